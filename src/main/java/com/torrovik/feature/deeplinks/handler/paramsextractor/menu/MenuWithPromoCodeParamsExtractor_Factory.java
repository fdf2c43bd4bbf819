/*
 * Builds MenuWithPromoCodeParamsExtractor for Dagger from the same three kinds of dependency as
 * MenuParamsExtractor_Factory: a Base64Decoder, a Gson instance and an AnalyticsExtractor.
 * create() stores the three providers, and get() resolves them on each call. newInstance hands
 * them to the constructor in that order.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.menu;

import com.google.gson.Gson;
import com.torrovik.core.utils.decoder.Base64Decoder;
import com.torrovik.feature.deeplinks.handler.paramsextractor.analytics.AnalyticsExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MenuWithPromoCodeParamsExtractor_Factory implements Factory<MenuWithPromoCodeParamsExtractor> {
    private final Provider<Base64Decoder> base64DecoderProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<AnalyticsExtractor> analyticsExtractorProvider;

    private MenuWithPromoCodeParamsExtractor_Factory(Provider<Base64Decoder> base64DecoderProvider,
            Provider<Gson> gsonProvider, Provider<AnalyticsExtractor> analyticsExtractorProvider) {
        this.base64DecoderProvider = base64DecoderProvider;
        this.gsonProvider = gsonProvider;
        this.analyticsExtractorProvider = analyticsExtractorProvider;
    }

    @Override
    public MenuWithPromoCodeParamsExtractor get() {
        // Left-to-right evaluation resolves the decoder, then Gson, then the analytics extractor,
        // and each call creates a new MenuWithPromoCodeParamsExtractor.
        return newInstance(this.base64DecoderProvider.get(), this.gsonProvider.get(), this.analyticsExtractorProvider.get());
    }

    public static MenuWithPromoCodeParamsExtractor_Factory create(
            Provider<Base64Decoder> base64DecoderProvider, Provider<Gson> gsonProvider,
            Provider<AnalyticsExtractor> analyticsExtractorProvider) {
        return new MenuWithPromoCodeParamsExtractor_Factory(base64DecoderProvider, gsonProvider, analyticsExtractorProvider);
    }

    /**
     * Builds the extractor directly from ready instances, so its parameter order must stay in step
     * with get() and the constructor.
     */
    public static MenuWithPromoCodeParamsExtractor newInstance(Base64Decoder base64Decoder,
            Gson gson, AnalyticsExtractor analyticsExtractor) {
        return new MenuWithPromoCodeParamsExtractor(base64Decoder, gson, analyticsExtractor);
    }
}
