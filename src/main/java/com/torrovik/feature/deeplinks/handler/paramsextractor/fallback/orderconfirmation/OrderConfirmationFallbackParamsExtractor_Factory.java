/*
 * Builds OrderConfirmationFallbackParamsExtractor for Dagger from an
 * OrderConfirmationParamsExtractor and a HomeParamsExtractor. create() captures one provider for
 * each, and get() pulls a value from both on every call and passes them to newInstance.
 * newInstance calls the constructor with the same argument order, so all three methods must be
 * kept in step when the constructor changes.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.orderconfirmation;

import com.torrovik.feature.deeplinks.handler.paramsextractor.home.HomeParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.orderconfirmation.OrderConfirmationParamsExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderConfirmationFallbackParamsExtractor_Factory implements Factory<OrderConfirmationFallbackParamsExtractor> {
    private final Provider<OrderConfirmationParamsExtractor> orderConfirmationParamsExtractorProvider;

    private final Provider<HomeParamsExtractor> homeParamsExtractorProvider;

    private OrderConfirmationFallbackParamsExtractor_Factory(
            Provider<OrderConfirmationParamsExtractor> orderConfirmationParamsExtractorProvider,
            Provider<HomeParamsExtractor> homeParamsExtractorProvider) {
        this.orderConfirmationParamsExtractorProvider = orderConfirmationParamsExtractorProvider;
        this.homeParamsExtractorProvider = homeParamsExtractorProvider;
    }

    @Override
    public OrderConfirmationFallbackParamsExtractor get() {
        // Each call produces a distinct OrderConfirmationFallbackParamsExtractor, and whether its
        // two dependencies are shared between calls is decided by the providers, not here.
        return newInstance(this.orderConfirmationParamsExtractorProvider.get(), this.homeParamsExtractorProvider.get());
    }

    public static OrderConfirmationFallbackParamsExtractor_Factory create(
            Provider<OrderConfirmationParamsExtractor> orderConfirmationParamsExtractorProvider,
            Provider<HomeParamsExtractor> homeParamsExtractorProvider) {
        return new OrderConfirmationFallbackParamsExtractor_Factory(orderConfirmationParamsExtractorProvider, homeParamsExtractorProvider);
    }

    /**
     * Lets callers build the extractor directly from ready instances without going through
     * providers.
     */
    public static OrderConfirmationFallbackParamsExtractor newInstance(
            OrderConfirmationParamsExtractor orderConfirmationParamsExtractor,
            HomeParamsExtractor homeParamsExtractor) {
        return new OrderConfirmationFallbackParamsExtractor(orderConfirmationParamsExtractor, homeParamsExtractor);
    }
}
