/*
 * Supplies HomePromoCodeExtractor to Dagger from a Base64Decoder provider. create() stores the
 * provider, get() resolves a decoder on each call, and newInstance passes that decoder to the
 * constructor.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.home;

import com.torrovik.core.utils.decoder.Base64Decoder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomePromoCodeExtractor_Factory implements Factory<HomePromoCodeExtractor> {
    private final Provider<Base64Decoder> base64DecoderProvider;

    private HomePromoCodeExtractor_Factory(Provider<Base64Decoder> base64DecoderProvider) {
        this.base64DecoderProvider = base64DecoderProvider;
    }

    @Override
    public HomePromoCodeExtractor get() {
        return newInstance(this.base64DecoderProvider.get());
    }

    public static HomePromoCodeExtractor_Factory create(
            Provider<Base64Decoder> base64DecoderProvider) {
        return new HomePromoCodeExtractor_Factory(base64DecoderProvider);
    }

    /**
     * Builds the extractor directly from a decoder already in hand, skipping the provider, and
     * get() also goes through this method.
     */
    public static HomePromoCodeExtractor newInstance(Base64Decoder base64Decoder) {
        return new HomePromoCodeExtractor(base64Decoder);
    }
}
