/*
 * Builds AuthCallbacksHandler instances for Dagger. create stores twenty-two providers, and each
 * get call pulls one value from every provider in declaration order and hands them to newInstance,
 * which calls the AuthCallbacksHandler constructor. The factory keeps no handler of its own, so
 * whether callers share a handler depends on how the component scopes this binding. newInstance
 * can also be called directly with values already in hand, skipping the providers. The argument
 * order is the same across the constructor, create, get and newInstance, and it has to stay in
 * step with the AuthCallbacksHandler constructor.
 */
package com.torrovik.storefront.managers;

import android.content.Context;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.managers.salesforce.SupportChat;
import com.torrovik.core.usecases.ReportAppSettingsUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.address.domain.usecases.address.RequestCurrentAddressUseCase;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository;
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.reordering.domain.repository.LastOrdersRepository;
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.storefront.usecases.user.ApplyNewUserDataUseCase;
import com.torrovik.utils.logger.core.LogInfoSetter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Silences unchecked, raw-type and Kotlin-internal-access warnings across the class; removing it
 * changes only compiler diagnostics, not behavior.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthCallbacksHandler_Factory implements Factory<AuthCallbacksHandler> {
  // Each field holds a provider rather than a value, so dependencies are resolved only when get
  // runs, not when the factory is built.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SupportChat> supportChatProvider;

  // Through the imports this resolves to the feature.shop domain ShopRepository, not the
  // repositories.shop type that CartManager_Factory takes.
  private final Provider<ShopRepository> shopRepositoryProvider;

  // UserManager and CartManager are in this same package and are the types produced by
  // UserManager_Factory and CartManager_Factory.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<LogInfoSetter> logInfoSetterProvider;

  // The scope is passed through unchanged; which coroutine scope arrives is decided where this
  // provider is bound.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  // This AddressRepository is the feature.address domain type, the one UserManager_Factory writes
  // out in full as newAddressRepositoryProvider.
  private final Provider<AddressRepository> addressRepositoryProvider;

  // Named dispatchersProvider although it is a Provider of DispatchersProvider; get unwraps it
  // once and yields the DispatchersProvider object itself.
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<LastOrdersRepository> lastOrdersRepositoryProvider;

  private final Provider<AchievementsRepository> achievementsRepositoryProvider;

  private final Provider<ApplyNewUserDataUseCase> applyNewUserDataUseCaseProvider;

  private final Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider;

  private final Provider<RequestCurrentAddressUseCase> requestCurrentAddressUseCaseProvider;

  private final Provider<RefreshAchievementsCollectionUseCase> refreshAchievementsCollectionUseCaseProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  // Private, so instances come only from create; it only stores references and does no null
  // checks, so a null provider fails later, inside get.
  private AuthCallbacksHandler_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<Context> contextProvider, Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider, Provider<SupportChat> supportChatProvider,
      Provider<ShopRepository> shopRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<CartManager> cartManagerProvider, Provider<LogInfoSetter> logInfoSetterProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<LastOrdersRepository> lastOrdersRepositoryProvider,
      Provider<AchievementsRepository> achievementsRepositoryProvider,
      Provider<ApplyNewUserDataUseCase> applyNewUserDataUseCaseProvider,
      Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider,
      Provider<RequestCurrentAddressUseCase> requestCurrentAddressUseCaseProvider,
      Provider<RefreshAchievementsCollectionUseCase> refreshAchievementsCollectionUseCaseProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.contextProvider = contextProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.analyticsProvider = analyticsProvider;
    this.supportChatProvider = supportChatProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.logInfoSetterProvider = logInfoSetterProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.lastOrdersRepositoryProvider = lastOrdersRepositoryProvider;
    this.achievementsRepositoryProvider = achievementsRepositoryProvider;
    this.applyNewUserDataUseCaseProvider = applyNewUserDataUseCaseProvider;
    this.reportAppSettingsUseCaseProvider = reportAppSettingsUseCaseProvider;
    this.requestCurrentAddressUseCaseProvider = requestCurrentAddressUseCaseProvider;
    this.refreshAchievementsCollectionUseCaseProvider = refreshAchievementsCollectionUseCaseProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public AuthCallbacksHandler get() {
    // Calls get on all twenty-two providers from left to right before constructing anything, so if
    // one provider throws, the handler is not built and the providers after it are not called.
    return newInstance(authRepositoryProvider.get(), contextProvider.get(), loyaltyProvider.get(), analyticsProvider.get(), supportChatProvider.get(), shopRepositoryProvider.get(), userManagerProvider.get(), cartManagerProvider.get(), logInfoSetterProvider.get(), coroutineScopeProvider.get(), userRepositoryProvider.get(), ordersRepositoryProvider.get(), addressRepositoryProvider.get(), dispatchersProvider.get(), lastOrdersRepositoryProvider.get(), achievementsRepositoryProvider.get(), applyNewUserDataUseCaseProvider.get(), reportAppSettingsUseCaseProvider.get(), requestCurrentAddressUseCaseProvider.get(), refreshAchievementsCollectionUseCaseProvider.get(), pushNotificationManagerProvider.get(), featureFlagManagerProvider.get());
  }

  // Static entry point that wraps the providers without calling any of them; nothing is resolved
  // until get.
  public static AuthCallbacksHandler_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<Context> contextProvider,
      Provider<Loyalty> loyaltyProvider, Provider<Analytics> analyticsProvider,
      Provider<SupportChat> supportChatProvider, Provider<ShopRepository> shopRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<CartManager> cartManagerProvider,
      Provider<LogInfoSetter> logInfoSetterProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<LastOrdersRepository> lastOrdersRepositoryProvider,
      Provider<AchievementsRepository> achievementsRepositoryProvider,
      Provider<ApplyNewUserDataUseCase> applyNewUserDataUseCaseProvider,
      Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider,
      Provider<RequestCurrentAddressUseCase> requestCurrentAddressUseCaseProvider,
      Provider<RefreshAchievementsCollectionUseCase> refreshAchievementsCollectionUseCaseProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new AuthCallbacksHandler_Factory(authRepositoryProvider, contextProvider, loyaltyProvider, analyticsProvider, supportChatProvider, shopRepositoryProvider, userManagerProvider, cartManagerProvider, logInfoSetterProvider, coroutineScopeProvider, userRepositoryProvider, ordersRepositoryProvider, addressRepositoryProvider, dispatchersProvider, lastOrdersRepositoryProvider, achievementsRepositoryProvider, applyNewUserDataUseCaseProvider, reportAppSettingsUseCaseProvider, requestCurrentAddressUseCaseProvider, refreshAchievementsCollectionUseCaseProvider, pushNotificationManagerProvider, featureFlagManagerProvider);
  }

  // Builds a handler straight from resolved values, with no providers involved, so code that
  // already holds the dependencies can skip the factory instance.
  public static AuthCallbacksHandler newInstance(AuthRepository authRepository, Context context,
      Loyalty loyalty, Analytics analytics, SupportChat supportChat,
      ShopRepository shopRepository, UserManager userManager, CartManager cartManager,
      LogInfoSetter logInfoSetter, CoroutineScope coroutineScope, UserRepository userRepository,
      OrdersRepository ordersRepository, AddressRepository addressRepository,
      DispatchersProvider dispatchersProvider, LastOrdersRepository lastOrdersRepository,
      AchievementsRepository achievementsRepository,
      ApplyNewUserDataUseCase applyNewUserDataUseCase,
      ReportAppSettingsUseCase reportAppSettingsUseCase,
      RequestCurrentAddressUseCase requestCurrentAddressUseCase,
      RefreshAchievementsCollectionUseCase refreshAchievementsCollectionUseCase,
      PushNotificationManager pushNotificationManager, FeatureFlagManager featureFlagManager) {
    // Forwards all twenty-two arguments positionally, in the order get supplies them, to the
    // AuthCallbacksHandler constructor.
    return new AuthCallbacksHandler(authRepository, context, loyalty, analytics, supportChat, shopRepository, userManager, cartManager, logInfoSetter, coroutineScope, userRepository, ordersRepository, addressRepository, dispatchersProvider, lastOrdersRepository, achievementsRepository, applyNewUserDataUseCase, reportAppSettingsUseCase, requestCurrentAddressUseCase, refreshAchievementsCollectionUseCase, pushNotificationManager, featureFlagManager);
  }
}
