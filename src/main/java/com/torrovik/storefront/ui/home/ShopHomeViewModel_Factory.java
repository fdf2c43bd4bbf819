/*
 * Builds ShopHomeViewModel objects from sixteen providers, one for each constructor argument.
 * create() is the only way to get the factory and stores the providers unresolved. get() resolves
 * all sixteen in a fixed order every time it is called and passes the values to newInstance, which
 * invokes the ShopHomeViewModel constructor. The factory caches nothing, so each get() returns a
 * new view model. Whether the dependencies inside it are shared depends on how each provider is
 * bound. Code that already holds every dependency can call newInstance directly.
 */
package com.torrovik.storefront.ui.home;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.managers.salesforce.SupportChat;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.feedbackv4.usecase.GetOrderFeedbackFormUseCase;
import com.torrovik.feature.feedbackv4.usecase.SubmitFeedbackUseCase;
import com.torrovik.feature.notifications.presentation.utils.NotificationPromptDelegate;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase;
import com.torrovik.feature.shoployalty.domain.usecase.ShopLoyaltyEligibilityUseCase;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase;
import com.torrovik.storage.local.preferences.LocalStorage;
import com.torrovik.storefront.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopHomeViewModel_Factory implements Factory<ShopHomeViewModel> {
  /**
   * The field is spelled notificationsPromptDelegateProvider, with a plural, while the type is
   * NotificationPromptDelegate. newInstance and the constructor call use the same
   * notificationsPromptDelegate spelling.
   */
  private final Provider<NotificationPromptDelegate> notificationsPromptDelegateProvider;

  /**
   * This field holds a Provider of DispatchersProvider, so dispatchersProvider.get() yields the
   * DispatchersProvider itself, which newInstance receives as dispatchers.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  private final Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SupportChat> supportChatProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<GetOrderFeedbackFormUseCase> getOrderFeedbackFormUseCaseProvider;

  private final Provider<SubmitFeedbackUseCase> submitFeedbackUseCaseProvider;

  /**
   * This is com.torrovik.analytics.core.Analytics, the same type injected into
   * SliceFirebaseMessagingService. It is not the StorefrontAnalytics used by
   * SliceBrazeBroadcastReceiver.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider;

  private final Provider<ShopLoyaltyEligibilityUseCase> shopLoyaltyEligibilityUseCaseProvider;

  /**
   * featureFlagManagerProvider is the last of the sixteen. get() resolves it only after the other
   * fifteen have returned.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * The sixteen parameters, the fields, the arguments in get() and the parameters of newInstance
   * all share one order. Adding a dependency to ShopHomeViewModel means inserting it at the same
   * position in each of these and in create().
   */
  private ShopHomeViewModel_Factory(
      Provider<NotificationPromptDelegate> notificationsPromptDelegateProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalStorage> localStorageProvider, Provider<SupportChat> supportChatProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<GetOrderFeedbackFormUseCase> getOrderFeedbackFormUseCaseProvider,
      Provider<SubmitFeedbackUseCase> submitFeedbackUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider,
      Provider<ShopLoyaltyEligibilityUseCase> shopLoyaltyEligibilityUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.notificationsPromptDelegateProvider = notificationsPromptDelegateProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
    this.changeShippingTypeUseCaseProvider = changeShippingTypeUseCaseProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.supportChatProvider = supportChatProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.getOrderFeedbackFormUseCaseProvider = getOrderFeedbackFormUseCaseProvider;
    this.submitFeedbackUseCaseProvider = submitFeedbackUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.addViewedShopUseCaseProvider = addViewedShopUseCaseProvider;
    this.shopLoyaltyEligibilityUseCaseProvider = shopLoyaltyEligibilityUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ShopHomeViewModel get() {
    // Resolves the providers left to right, from notificationsPromptDelegate to
    // featureFlagManager, before the constructor runs. If one throws, the ones before it have
    // already been resolved, no ShopHomeViewModel is created and the exception goes to the caller.
    return newInstance(notificationsPromptDelegateProvider.get(), dispatchersProvider.get(), consumerShopRepositoryProvider.get(), changeShippingTypeUseCaseProvider.get(), shippingTypeRepositoryProvider.get(), userManagerProvider.get(), userRepositoryProvider.get(), localStorageProvider.get(), supportChatProvider.get(), pushNotificationManagerProvider.get(), getOrderFeedbackFormUseCaseProvider.get(), submitFeedbackUseCaseProvider.get(), analyticsProvider.get(), addViewedShopUseCaseProvider.get(), shopLoyaltyEligibilityUseCaseProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Public static entry point standing in for the private constructor. It only wraps the
   * providers, so building the factory resolves nothing.
   */
  public static ShopHomeViewModel_Factory create(
      Provider<NotificationPromptDelegate> notificationsPromptDelegateProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalStorage> localStorageProvider, Provider<SupportChat> supportChatProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<GetOrderFeedbackFormUseCase> getOrderFeedbackFormUseCaseProvider,
      Provider<SubmitFeedbackUseCase> submitFeedbackUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider,
      Provider<ShopLoyaltyEligibilityUseCase> shopLoyaltyEligibilityUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ShopHomeViewModel_Factory(notificationsPromptDelegateProvider, dispatchersProvider, consumerShopRepositoryProvider, changeShippingTypeUseCaseProvider, shippingTypeRepositoryProvider, userManagerProvider, userRepositoryProvider, localStorageProvider, supportChatProvider, pushNotificationManagerProvider, getOrderFeedbackFormUseCaseProvider, submitFeedbackUseCaseProvider, analyticsProvider, addViewedShopUseCaseProvider, shopLoyaltyEligibilityUseCaseProvider, featureFlagManagerProvider);
  }

  /**
   * Construction path that skips the providers. It passes every argument through unchanged and
   * without null checks, so any null given here reaches the ShopHomeViewModel constructor.
   */
  public static ShopHomeViewModel newInstance(
      NotificationPromptDelegate notificationsPromptDelegate, DispatchersProvider dispatchers,
      ConsumerShopRepository consumerShopRepository,
      ChangeShippingTypeUseCase changeShippingTypeUseCase,
      ShippingTypeRepository shippingTypeRepository, UserManager userManager,
      UserRepository userRepository, LocalStorage localStorage, SupportChat supportChat,
      PushNotificationManager pushNotificationManager,
      GetOrderFeedbackFormUseCase getOrderFeedbackFormUseCase,
      SubmitFeedbackUseCase submitFeedbackUseCase, Analytics analytics, AddViewedShopUseCase addViewedShopUseCase,
      ShopLoyaltyEligibilityUseCase shopLoyaltyEligibilityUseCase,
      FeatureFlagManager featureFlagManager) {
    // The arguments must match the ShopHomeViewModel constructor position by position. For
    // example, the thirteenth argument, analytics, has to sit where the constructor expects
    // Analytics.
    return new ShopHomeViewModel(notificationsPromptDelegate, dispatchers, consumerShopRepository, changeShippingTypeUseCase, shippingTypeRepository, userManager, userRepository, localStorage, supportChat, pushNotificationManager, getOrderFeedbackFormUseCase, submitFeedbackUseCase, analytics, addViewedShopUseCase, shopLoyaltyEligibilityUseCase, featureFlagManager);
  }
}
