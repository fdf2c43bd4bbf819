/*
 * Builds BottomNavMSSFeedViewModel objects for Dagger from 23 javax.inject.Provider objects, one
 * for each view model constructor parameter. The constructor, or the static create method, stores
 * the providers. Each get() call then pulls one value from every provider and hands the values to
 * newInstance, which calls the view model constructor. All arguments are passed by position, so
 * the parameter order of the constructor, create, get and newInstance must match the view model
 * constructor's order. The factory keeps no instance of its own, so whether a dependency is shared
 * or fresh depends on the provider behind it.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.torrovik.core.ui.tooltip.TooltipHandler;
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase;
import com.torrovik.core.usecases.payment.PaymentDetailsCompletionUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.loyalty.presentation.usecases.LoyaltyModuleUseCase;
import com.torrovik.feature.mssfeed.domain.usecase.ExtractLastOrdersUseCase;
import com.torrovik.feature.mssfeed.domain.usecase.GetFeedInteractor;
import com.torrovik.feature.mssfeed.presentation.delegates.MSSFeedAnalyticsDelegate;
import com.torrovik.feature.mssfeed.presentation.modules.FeedResponseMapper;
import com.torrovik.feature.reordering.domain.repository.LastOrdersRepository;
import com.torrovik.feature.reordering.domain.usecases.AddRecentOrderInCartInteractor;
import com.torrovik.feature.reordering.domain.usecases.GetShopWithScheduleAndDeliveryAddressUseCase;
import com.torrovik.feature.reordering.presentation.controllers.ReorderModuleDelegate;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
import com.torrovik.shared.cart.domain.usecase.ClearCartUseCase;
import com.torrovik.shared.cart.domain.usecase.IsCartReadyForShopUseCase;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for the class; the annotation has no effect at run
 * time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomNavMSSFeedViewModel_Factory implements Factory<BottomNavMSSFeedViewModel> {
  // Every provider field is final and set once in the constructor. None of them is asked for a
  // value until get() runs, so holding this factory creates no dependencies.
  private final Provider<AddRecentOrderInCartInteractor> addRecentOrderInCartInteractorProvider;

  // Supplies the SavedStateHandle for the view model; like every other provider here, it is read
  // once per get() call.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<GetFeedInteractor> getFeedInteractorProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  // Despite its name, this field is a Provider of DispatchersProvider, so calling get() on it
  // yields the DispatchersProvider object handed to the view model, not a dispatcher.
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ReorderModuleDelegate> reorderModuleDelegateProvider;

  private final Provider<MSSFeedAnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<LastOrdersRepository> lastOrdersRepositoryProvider;

  private final Provider<ExtractLastOrdersUseCase> extractLastOrdersUseCaseProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<FeedResponseMapper> feedResponseMapperProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<IsCartReadyForShopUseCase> isCartReadyForShopUseCaseProvider;

  // The field name differs from its type: it supplies a CartCTAButtonPaddingUseCase, which reaches
  // the view model as the contentBottomPaddingUseCase argument.
  private final Provider<CartCTAButtonPaddingUseCase> contentBottomPaddingUseCaseProvider;

  private final Provider<LoyaltyModuleUseCase> loyaltyModuleUseCaseProvider;

  // Supplies GetShopWithScheduleAndDeliveryAddressUseCase under the shorter name shopUseCase,
  // which is used consistently through create, get and newInstance.
  private final Provider<GetShopWithScheduleAndDeliveryAddressUseCase> shopUseCaseProvider;

  // Supplies a PaymentDetailsCompletionUseCase, which newInstance receives under the name
  // paymentDetailsCompletionUseCase.
  private final Provider<PaymentDetailsCompletionUseCase> paymentDetailsCompletionProvider;

  private final Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider;

  private final Provider<TooltipHandler> tooltipHandlerProvider;

  private final Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider;

  // Only copies the provider references. No provider is called here and none is null-checked, so a
  // null provider surfaces as a NullPointerException on the first get() rather than when the
  // factory is built.
  public BottomNavMSSFeedViewModel_Factory(
      Provider<AddRecentOrderInCartInteractor> addRecentOrderInCartInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Resources> resourcesProvider,
      Provider<GetFeedInteractor> getFeedInteractorProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ReorderModuleDelegate> reorderModuleDelegateProvider,
      Provider<MSSFeedAnalyticsDelegate> analyticsDelegateProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<LastOrdersRepository> lastOrdersRepositoryProvider,
      Provider<ExtractLastOrdersUseCase> extractLastOrdersUseCaseProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<FeedResponseMapper> feedResponseMapperProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<IsCartReadyForShopUseCase> isCartReadyForShopUseCaseProvider,
      Provider<CartCTAButtonPaddingUseCase> contentBottomPaddingUseCaseProvider,
      Provider<LoyaltyModuleUseCase> loyaltyModuleUseCaseProvider,
      Provider<GetShopWithScheduleAndDeliveryAddressUseCase> shopUseCaseProvider,
      Provider<PaymentDetailsCompletionUseCase> paymentDetailsCompletionProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<TooltipHandler> tooltipHandlerProvider,
      Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider) {
    this.addRecentOrderInCartInteractorProvider = addRecentOrderInCartInteractorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesProvider = resourcesProvider;
    this.getFeedInteractorProvider = getFeedInteractorProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.reorderModuleDelegateProvider = reorderModuleDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.lastOrdersRepositoryProvider = lastOrdersRepositoryProvider;
    this.extractLastOrdersUseCaseProvider = extractLastOrdersUseCaseProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.feedResponseMapperProvider = feedResponseMapperProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.isCartReadyForShopUseCaseProvider = isCartReadyForShopUseCaseProvider;
    this.contentBottomPaddingUseCaseProvider = contentBottomPaddingUseCaseProvider;
    this.loyaltyModuleUseCaseProvider = loyaltyModuleUseCaseProvider;
    this.shopUseCaseProvider = shopUseCaseProvider;
    this.paymentDetailsCompletionProvider = paymentDetailsCompletionProvider;
    this.alertDialogHandlerProvider = alertDialogHandlerProvider;
    this.tooltipHandlerProvider = tooltipHandlerProvider;
    this.deliveryTimeRepositoryProvider = deliveryTimeRepositoryProvider;
  }

  // Creates a new view model on every call; the factory caches nothing between calls.
  @Override
  public BottomNavMSSFeedViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order, from
    // addRecentOrderInCartInteractorProvider to deliveryTimeRepositoryProvider. If one of them
    // throws, the later providers are never called and no view model is built.
    return newInstance(addRecentOrderInCartInteractorProvider.get(), savedStateHandleProvider.get(), resourcesProvider.get(), getFeedInteractorProvider.get(), shippingTypeRepositoryProvider.get(), dispatchersProvider.get(), cartRepositoryProvider.get(), reorderModuleDelegateProvider.get(), analyticsDelegateProvider.get(), clearCartUseCaseProvider.get(), lastOrdersRepositoryProvider.get(), extractLastOrdersUseCaseProvider.get(), addressRepositoryProvider.get(), feedResponseMapperProvider.get(), featureFlagManagerProvider.get(), isCartReadyForShopUseCaseProvider.get(), contentBottomPaddingUseCaseProvider.get(), loyaltyModuleUseCaseProvider.get(), shopUseCaseProvider.get(), paymentDetailsCompletionProvider.get(), alertDialogHandlerProvider.get(), tooltipHandlerProvider.get(), deliveryTimeRepositoryProvider.get());
  }

  // Static counterpart of the constructor. It takes the same 23 providers in the same order and
  // returns a new factory on each call, so factories made this way share nothing with each other.
  public static BottomNavMSSFeedViewModel_Factory create(
      Provider<AddRecentOrderInCartInteractor> addRecentOrderInCartInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Resources> resourcesProvider,
      Provider<GetFeedInteractor> getFeedInteractorProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ReorderModuleDelegate> reorderModuleDelegateProvider,
      Provider<MSSFeedAnalyticsDelegate> analyticsDelegateProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<LastOrdersRepository> lastOrdersRepositoryProvider,
      Provider<ExtractLastOrdersUseCase> extractLastOrdersUseCaseProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<FeedResponseMapper> feedResponseMapperProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<IsCartReadyForShopUseCase> isCartReadyForShopUseCaseProvider,
      Provider<CartCTAButtonPaddingUseCase> contentBottomPaddingUseCaseProvider,
      Provider<LoyaltyModuleUseCase> loyaltyModuleUseCaseProvider,
      Provider<GetShopWithScheduleAndDeliveryAddressUseCase> shopUseCaseProvider,
      Provider<PaymentDetailsCompletionUseCase> paymentDetailsCompletionProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<TooltipHandler> tooltipHandlerProvider,
      Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider) {
    // Passes the providers straight to the constructor in the order they were received.
    return new BottomNavMSSFeedViewModel_Factory(addRecentOrderInCartInteractorProvider, savedStateHandleProvider, resourcesProvider, getFeedInteractorProvider, shippingTypeRepositoryProvider, dispatchersProvider, cartRepositoryProvider, reorderModuleDelegateProvider, analyticsDelegateProvider, clearCartUseCaseProvider, lastOrdersRepositoryProvider, extractLastOrdersUseCaseProvider, addressRepositoryProvider, feedResponseMapperProvider, featureFlagManagerProvider, isCartReadyForShopUseCaseProvider, contentBottomPaddingUseCaseProvider, loyaltyModuleUseCaseProvider, shopUseCaseProvider, paymentDetailsCompletionProvider, alertDialogHandlerProvider, tooltipHandlerProvider, deliveryTimeRepositoryProvider);
  }

  // Builds the view model from ready-made dependencies and skips the providers entirely. get()
  // delegates here, and code that already holds the instances can call it directly. In this
  // method, dispatchersProvider names a DispatchersProvider object, not a javax.inject Provider.
  public static BottomNavMSSFeedViewModel newInstance(
      AddRecentOrderInCartInteractor addRecentOrderInCartInteractor,
      SavedStateHandle savedStateHandle, Resources resources,
      GetFeedInteractor getFeedInteractor, ShippingTypeRepository shippingTypeRepository,
      DispatchersProvider dispatchersProvider, CartRepository cartRepository,
      ReorderModuleDelegate reorderModuleDelegate, MSSFeedAnalyticsDelegate analyticsDelegate,
      ClearCartUseCase clearCartUseCase, LastOrdersRepository lastOrdersRepository,
      ExtractLastOrdersUseCase extractLastOrdersUseCase, AddressRepository addressRepository,
      FeedResponseMapper feedResponseMapper, FeatureFlagManager featureFlagManager,
      IsCartReadyForShopUseCase isCartReadyForShopUseCase,
      CartCTAButtonPaddingUseCase contentBottomPaddingUseCase,
      LoyaltyModuleUseCase loyaltyModuleUseCase,
      GetShopWithScheduleAndDeliveryAddressUseCase shopUseCase,
      PaymentDetailsCompletionUseCase paymentDetailsCompletionUseCase,
      AlertDialogDisplayHandler alertDialogHandler, TooltipHandler tooltipHandler,
      DeliveryTimeRepository deliveryTimeRepository) {
    // Forwards every argument unchanged and in the same position, so this list must follow the
    // view model constructor's parameter order exactly.
    return new BottomNavMSSFeedViewModel(addRecentOrderInCartInteractor, savedStateHandle, resources, getFeedInteractor, shippingTypeRepository, dispatchersProvider, cartRepository, reorderModuleDelegate, analyticsDelegate, clearCartUseCase, lastOrdersRepository, extractLastOrdersUseCase, addressRepository, feedResponseMapper, featureFlagManager, isCartReadyForShopUseCase, contentBottomPaddingUseCase, loyaltyModuleUseCase, shopUseCase, paymentDetailsCompletionUseCase, alertDialogHandler, tooltipHandler, deliveryTimeRepository);
  }
}
