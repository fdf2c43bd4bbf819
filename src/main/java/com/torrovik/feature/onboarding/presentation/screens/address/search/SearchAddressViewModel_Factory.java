/*
 * Builds SearchAddressViewModel instances for the dependency graph. create stores seven providers,
 * and each get() call reads the current value from six of them. It hands those values, together
 * with the seventh provider itself, to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready objects, skipping the providers entirely. The
 * only state the factory keeps is the stored providers, and each get() call constructs a new view
 * model.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.search;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.autocompleteaddress.domain.manager.AutoCompleteAddressManager;
import com.torrovik.feature.onboarding.presentation.screens.address.search.analytics.SearchAddressAnalyticsTracker;
import com.torrovik.feature.onboarding.presentation.utils.ConnectionStateDelegate;
import com.torrovik.navigation.NavigationManager;
import com.torrovik.navigation.utils.NavArgsToUriConverter;
import com.torrovik.providers.userinfo.UserInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchAddressViewModel_Factory implements Factory<SearchAddressViewModel> {
  // Each field holds a provider rather than a value, so dependencies are looked up when get()
  // runs, not when the factory is created.
  private final Provider<AutoCompleteAddressManager> autoCompleteAddressManagerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<NavArgsToUriConverter> navArgsToUriConverterProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  private final Provider<ConnectionStateDelegate.Factory> connectionStateDelegateFactoryProvider;

  // Unlike the other six, this provider is never resolved by the factory, so the view model
  // receives the provider itself and can choose when to obtain a tracker factory from it.
  private final Provider<SearchAddressAnalyticsTracker.Factory> analyticsTrackerFactoryProvider;

  // Private, so instances come only through create, which takes the same parameters in the same
  // order.
  private SearchAddressViewModel_Factory(
      Provider<AutoCompleteAddressManager> autoCompleteAddressManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<NavArgsToUriConverter> navArgsToUriConverterProvider,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<ConnectionStateDelegate.Factory> connectionStateDelegateFactoryProvider,
      Provider<SearchAddressAnalyticsTracker.Factory> analyticsTrackerFactoryProvider) {
    this.autoCompleteAddressManagerProvider = autoCompleteAddressManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.navArgsToUriConverterProvider = navArgsToUriConverterProvider;
    this.userInfoProvider = userInfoProvider;
    this.connectionStateDelegateFactoryProvider = connectionStateDelegateFactoryProvider;
    this.analyticsTrackerFactoryProvider = analyticsTrackerFactoryProvider;
  }

  // Java evaluates the arguments left to right, so the providers are queried in declaration order
  // on every call, and an exception from any of them stops construction before the view model
  // exists.
  @Override
  public SearchAddressViewModel get() {
    // The analytics tracker factory is passed as a provider, not resolved here
    return newInstance(autoCompleteAddressManagerProvider.get(), dispatchersProvider.get(), navigationManagerProvider.get(), navArgsToUriConverterProvider.get(), userInfoProvider.get(), connectionStateDelegateFactoryProvider.get(), analyticsTrackerFactoryProvider);
  }

  // Wraps the providers without resolving or checking any of them, so a null among the first six
  // fails only when get() later calls it.
  public static SearchAddressViewModel_Factory create(
      Provider<AutoCompleteAddressManager> autoCompleteAddressManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<NavArgsToUriConverter> navArgsToUriConverterProvider,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<ConnectionStateDelegate.Factory> connectionStateDelegateFactoryProvider,
      Provider<SearchAddressAnalyticsTracker.Factory> analyticsTrackerFactoryProvider) {
    return new SearchAddressViewModel_Factory(autoCompleteAddressManagerProvider, dispatchersProvider, navigationManagerProvider, navArgsToUriConverterProvider, userInfoProvider, connectionStateDelegateFactoryProvider, analyticsTrackerFactoryProvider);
  }

  // Passes the seven arguments straight to the constructor in the same order, so changes to that
  // constructor's parameters must be mirrored here and in get().
  public static SearchAddressViewModel newInstance(
      AutoCompleteAddressManager autoCompleteAddressManager, DispatchersProvider dispatchersProvider,
      NavigationManager navigationManager, NavArgsToUriConverter navArgsToUriConverter,
      UserInfoProvider userInfoProvider, ConnectionStateDelegate.Factory connectionStateDelegateFactory,
      javax.inject.Provider<SearchAddressAnalyticsTracker.Factory> analyticsTrackerFactory) {
    return new SearchAddressViewModel(autoCompleteAddressManager, dispatchersProvider, navigationManager, navArgsToUriConverter, userInfoProvider, connectionStateDelegateFactory, analyticsTrackerFactory);
  }
}
