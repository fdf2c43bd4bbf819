/*
 * Builds OrderTrackingDetailsActivityViewModel instances from 21 javax.inject providers, one for
 * each argument of the view model's constructor. The constructor and the static create method only
 * store the providers, so nothing is resolved until get() runs. get() then asks every provider for
 * its value in a fixed order and hands the results to the static newInstance, the single place
 * that calls the view model's constructor. The field list, the constructor, create, get() and
 * newInstance must all keep the same 21 dependencies in the same order, so adding or removing one
 * means editing all five together.
 */
package com.torrovik.storefront.viewmodels;

import android.content.Context;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.services.loyalty.LoyaltyService;
import com.torrovik.core.usecases.SwitchNotificationChannelUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.reordering.domain.usecases.GetShopUseCase;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate;
import com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate;
import com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate;
import com.torrovik.storefront.delegates.tracking.OrderTrackingProductsDelegate;
import com.torrovik.storefront.delegates.tracking.OrderTrackingProgressDelegate;
import com.torrovik.storefront.delegates.tracking.OrderTrackingRefreshDelegate;
import com.torrovik.storefront.delegates.tracking.ShopInfoDelegate;
import com.torrovik.storefront.factories.loyalty.SliceRewardsFactory;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.storefront.usecases.orders.CacheDeepLinkOrderInfoUseCase;
import com.torrovik.storefront.usecases.orders.OrderPollingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTrackingDetailsActivityViewModel_Factory implements Factory<OrderTrackingDetailsActivityViewModel> {
  /**
   * Each field keeps a provider rather than the object it yields, and calling get() on it may
   * return a new or a shared object depending on how that binding is scoped, which this class does
   * not decide.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OrderTrackingRefreshDelegate> orderRefreshStateDelegateProvider;

  private final Provider<OrderPollingUseCase> orderPollingUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LoyaltyService> loyaltyServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SwitchNotificationChannelUseCase> switchNotificationChannelUseCaseProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CacheDeepLinkOrderInfoUseCase> cacheDeepLinkOrderInfoUseCaseProvider;

  private final Provider<SliceRewardsFactory> sliceRewardsFactoryProvider;

  private final Provider<GetShopUseCase> getShopUseCaseProvider;

  /**
   * Yields the DispatchersProvider object that reaches the view model as its dispatchers argument;
   * despite the field name, this field is a javax.inject provider that wraps that type.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Yields the OrderTrackingProgressDelegate passed as permanentOrderTrackingProgressDelegate, the
   * sixteenth constructor argument.
   */
  private final Provider<OrderTrackingProgressDelegate> permanentOrderTrackingProgressDelegateProvider;

  private final Provider<OrderTrackingDetailsInfoDelegate> orderTrackingDetailsInfoDelegateProvider;

  private final Provider<OrderTrackingConfigurableContactUsButtonDelegate> configurableContactUsButtonProvider;

  /**
   * OrderTrackingProductsDelegate is also a dependency of PastOrderDetailsViewModel_Factory in
   * this package; here it reaches the view model as orderProductDelegate, the nineteenth argument.
   */
  private final Provider<OrderTrackingProductsDelegate> orderProductDelegateProvider;

  /**
   * Despite the shorter field name, this yields a ShopInfoDelegate, passed as shopInfoDelegate,
   * the twentieth argument.
   */
  private final Provider<ShopInfoDelegate> shopInfoProvider;

  private final Provider<OrderTrackingDeliveryInfoDelegate> deliveryInfoDelegateProvider;

  /**
   * Only assigns the 21 providers to fields, with no null checks and no calls to get(), so
   * building the factory creates no dependency. A null provider is accepted here and fails with a
   * NullPointerException only when get() dereferences it.
   */
  public OrderTrackingDetailsActivityViewModel_Factory(Provider<Context> contextProvider,
      Provider<OrderTrackingRefreshDelegate> orderRefreshStateDelegateProvider,
      Provider<OrderPollingUseCase> orderPollingUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LoyaltyService> loyaltyServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SwitchNotificationChannelUseCase> switchNotificationChannelUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CacheDeepLinkOrderInfoUseCase> cacheDeepLinkOrderInfoUseCaseProvider,
      Provider<SliceRewardsFactory> sliceRewardsFactoryProvider,
      Provider<GetShopUseCase> getShopUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<OrderTrackingProgressDelegate> permanentOrderTrackingProgressDelegateProvider,
      Provider<OrderTrackingDetailsInfoDelegate> orderTrackingDetailsInfoDelegateProvider,
      Provider<OrderTrackingConfigurableContactUsButtonDelegate> configurableContactUsButtonProvider,
      Provider<OrderTrackingProductsDelegate> orderProductDelegateProvider,
      Provider<ShopInfoDelegate> shopInfoProvider,
      Provider<OrderTrackingDeliveryInfoDelegate> deliveryInfoDelegateProvider) {
    this.contextProvider = contextProvider;
    this.orderRefreshStateDelegateProvider = orderRefreshStateDelegateProvider;
    this.orderPollingUseCaseProvider = orderPollingUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.switchNotificationChannelUseCaseProvider = switchNotificationChannelUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.orderDetailsDeepLinkRepositoryProvider = orderDetailsDeepLinkRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.cacheDeepLinkOrderInfoUseCaseProvider = cacheDeepLinkOrderInfoUseCaseProvider;
    this.sliceRewardsFactoryProvider = sliceRewardsFactoryProvider;
    this.getShopUseCaseProvider = getShopUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.permanentOrderTrackingProgressDelegateProvider = permanentOrderTrackingProgressDelegateProvider;
    this.orderTrackingDetailsInfoDelegateProvider = orderTrackingDetailsInfoDelegateProvider;
    this.configurableContactUsButtonProvider = configurableContactUsButtonProvider;
    this.orderProductDelegateProvider = orderProductDelegateProvider;
    this.shopInfoProvider = shopInfoProvider;
    this.deliveryInfoDelegateProvider = deliveryInfoDelegateProvider;
  }

  /**
   * Implements the Factory contract, which dagger.internal.Factory inherits from
   * javax.inject.Provider, so this factory can be handed anywhere a Provider of the view model is
   * expected.
   */
  @Override
  public OrderTrackingDetailsActivityViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // starting with contextProvider. If one throws, for example analyticsProvider as the eleventh,
    // the ten before it have already been resolved and no view model is built. Each call repeats
    // all 21 lookups and returns a new view model from newInstance.
    return newInstance(contextProvider.get(), orderRefreshStateDelegateProvider.get(), orderPollingUseCaseProvider.get(), userManagerProvider.get(), loyaltyServiceProvider.get(), userRepositoryProvider.get(), pushNotificationManagerProvider.get(), switchNotificationChannelUseCaseProvider.get(), featureFlagManagerProvider.get(), orderDetailsDeepLinkRepositoryProvider.get(), analyticsProvider.get(), cacheDeepLinkOrderInfoUseCaseProvider.get(), sliceRewardsFactoryProvider.get(), getShopUseCaseProvider.get(), dispatchersProvider.get(), permanentOrderTrackingProgressDelegateProvider.get(), orderTrackingDetailsInfoDelegateProvider.get(), configurableContactUsButtonProvider.get(), orderProductDelegateProvider.get(), shopInfoProvider.get(), deliveryInfoDelegateProvider.get());
  }

  /**
   * Equivalent to the public constructor: it forwards the same 21 providers in the same order and,
   * like the constructor, resolves none of them.
   */
  public static OrderTrackingDetailsActivityViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<OrderTrackingRefreshDelegate> orderRefreshStateDelegateProvider,
      Provider<OrderPollingUseCase> orderPollingUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LoyaltyService> loyaltyServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SwitchNotificationChannelUseCase> switchNotificationChannelUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CacheDeepLinkOrderInfoUseCase> cacheDeepLinkOrderInfoUseCaseProvider,
      Provider<SliceRewardsFactory> sliceRewardsFactoryProvider,
      Provider<GetShopUseCase> getShopUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<OrderTrackingProgressDelegate> permanentOrderTrackingProgressDelegateProvider,
      Provider<OrderTrackingDetailsInfoDelegate> orderTrackingDetailsInfoDelegateProvider,
      Provider<OrderTrackingConfigurableContactUsButtonDelegate> configurableContactUsButtonProvider,
      Provider<OrderTrackingProductsDelegate> orderProductDelegateProvider,
      Provider<ShopInfoDelegate> shopInfoProvider,
      Provider<OrderTrackingDeliveryInfoDelegate> deliveryInfoDelegateProvider) {
    return new OrderTrackingDetailsActivityViewModel_Factory(contextProvider, orderRefreshStateDelegateProvider, orderPollingUseCaseProvider, userManagerProvider, loyaltyServiceProvider, userRepositoryProvider, pushNotificationManagerProvider, switchNotificationChannelUseCaseProvider, featureFlagManagerProvider, orderDetailsDeepLinkRepositoryProvider, analyticsProvider, cacheDeepLinkOrderInfoUseCaseProvider, sliceRewardsFactoryProvider, getShopUseCaseProvider, dispatchersProvider, permanentOrderTrackingProgressDelegateProvider, orderTrackingDetailsInfoDelegateProvider, configurableContactUsButtonProvider, orderProductDelegateProvider, shopInfoProvider, deliveryInfoDelegateProvider);
  }

  /**
   * Calls the view model's constructor directly with already resolved objects, so it works without
   * any providers. get() routes through it, which keeps the constructor's argument order written
   * in one place.
   */
  public static OrderTrackingDetailsActivityViewModel newInstance(Context context,
      OrderTrackingRefreshDelegate orderRefreshStateDelegate, OrderPollingUseCase orderPollingUseCase,
      UserManager userManager, LoyaltyService loyaltyService, UserRepository userRepository,
      PushNotificationManager pushNotificationManager,
      SwitchNotificationChannelUseCase switchNotificationChannelUseCase,
      FeatureFlagManager featureFlagManager,
      OrderDetailsDeepLinkRepository orderDetailsDeepLinkRepository, Analytics analytics,
      CacheDeepLinkOrderInfoUseCase cacheDeepLinkOrderInfoUseCase,
      SliceRewardsFactory sliceRewardsFactory, GetShopUseCase getShopUseCase,
      DispatchersProvider dispatchers,
      OrderTrackingProgressDelegate permanentOrderTrackingProgressDelegate,
      OrderTrackingDetailsInfoDelegate orderTrackingDetailsInfoDelegate,
      OrderTrackingConfigurableContactUsButtonDelegate configurableContactUsButtonDelegate,
      OrderTrackingProductsDelegate orderProductDelegate, ShopInfoDelegate shopInfoDelegate,
      OrderTrackingDeliveryInfoDelegate deliveryInfoDelegate) {
    return new OrderTrackingDetailsActivityViewModel(context, orderRefreshStateDelegate, orderPollingUseCase, userManager, loyaltyService, userRepository, pushNotificationManager, switchNotificationChannelUseCase, featureFlagManager, orderDetailsDeepLinkRepository, analytics, cacheDeepLinkOrderInfoUseCase, sliceRewardsFactory, getShopUseCase, dispatchers, permanentOrderTrackingProgressDelegate, orderTrackingDetailsInfoDelegate, configurableContactUsButtonDelegate, orderProductDelegate, shopInfoDelegate, deliveryInfoDelegate);
  }
}
