/*
 * Builds MenuWithPromoCodeFallbackParamsExtractor for Dagger from a
 * MenuWithPromoCodeParamsExtractor and a MenuFallbackParamsExtractor. get() resolves both
 * providers and passes them to newInstance, which calls the constructor. When the second provider
 * is MenuFallbackParamsExtractor_Factory, resolving it also resolves a MenuParamsExtractor and a
 * HomeParamsExtractor, so one get() here builds that whole chain.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.menu;

import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.MenuWithPromoCodeParamsExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MenuWithPromoCodeFallbackParamsExtractor_Factory implements Factory<MenuWithPromoCodeFallbackParamsExtractor> {
    private final Provider<MenuWithPromoCodeParamsExtractor> menuWithPromoParamsExtractorProvider;

    /**
     * Supplies a MenuFallbackParamsExtractor, not a plain MenuParamsExtractor, and its value
     * becomes the constructor's second argument.
     */
    private final Provider<MenuFallbackParamsExtractor> menuParamsExtractorProvider;

    private MenuWithPromoCodeFallbackParamsExtractor_Factory(
            Provider<MenuWithPromoCodeParamsExtractor> menuWithPromoParamsExtractorProvider,
            Provider<MenuFallbackParamsExtractor> menuParamsExtractorProvider) {
        this.menuWithPromoParamsExtractorProvider = menuWithPromoParamsExtractorProvider;
        this.menuParamsExtractorProvider = menuParamsExtractorProvider;
    }

    @Override
    public MenuWithPromoCodeFallbackParamsExtractor get() {
        // Arguments are evaluated left to right, so the promo-code extractor is obtained first,
        // and a new object is returned on each call.
        return newInstance(this.menuWithPromoParamsExtractorProvider.get(), this.menuParamsExtractorProvider.get());
    }

    public static MenuWithPromoCodeFallbackParamsExtractor_Factory create(
            Provider<MenuWithPromoCodeParamsExtractor> menuWithPromoParamsExtractorProvider,
            Provider<MenuFallbackParamsExtractor> menuParamsExtractorProvider) {
        return new MenuWithPromoCodeFallbackParamsExtractor_Factory(menuWithPromoParamsExtractorProvider, menuParamsExtractorProvider);
    }

    public static MenuWithPromoCodeFallbackParamsExtractor newInstance(
            MenuWithPromoCodeParamsExtractor menuWithPromoCodeParamsExtractor,
            MenuFallbackParamsExtractor menuFallbackParamsExtractor) {
        return new MenuWithPromoCodeFallbackParamsExtractor(menuWithPromoCodeParamsExtractor, menuFallbackParamsExtractor);
    }
}
