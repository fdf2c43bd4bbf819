/*
 * Fills the five dependency fields of a SearchBoxView from providers held since construction. The
 * constructor is private, so instances come only from create. injectMembers calls get() on each
 * provider once, in field declaration order, and passes each result to a static helper that
 * assigns the matching field. The helpers are public and static, so a caller can set any one field
 * without building an injector.
 */
package com.torrovik.storefront.widget;

import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.feature.launchers.SearchScreenLauncher;
import com.torrovik.feature.launchers.ShopsOnMapLauncher;
import com.torrovik.storefront.usecases.search.TrackClickedMapIconEventUseCase;
import com.torrovik.storefront.usecases.search.TrackClickedSearchByQueryEventUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchBoxView_MembersInjector implements MembersInjector<SearchBoxView> {
  /**
   * Held unresolved; get() is called only inside injectMembers, once per injection.
   */
  private final Provider<StorefrontAnalytics> storefrontAnalyticsProvider;

  private final Provider<TrackClickedSearchByQueryEventUseCase> trackClickedSearchByQueryEventUseCaseProvider;

  private final Provider<TrackClickedMapIconEventUseCase> trackClickedMapIconEventUseCaseProvider;

  private final Provider<SearchScreenLauncher> searchScreenLauncherProvider;

  private final Provider<ShopsOnMapLauncher> shopsOnMapLauncherProvider;

  /**
   * Stores each provider in the field of the same type.
   */
  private SearchBoxView_MembersInjector(Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<TrackClickedSearchByQueryEventUseCase> trackClickedSearchByQueryEventUseCaseProvider,
      Provider<TrackClickedMapIconEventUseCase> trackClickedMapIconEventUseCaseProvider,
      Provider<SearchScreenLauncher> searchScreenLauncherProvider,
      Provider<ShopsOnMapLauncher> shopsOnMapLauncherProvider) {
    this.storefrontAnalyticsProvider = storefrontAnalyticsProvider;
    this.trackClickedSearchByQueryEventUseCaseProvider = trackClickedSearchByQueryEventUseCaseProvider;
    this.trackClickedMapIconEventUseCaseProvider = trackClickedMapIconEventUseCaseProvider;
    this.searchScreenLauncherProvider = searchScreenLauncherProvider;
    this.shopsOnMapLauncherProvider = shopsOnMapLauncherProvider;
  }

  /**
   * All five provider types differ, so arguments given in the wrong order fail to compile rather
   * than wiring the wrong field.
   */
  public static MembersInjector<SearchBoxView> create(
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<TrackClickedSearchByQueryEventUseCase> trackClickedSearchByQueryEventUseCaseProvider,
      Provider<TrackClickedMapIconEventUseCase> trackClickedMapIconEventUseCaseProvider,
      Provider<SearchScreenLauncher> searchScreenLauncherProvider,
      Provider<ShopsOnMapLauncher> shopsOnMapLauncherProvider) {
    return new SearchBoxView_MembersInjector(storefrontAnalyticsProvider, trackClickedSearchByQueryEventUseCaseProvider, trackClickedMapIconEventUseCaseProvider, searchScreenLauncherProvider, shopsOnMapLauncherProvider);
  }

  @Override
  public void injectMembers(SearchBoxView instance) {
    // Assignment runs top to bottom; if a provider's get() throws, for example the third, the
    // first two fields stay set and the last three stay unset.
    injectStorefrontAnalytics(instance, storefrontAnalyticsProvider.get());
    injectTrackClickedSearchByQueryEventUseCase(instance, trackClickedSearchByQueryEventUseCaseProvider.get());
    injectTrackClickedMapIconEventUseCase(instance, trackClickedMapIconEventUseCaseProvider.get());
    injectSearchScreenLauncher(instance, searchScreenLauncherProvider.get());
    injectShopsOnMapLauncher(instance, shopsOnMapLauncherProvider.get());
  }

  /**
   * Each helper writes one field directly and checks nothing, so a null from a provider is stored
   * as null.
   */
  public static void injectStorefrontAnalytics(SearchBoxView instance,
      StorefrontAnalytics storefrontAnalytics) {
    instance.storefrontAnalytics = storefrontAnalytics;
  }

  /**
   * Can be called on its own to replace this one field after injectMembers has run.
   */
  public static void injectTrackClickedSearchByQueryEventUseCase(SearchBoxView instance,
      TrackClickedSearchByQueryEventUseCase trackClickedSearchByQueryEventUseCase) {
    instance.trackClickedSearchByQueryEventUseCase = trackClickedSearchByQueryEventUseCase;
  }

  public static void injectTrackClickedMapIconEventUseCase(SearchBoxView instance,
      TrackClickedMapIconEventUseCase trackClickedMapIconEventUseCase) {
    instance.trackClickedMapIconEventUseCase = trackClickedMapIconEventUseCase;
  }

  /**
   * Overwrites any launcher already in the field.
   */
  public static void injectSearchScreenLauncher(SearchBoxView instance,
      SearchScreenLauncher searchScreenLauncher) {
    instance.searchScreenLauncher = searchScreenLauncher;
  }

  public static void injectShopsOnMapLauncher(SearchBoxView instance,
      ShopsOnMapLauncher shopsOnMapLauncher) {
    instance.shopsOnMapLauncher = shopsOnMapLauncher;
  }
}
