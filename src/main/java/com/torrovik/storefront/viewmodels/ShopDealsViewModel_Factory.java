/*
 * Creates ShopDealsViewModel instances from twelve Dagger providers. create stores them in a new
 * factory. Each get reads every provider once, casts the values to the constructor's parameter
 * types and passes them to newInstance, which calls the constructor. Call sites must keep the
 * constructor's provider order, because the raw Provider type lets a mismatched order compile.
 */
package com.torrovik.storefront.viewmodels;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.managers.supportedtypes.SupportedTypes;
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.reordering.domain.usecases.UpdateShoppingCartUseCase;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.shop.ShopRepository;
import com.torrovik.shared.cart.domain.usecase.IsCartReadyForShopUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopDealsViewModel_Factory implements Factory {
    /**
     * Read in get as an AlertDialogDisplayHandler and passed as the ninth constructor argument.
     */
    private final Provider alertDialogHandlerProvider;
    private final Provider analyticsProvider;
    private final Provider cartCTAButtonPaddingUseCaseProvider;
    private final Provider cartRepositoryProvider;
    private final Provider dispatchersProvider;
    /**
     * Whatever the field name says, get casts this provider's value to IsCartReadyForShopUseCase
     * and passes it seventh.
     */
    private final Provider isCartValidForShopUseCaseProvider;
    private final Provider resourcesProvider;
    private final Provider savedStateHandleProvider;
    private final Provider shopRepositoryProvider;
    /**
     * Last argument, cast to ShouldShowServiceFeesUseCase.
     */
    private final Provider shouldShowServiceFeesUseCaseProvider;
    private final Provider supportedTypesProvider;
    /**
     * Tenth argument, cast to UpdateShoppingCartUseCase.
     */
    private final Provider updateShoppingCartUseCaseProvider;

    /**
     * Order mapping: provider is analytics, provider2 the shop repository, provider3 the cart
     * repository, provider4 supported types, provider5 resources, provider6 button padding,
     * provider7 the cart-ready check, provider8 saved state, provider9 the dialog handler,
     * provider10 the cart update, provider11 dispatchers and provider12 the service-fee check.
     */
    private ShopDealsViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12) {
        this.analyticsProvider = provider;
        this.shopRepositoryProvider = provider2;
        this.cartRepositoryProvider = provider3;
        this.supportedTypesProvider = provider4;
        this.resourcesProvider = provider5;
        this.cartCTAButtonPaddingUseCaseProvider = provider6;
        this.isCartValidForShopUseCaseProvider = provider7;
        this.savedStateHandleProvider = provider8;
        this.alertDialogHandlerProvider = provider9;
        this.updateShoppingCartUseCaseProvider = provider10;
        this.dispatchersProvider = provider11;
        this.shouldShowServiceFeesUseCaseProvider = provider12;
    }

    @Override
    public ShopDealsViewModel get() {
        // Returns a new ShopDealsViewModel per call. The providers are queried left to right in
        // constructor order, and a provider that yields the wrong type throws a ClassCastException
        // at its cast.
        return newInstance((Analytics) this.analyticsProvider.get(), (ShopRepository) this.shopRepositoryProvider.get(), (CartRepository) this.cartRepositoryProvider.get(), (SupportedTypes) this.supportedTypesProvider.get(), (Resources) this.resourcesProvider.get(), (CartCTAButtonPaddingUseCase) this.cartCTAButtonPaddingUseCaseProvider.get(), (IsCartReadyForShopUseCase) this.isCartValidForShopUseCaseProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (AlertDialogDisplayHandler) this.alertDialogHandlerProvider.get(), (UpdateShoppingCartUseCase) this.updateShoppingCartUseCaseProvider.get(), (DispatchersProvider) this.dispatchersProvider.get(), (ShouldShowServiceFeesUseCase) this.shouldShowServiceFeesUseCaseProvider.get());
    }

    /**
     * The only way to obtain a factory, since the constructor is private; the arguments go
     * straight through unchanged.
     */
    public static ShopDealsViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12) {
        return new ShopDealsViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Direct constructor call with already-built dependencies; no provider is consulted.
     */
    public static ShopDealsViewModel newInstance(Analytics analytics, ShopRepository shopRepository, CartRepository cartRepository, SupportedTypes supportedTypes, Resources resources, CartCTAButtonPaddingUseCase cartCTAButtonPaddingUseCase, IsCartReadyForShopUseCase isCartReadyForShopUseCase, SavedStateHandle savedStateHandle, AlertDialogDisplayHandler alertDialogDisplayHandler, UpdateShoppingCartUseCase updateShoppingCartUseCase, DispatchersProvider dispatchersProvider, ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase) {
        return new ShopDealsViewModel(analytics, shopRepository, cartRepository, supportedTypes, resources, cartCTAButtonPaddingUseCase, isCartReadyForShopUseCase, savedStateHandle, alertDialogDisplayHandler, updateShoppingCartUseCase, dispatchersProvider, shouldShowServiceFeesUseCase);
    }
}
