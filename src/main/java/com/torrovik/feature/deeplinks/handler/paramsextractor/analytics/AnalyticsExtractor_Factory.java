/*
 * Supplies AnalyticsExtractor instances to Dagger. create() wraps a Base64Decoder provider, and
 * each get() call asks that provider for a decoder and passes it to newInstance, which calls the
 * constructor.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.analytics;

import com.torrovik.core.utils.decoder.Base64Decoder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsExtractor_Factory implements Factory<AnalyticsExtractor> {
    private final Provider<Base64Decoder> base64DecoderProvider;

    private AnalyticsExtractor_Factory(Provider<Base64Decoder> base64DecoderProvider) {
        this.base64DecoderProvider = base64DecoderProvider;
    }

    @Override
    public AnalyticsExtractor get() {
        // A new AnalyticsExtractor is built on every call, and the provider is asked for a decoder
        // each time rather than cached here.
        return newInstance(this.base64DecoderProvider.get());
    }

    public static AnalyticsExtractor_Factory create(
            Provider<Base64Decoder> base64DecoderProvider) {
        return new AnalyticsExtractor_Factory(base64DecoderProvider);
    }

    public static AnalyticsExtractor newInstance(Base64Decoder base64Decoder) {
        return new AnalyticsExtractor(base64Decoder);
    }
}
