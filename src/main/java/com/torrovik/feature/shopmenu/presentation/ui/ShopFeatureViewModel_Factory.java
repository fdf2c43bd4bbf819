/*
 * Builds ShopFeatureViewModel instances for Dagger from nine providers covering snackbar, dialog,
 * analytics, dispatcher, shop repository, loyalty and reward-item dependencies. The constructor or
 * create only stores the providers without calling them. get() pulls one value from each provider
 * in constructor-argument order and passes them to newInstance, which calls the view model's
 * constructor. No result is cached here, so every get() call yields a new view model.
 */
package com.torrovik.feature.shopmenu.presentation.ui;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.ui.snackbar.SnackbarDelegate;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.dialog.presentation.ClearCartDialogDelegate;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate;
import com.torrovik.feature.loyalty.domain.usecase.GetLoyaltyMenuSnackbarFlowUseCase;
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shopmenu.domain.usecases.OnGetRewardItemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The suppressed keys cover unchecked, raw-type and cast warnings plus access to Kotlin internal
 * members; they silence compile-time checks only and change nothing at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShopFeatureViewModel_Factory implements Factory<ShopFeatureViewModel> {
  // Providers are held unresolved so each dependency is fetched only when get() runs, not when the
  // factory is built.
  private final Provider<SnackbarDelegate> snackbarDelegateProvider;

  private final Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<GetLoyaltyMenuSnackbarFlowUseCase> getLoyaltyMenuSnackbarFlowUseCaseProvider;

  private final Provider<OnGetRewardItemUseCase> getRewardItemUseCaseProvider;

  private final Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider;

  private final Provider<ClearCartDialogDelegate> clearCartDialogDelegateProvider;

  public ShopFeatureViewModel_Factory(Provider<SnackbarDelegate> snackbarDelegateProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<Analytics> analyticsProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<GetLoyaltyMenuSnackbarFlowUseCase> getLoyaltyMenuSnackbarFlowUseCaseProvider,
      Provider<OnGetRewardItemUseCase> getRewardItemUseCaseProvider,
      Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider,
      Provider<ClearCartDialogDelegate> clearCartDialogDelegateProvider) {
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.alertDialogHandlerProvider = alertDialogHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.getLoyaltyMenuSnackbarFlowUseCaseProvider = getLoyaltyMenuSnackbarFlowUseCaseProvider;
    this.getRewardItemUseCaseProvider = getRewardItemUseCaseProvider;
    this.loyaltyAnalyticsDelegateProvider = loyaltyAnalyticsDelegateProvider;
    this.clearCartDialogDelegateProvider = clearCartDialogDelegateProvider;
  }

  // Provider get() calls are evaluated left to right, so if one throws, the providers after it are
  // not asked and no view model is created; otherwise each call here returns a fresh instance.
  @Override
  public ShopFeatureViewModel get() {
    return newInstance(snackbarDelegateProvider.get(), alertDialogHandlerProvider.get(), analyticsProvider.get(), dispatchersProvider.get(), shopRepositoryProvider.get(), getLoyaltyMenuSnackbarFlowUseCaseProvider.get(), getRewardItemUseCaseProvider.get(), loyaltyAnalyticsDelegateProvider.get(), clearCartDialogDelegateProvider.get());
  }

  // Equivalent to the constructor, offered as a static entry point; storing the providers triggers
  // none of them.
  public static ShopFeatureViewModel_Factory create(
      Provider<SnackbarDelegate> snackbarDelegateProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<Analytics> analyticsProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<GetLoyaltyMenuSnackbarFlowUseCase> getLoyaltyMenuSnackbarFlowUseCaseProvider,
      Provider<OnGetRewardItemUseCase> getRewardItemUseCaseProvider,
      Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider,
      Provider<ClearCartDialogDelegate> clearCartDialogDelegateProvider) {
    return new ShopFeatureViewModel_Factory(snackbarDelegateProvider, alertDialogHandlerProvider, analyticsProvider, dispatchersProvider, shopRepositoryProvider, getLoyaltyMenuSnackbarFlowUseCaseProvider, getRewardItemUseCaseProvider, loyaltyAnalyticsDelegateProvider, clearCartDialogDelegateProvider);
  }

  // Lets a caller that already holds resolved dependencies build the view model without provider
  // wrappers; the arguments go to the constructor unchanged and in the same order, nulls included.
  public static ShopFeatureViewModel newInstance(SnackbarDelegate snackbarDelegate,
      AlertDialogDisplayHandler alertDialogHandler, Analytics analytics,
      DispatchersProvider dispatchersProvider, ShopRepository shopRepository,
      GetLoyaltyMenuSnackbarFlowUseCase getLoyaltyMenuSnackbarFlowUseCase,
      OnGetRewardItemUseCase getRewardItemUseCase, LoyaltyAnalyticsDelegate loyaltyAnalyticsDelegate,
      ClearCartDialogDelegate clearCartDialogDelegate) {
    return new ShopFeatureViewModel(snackbarDelegate, alertDialogHandler, analytics, dispatchersProvider, shopRepository, getLoyaltyMenuSnackbarFlowUseCase, getRewardItemUseCase, loyaltyAnalyticsDelegate, clearCartDialogDelegate);
  }
}
