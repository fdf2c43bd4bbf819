/*
 * Builds HomeWithPromoParamsExtractor for Dagger from a HomePromoCodeExtractor and an
 * AnalyticsExtractor. create() stores a provider for each, and get() resolves both and forwards
 * them to newInstance. newInstance calls the constructor with the promo extractor first and the
 * analytics extractor second.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.home;

import com.torrovik.feature.deeplinks.handler.paramsextractor.analytics.AnalyticsExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeWithPromoParamsExtractor_Factory implements Factory<HomeWithPromoParamsExtractor> {
    private final Provider<HomePromoCodeExtractor> promoExtractorProvider;

    private final Provider<AnalyticsExtractor> analyticsExtractorProvider;

    private HomeWithPromoParamsExtractor_Factory(
            Provider<HomePromoCodeExtractor> promoExtractorProvider,
            Provider<AnalyticsExtractor> analyticsExtractorProvider) {
        this.promoExtractorProvider = promoExtractorProvider;
        this.analyticsExtractorProvider = analyticsExtractorProvider;
    }

    @Override
    public HomeWithPromoParamsExtractor get() {
        // Arguments are evaluated left to right, so the promo-code extractor is resolved before
        // the analytics extractor, and every call yields a new object.
        return newInstance(this.promoExtractorProvider.get(), this.analyticsExtractorProvider.get());
    }

    public static HomeWithPromoParamsExtractor_Factory create(
            Provider<HomePromoCodeExtractor> promoExtractorProvider,
            Provider<AnalyticsExtractor> analyticsExtractorProvider) {
        return new HomeWithPromoParamsExtractor_Factory(promoExtractorProvider, analyticsExtractorProvider);
    }

    /**
     * Builds the extractor directly from ready instances, without providers.
     */
    public static HomeWithPromoParamsExtractor newInstance(HomePromoCodeExtractor promoExtractor,
            AnalyticsExtractor analyticsExtractor) {
        return new HomeWithPromoParamsExtractor(promoExtractor, analyticsExtractor);
    }
}
