/*
 * Builds MenuFallbackParamsExtractor for Dagger from a MenuParamsExtractor and a
 * HomeParamsExtractor. The factory keeps the two providers passed to create() for as long as it
 * exists. Each get() resolves them in declaration order and passes the results to newInstance,
 * which forwards them to the constructor in the same order.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.menu;

import com.torrovik.feature.deeplinks.handler.paramsextractor.home.HomeParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.MenuParamsExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MenuFallbackParamsExtractor_Factory implements Factory<MenuFallbackParamsExtractor> {
    private final Provider<MenuParamsExtractor> menuParamsExtractorProvider;

    private final Provider<HomeParamsExtractor> homeParamsExtractorProvider;

    private MenuFallbackParamsExtractor_Factory(
            Provider<MenuParamsExtractor> menuParamsExtractorProvider,
            Provider<HomeParamsExtractor> homeParamsExtractorProvider) {
        this.menuParamsExtractorProvider = menuParamsExtractorProvider;
        this.homeParamsExtractorProvider = homeParamsExtractorProvider;
    }

    @Override
    public MenuFallbackParamsExtractor get() {
        // Nothing is cached, so two get() calls return two distinct MenuFallbackParamsExtractor
        // objects.
        return newInstance(this.menuParamsExtractorProvider.get(), this.homeParamsExtractorProvider.get());
    }

    /**
     * The constructor is private, so this is the only way to obtain the factory.
     */
    public static MenuFallbackParamsExtractor_Factory create(
            Provider<MenuParamsExtractor> menuParamsExtractorProvider,
            Provider<HomeParamsExtractor> homeParamsExtractorProvider) {
        return new MenuFallbackParamsExtractor_Factory(menuParamsExtractorProvider, homeParamsExtractorProvider);
    }

    public static MenuFallbackParamsExtractor newInstance(
            MenuParamsExtractor menuParamsExtractor, HomeParamsExtractor homeParamsExtractor) {
        return new MenuFallbackParamsExtractor(menuParamsExtractor, homeParamsExtractor);
    }
}
