/*
 * Builds MenuParamsExtractor for Dagger from a Base64Decoder, a Gson instance and an
 * AnalyticsExtractor. create() keeps a provider for each of the three, and get() resolves all
 * three on every call and passes them to newInstance. newInstance calls the constructor in the
 * order decoder, Gson, analytics extractor.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.menu;

import com.google.gson.Gson;
import com.torrovik.core.utils.decoder.Base64Decoder;
import com.torrovik.feature.deeplinks.handler.paramsextractor.analytics.AnalyticsExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MenuParamsExtractor_Factory implements Factory<MenuParamsExtractor> {
    private final Provider<Base64Decoder> base64DecoderProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<AnalyticsExtractor> analyticsExtractorProvider;

    private MenuParamsExtractor_Factory(Provider<Base64Decoder> base64DecoderProvider,
            Provider<Gson> gsonProvider, Provider<AnalyticsExtractor> analyticsExtractorProvider) {
        this.base64DecoderProvider = base64DecoderProvider;
        this.gsonProvider = gsonProvider;
        this.analyticsExtractorProvider = analyticsExtractorProvider;
    }

    @Override
    public MenuParamsExtractor get() {
        // Providers are resolved left to right, decoder first, and since nothing is cached each
        // call returns a new MenuParamsExtractor.
        return newInstance(this.base64DecoderProvider.get(), this.gsonProvider.get(), this.analyticsExtractorProvider.get());
    }

    public static MenuParamsExtractor_Factory create(
            Provider<Base64Decoder> base64DecoderProvider, Provider<Gson> gsonProvider,
            Provider<AnalyticsExtractor> analyticsExtractorProvider) {
        return new MenuParamsExtractor_Factory(base64DecoderProvider, gsonProvider, analyticsExtractorProvider);
    }

    /**
     * Builds the extractor from instances already in hand, bypassing providers, and get()
     * delegates here too.
     */
    public static MenuParamsExtractor newInstance(Base64Decoder base64Decoder, Gson gson,
            AnalyticsExtractor analyticsExtractor) {
        return new MenuParamsExtractor(base64Decoder, gson, analyticsExtractor);
    }
}
