/*
 * Creates SearchViewModel instances from eleven Dagger providers covering resources, user, cart,
 * loyalty, feed, shipping, analytics, market metrics, collection tracking, saved state and
 * dispatchers. create wraps the providers in a factory. get reads each provider once per call and
 * passes the cast results to newInstance, which invokes the constructor. newInstance can also be
 * called directly with ready objects, which skips the providers.
 */
package com.torrovik.storefront.viewmodels;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.repositories.feed.FeedRepository;
import com.torrovik.core.usecases.IdentifyMarketMetricsRxUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.storefront.usecases.shop.TrackViewedShopCollectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchViewModel_Factory implements Factory {
    /**
     * Each field holds one dependency source. The fields are declared alphabetically, but the
     * constructor assigns them in newInstance's parameter order.
     */
    private final Provider analyticsProvider;
    private final Provider cartManagerProvider;
    private final Provider dispatchersProvider;
    private final Provider feedRepositoryProvider;
    /**
     * Cast to IdentifyMarketMetricsRxUseCase in get and passed as the eighth argument.
     */
    private final Provider identifyMarketMetricsUseCaseProvider;
    private final Provider loyaltyProvider;
    private final Provider resourcesProvider;
    private final Provider savedStateHandleProvider;
    private final Provider shippingTypeRepositoryProvider;
    private final Provider trackViewedShopCollectionUseCaseProvider;
    private final Provider userManagerProvider;

    /**
     * Positions matter: provider feeds Resources, provider2 UserManager, provider3 CartManager,
     * and so on through provider11 for DispatchersProvider. Because Provider is raw, swapping two
     * of them still compiles, so only the casts in get can catch the mistake.
     */
    private SearchViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        this.resourcesProvider = provider;
        this.userManagerProvider = provider2;
        this.cartManagerProvider = provider3;
        this.loyaltyProvider = provider4;
        this.feedRepositoryProvider = provider5;
        this.shippingTypeRepositoryProvider = provider6;
        this.analyticsProvider = provider7;
        this.identifyMarketMetricsUseCaseProvider = provider8;
        this.trackViewedShopCollectionUseCaseProvider = provider9;
        this.savedStateHandleProvider = provider10;
        this.dispatchersProvider = provider11;
    }

    @Override
    public SearchViewModel get() {
        // Every call builds a new SearchViewModel. Each provider is queried once, left to right in
        // constructor-argument order.
        return newInstance((Resources) this.resourcesProvider.get(), (UserManager) this.userManagerProvider.get(), (CartManager) this.cartManagerProvider.get(), (Loyalty) this.loyaltyProvider.get(), (FeedRepository) this.feedRepositoryProvider.get(), (ShippingTypeRepository) this.shippingTypeRepositoryProvider.get(), (Analytics) this.analyticsProvider.get(), (IdentifyMarketMetricsRxUseCase) this.identifyMarketMetricsUseCaseProvider.get(), (TrackViewedShopCollectionUseCase) this.trackViewedShopCollectionUseCaseProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (DispatchersProvider) this.dispatchersProvider.get());
    }

    /**
     * The only way to get a factory other than through newInstance, since the constructor is
     * private; pass the providers in the order the constructor expects.
     */
    public static SearchViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        return new SearchViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Plain constructor call with no provider lookups; it passes the eleven arguments through
     * unchanged and in order.
     */
    public static SearchViewModel newInstance(Resources resources, UserManager userManager, CartManager cartManager, Loyalty loyalty, FeedRepository feedRepository, ShippingTypeRepository shippingTypeRepository, Analytics analytics, IdentifyMarketMetricsRxUseCase identifyMarketMetricsRxUseCase, TrackViewedShopCollectionUseCase trackViewedShopCollectionUseCase, SavedStateHandle savedStateHandle, DispatchersProvider dispatchersProvider) {
        return new SearchViewModel(resources, userManager, cartManager, loyalty, feedRepository, shippingTypeRepository, analytics, identifyMarketMetricsRxUseCase, trackViewedShopCollectionUseCase, savedStateHandle, dispatchersProvider);
    }
}
