/*
 * Builds HomeWithPromoFallbackParamsExtractor for Dagger from a HomeWithPromoParamsExtractor and a
 * HomeParamsExtractor. create() stores one provider per collaborator, and get() resolves both and
 * hands them to newInstance. newInstance is the only place that calls the constructor, so a change
 * to the constructor's parameter list must be matched in get() and newInstance.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.home;

import com.torrovik.feature.deeplinks.handler.paramsextractor.home.HomeParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.home.HomeWithPromoParamsExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeWithPromoFallbackParamsExtractor_Factory implements Factory<HomeWithPromoFallbackParamsExtractor> {
    private final Provider<HomeWithPromoParamsExtractor> homeWithPromoParamsExtractorProvider;

    private final Provider<HomeParamsExtractor> homeParamsExtractorProvider;

    private HomeWithPromoFallbackParamsExtractor_Factory(
            Provider<HomeWithPromoParamsExtractor> homeWithPromoParamsExtractorProvider,
            Provider<HomeParamsExtractor> homeParamsExtractorProvider) {
        this.homeWithPromoParamsExtractorProvider = homeWithPromoParamsExtractorProvider;
        this.homeParamsExtractorProvider = homeParamsExtractorProvider;
    }

    @Override
    public HomeWithPromoFallbackParamsExtractor get() {
        // Java evaluates arguments left to right, so the promo extractor's provider is resolved
        // before the home extractor's, and each call yields a new instance.
        return newInstance(this.homeWithPromoParamsExtractorProvider.get(), this.homeParamsExtractorProvider.get());
    }

    public static HomeWithPromoFallbackParamsExtractor_Factory create(
            Provider<HomeWithPromoParamsExtractor> homeWithPromoParamsExtractorProvider,
            Provider<HomeParamsExtractor> homeParamsExtractorProvider) {
        return new HomeWithPromoFallbackParamsExtractor_Factory(homeWithPromoParamsExtractorProvider, homeParamsExtractorProvider);
    }

    /**
     * Builds the extractor directly from two extractors already at hand, without going through
     * providers.
     */
    public static HomeWithPromoFallbackParamsExtractor newInstance(
            HomeWithPromoParamsExtractor homeWithPromoParamsExtractor,
            HomeParamsExtractor homeParamsExtractor) {
        return new HomeWithPromoFallbackParamsExtractor(homeWithPromoParamsExtractor, homeParamsExtractor);
    }
}
