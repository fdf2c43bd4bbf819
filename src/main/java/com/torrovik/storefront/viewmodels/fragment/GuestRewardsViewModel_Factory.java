/*
 * Builds GuestRewardsViewModel instances for Dagger from six providers, including a CartManager
 * alongside the application, loyalty, analytics, resources and dispatchers. The constructor only
 * records the providers. Each get() resolves all six in constructor order and passes the values to
 * newInstance, which calls the view model constructor. create() builds a factory from providers,
 * and newInstance lets callers holding ready objects skip providers entirely.
 */
package com.torrovik.storefront.viewmodels.fragment;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.storefront.StorefrontApplication;
import com.torrovik.storefront.managers.CartManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GuestRewardsViewModel_Factory implements Factory<GuestRewardsViewModel> {
  // Providers are held instead of values, so dependencies are resolved on each get() and not when
  // the factory is built.
  private final Provider<StorefrontApplication> applicationProvider;

  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public GuestRewardsViewModel_Factory(Provider<StorefrontApplication> applicationProvider,
      Provider<Loyalty> loyaltyProvider, Provider<CartManager> cartManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<Resources> resourcesProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GuestRewardsViewModel get() {
    // One value is taken from each provider in constructor order. An exception from any provider
    // ends the call with no view model built, and repeated calls return distinct view models.
    return newInstance(applicationProvider.get(), loyaltyProvider.get(), cartManagerProvider.get(), analyticsProvider.get(), resourcesProvider.get(), dispatchersProvider.get());
  }

  public static GuestRewardsViewModel_Factory create(
      Provider<StorefrontApplication> applicationProvider, Provider<Loyalty> loyaltyProvider,
      Provider<CartManager> cartManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<Resources> resourcesProvider, Provider<DispatchersProvider> dispatchersProvider) {
    return new GuestRewardsViewModel_Factory(applicationProvider, loyaltyProvider, cartManagerProvider, analyticsProvider, resourcesProvider, dispatchersProvider);
  }

  public static GuestRewardsViewModel newInstance(StorefrontApplication application, Loyalty loyalty,
      CartManager cartManager, Analytics analytics, Resources resources,
      DispatchersProvider dispatchersProvider) {
    // This must match the GuestRewardsViewModel constructor's parameter order, so changes to it
    // ripple to get and create.
    return new GuestRewardsViewModel(application, loyalty, cartManager, analytics, resources, dispatchersProvider);
  }
}
