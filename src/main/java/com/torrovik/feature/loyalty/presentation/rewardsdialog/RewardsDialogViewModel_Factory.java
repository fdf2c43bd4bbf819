/*
 * Supplies RewardsDialogViewModel objects to Dagger. The factory keeps one Provider per
 * constructor dependency, and these are set once through create(). Each get() asks all six
 * providers for a value and passes them, in constructor order, to newInstance, which calls the
 * view model constructor. The factory holds no other state, so whether a dependency object is
 * shared or fresh depends on the provider passed in.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog;

import android.content.res.Resources;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.dialog.presentation.ClearCartDialogDelegate;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate;
import com.torrovik.feature.loyalty.domain.repository.EligibleShopsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RewardsDialogViewModel_Factory implements Factory<RewardsDialogViewModel> {
  private final Provider<AlertDialogDisplayHandler> alertDialogDisplayHandlerProvider;

  private final Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider;

  private final Provider<ClearCartDialogDelegate> clearCartDialogDelegateProvider;

  private final Provider<EligibleShopsRepository> eligibleShopsRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Private so that create() is the only way to obtain a factory; the fields are final and never
   * change after this.
   */
  private RewardsDialogViewModel_Factory(
      Provider<AlertDialogDisplayHandler> alertDialogDisplayHandlerProvider,
      Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider,
      Provider<ClearCartDialogDelegate> clearCartDialogDelegateProvider,
      Provider<EligibleShopsRepository> eligibleShopsRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Resources> resourcesProvider) {
    this.alertDialogDisplayHandlerProvider = alertDialogDisplayHandlerProvider;
    this.loyaltyAnalyticsDelegateProvider = loyaltyAnalyticsDelegateProvider;
    this.clearCartDialogDelegateProvider = clearCartDialogDelegateProvider;
    this.eligibleShopsRepositoryProvider = eligibleShopsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RewardsDialogViewModel get() {
    // Every call builds a new view model. The providers are read left to right in constructor
    // order, so any change to that order here must match newInstance.
    return newInstance(alertDialogDisplayHandlerProvider.get(), loyaltyAnalyticsDelegateProvider.get(), clearCartDialogDelegateProvider.get(), eligibleShopsRepositoryProvider.get(), dispatchersProvider.get(), resourcesProvider.get());
  }

  /**
   * Static entry point for the dependency graph; it only wraps the six providers and reads none of
   * them until get() runs.
   */
  public static RewardsDialogViewModel_Factory create(
      Provider<AlertDialogDisplayHandler> alertDialogDisplayHandlerProvider,
      Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider,
      Provider<ClearCartDialogDelegate> clearCartDialogDelegateProvider,
      Provider<EligibleShopsRepository> eligibleShopsRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Resources> resourcesProvider) {
    return new RewardsDialogViewModel_Factory(alertDialogDisplayHandlerProvider, loyaltyAnalyticsDelegateProvider, clearCartDialogDelegateProvider, eligibleShopsRepositoryProvider, dispatchersProvider, resourcesProvider);
  }

  /**
   * Lets a caller that already has the six objects build the view model without providers; get()
   * also goes through here.
   */
  public static RewardsDialogViewModel newInstance(
      AlertDialogDisplayHandler alertDialogDisplayHandler,
      LoyaltyAnalyticsDelegate loyaltyAnalyticsDelegate,
      ClearCartDialogDelegate clearCartDialogDelegate,
      EligibleShopsRepository eligibleShopsRepository, DispatchersProvider dispatchersProvider,
      Resources resources) {
    return new RewardsDialogViewModel(alertDialogDisplayHandler, loyaltyAnalyticsDelegate, clearCartDialogDelegate, eligibleShopsRepository, dispatchersProvider, resources);
  }
}
