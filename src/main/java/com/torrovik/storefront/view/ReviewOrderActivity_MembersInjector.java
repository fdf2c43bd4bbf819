/*
 * Fills the dependency fields of a ReviewOrderActivity that already exists, as a Dagger
 * MembersInjector, rather than passing them through a constructor. The static create factory
 * captures one Provider per dependency. injectMembers then calls each provider's get() in a fixed
 * sequence and hands the result to a matching public static injectX helper, which does a single
 * direct field assignment on the activity. The stored providers are the only state, so injecting
 * the same activity twice asks every provider again and overwrites every field. The activity
 * fields must stay visible to this package because the helpers write them directly.
 */
package com.torrovik.storefront.view;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.authentication.domain.model.Authenticator;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.launchers.DatePickerLauncher;
import com.torrovik.feature.launchers.ReviewOrderLauncher;
import com.torrovik.feature.launchers.WebPageLauncher;
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase;
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase;
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository;
import com.torrovik.managers.honestpricing.DisclosureFeesManager;
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.paymentprovider.factory.PaymentProviderManagerFactory;
import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.order.OrderOptionsRepository;
import com.torrovik.repositories.order.OrderRepository;
import com.torrovik.repositories.payment.PaymentRepository;
import com.torrovik.repositories.promocode.PromoRepository;
import com.torrovik.repositories.shop.ShopRepository;
import com.torrovik.repositories.smsoptin.SmsOptInRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase;
import com.torrovik.storage.local.preferences.LocalStorage;
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds providers rather than resolved objects, so building the injector builds none of the
 * dependencies. Each dependency is requested only when injectMembers runs, and requested again on
 * every later run.
 */
public final class ReviewOrderActivity_MembersInjector implements MembersInjector<ReviewOrderActivity> {
  /**
   * Each Provider field is final and set once by the constructor. Each one is used by exactly one
   * step of injectMembers, which passes its result to exactly one helper and one activity field of
   * the same type.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<PaymentProviderManagerFactory> paymentProviderManagerFactoryProvider;

  /**
   * Named without the Provider suffix, yet it is a Provider whose get() returns a StripeProvider
   * object. That returned object, not this field, is what lands in the activity's stripeProvider
   * field.
   */
  private final Provider<StripeProvider> stripeProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Distinct from orderRepositoryProvider above. OrdersRepository and OrderRepository are separate
   * types, resolved separately and written to separate activity fields, so changing the binding of
   * one leaves the other untouched.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<DatePickerLauncher> datePickerLauncherProvider;

  private final Provider<WebPageLauncher> webPageLauncherProvider;

  private final Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider;

  private final Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider;

  private final Provider<RefreshAchievementsCollectionUseCase> refreshAchievementsCollectionUseCaseProvider;

  private final Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider;

  private final Provider<RefreshLoyaltyUseCase> refreshLoyaltyUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider;

  private final Provider<LogErrorWithFilteringUseCase> logErrorWithFilteringUseCaseProvider;

  private final Provider<ReviewOrderAnalyticsDelegate> reviewOrderAnalyticsDelegateProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<SmsOptInRepository> smsOptInRepositoryProvider;

  private final Provider<OrderOptionsRepository> orderOptionsRepositoryProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<DisclosureFeesManager> disclosureFeesManagerProvider;

  private final Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider;

  private final Provider<OnboardingLauncher> onboardingLauncherProvider;

  private final Provider<ReviewOrderLauncher> reviewOrderLauncherProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Adding a dependency takes several matching pieces: a field like this one, a constructor
   * parameter and assignment, a create parameter, a step in injectMembers and a static helper. If
   * the injectMembers step is left out, the activity field is never set, even though everything
   * else compiles.
   */
  private final Provider<ThirdPartyDeliveryRepository> thirdPartyDeliveryRepositoryProvider;

  /**
   * Private, so instances come only from create. It only keeps references and calls no get(), so a
   * provider that would fail goes unnoticed until injectMembers runs.
   */
  private ReviewOrderActivity_MembersInjector(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<PaymentProviderManagerFactory> paymentProviderManagerFactoryProvider,
      Provider<StripeProvider> stripeProvider, Provider<ShopRepository> shopRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<DatePickerLauncher> datePickerLauncherProvider,
      Provider<WebPageLauncher> webPageLauncherProvider,
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider,
      Provider<RefreshAchievementsCollectionUseCase> refreshAchievementsCollectionUseCaseProvider,
      Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider,
      Provider<RefreshLoyaltyUseCase> refreshLoyaltyUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider,
      Provider<LogErrorWithFilteringUseCase> logErrorWithFilteringUseCaseProvider,
      Provider<ReviewOrderAnalyticsDelegate> reviewOrderAnalyticsDelegateProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<SmsOptInRepository> smsOptInRepositoryProvider,
      Provider<OrderOptionsRepository> orderOptionsRepositoryProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<DisclosureFeesManager> disclosureFeesManagerProvider,
      Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider,
      Provider<OnboardingLauncher> onboardingLauncherProvider,
      Provider<ReviewOrderLauncher> reviewOrderLauncherProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThirdPartyDeliveryRepository> thirdPartyDeliveryRepositoryProvider) {
    // Providers are stored without null checks. A null provider passed in here surfaces later, as
    // a NullPointerException when its get() is called inside injectMembers.
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.paymentProviderManagerFactoryProvider = paymentProviderManagerFactoryProvider;
    this.stripeProvider = stripeProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.datePickerLauncherProvider = datePickerLauncherProvider;
    this.webPageLauncherProvider = webPageLauncherProvider;
    this.checkShopStatusUseCaseProvider = checkShopStatusUseCaseProvider;
    this.changeShippingTypeUseCaseProvider = changeShippingTypeUseCaseProvider;
    this.refreshAchievementsCollectionUseCaseProvider = refreshAchievementsCollectionUseCaseProvider;
    this.deliveryTimeRepositoryProvider = deliveryTimeRepositoryProvider;
    this.refreshLoyaltyUseCaseProvider = refreshLoyaltyUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackTriggeredErrorEventUseCaseProvider = trackTriggeredErrorEventUseCaseProvider;
    this.logErrorWithFilteringUseCaseProvider = logErrorWithFilteringUseCaseProvider;
    this.reviewOrderAnalyticsDelegateProvider = reviewOrderAnalyticsDelegateProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.smsOptInRepositoryProvider = smsOptInRepositoryProvider;
    this.orderOptionsRepositoryProvider = orderOptionsRepositoryProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.disclosureFeesManagerProvider = disclosureFeesManagerProvider;
    this.getFeeDisclosureDataUseCaseProvider = getFeeDisclosureDataUseCaseProvider;
    this.onboardingLauncherProvider = onboardingLauncherProvider;
    this.reviewOrderLauncherProvider = reviewOrderLauncherProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.thirdPartyDeliveryRepositoryProvider = thirdPartyDeliveryRepositoryProvider;
  }

  /**
   * Takes an activity whose fields are to be filled. The steps below follow the field declaration
   * order, each resolving one provider and assigning the result before the next provider is
   * touched.
   */
  @Override
  public void injectMembers(ReviewOrderActivity instance) {
    // Fetch and assign happen one dependency at a time. For example, if userManagerProvider.get()
    // on the next line throws, featureFlagManager is already set, while userManager and every
    // field after it keep whatever value they held before the call.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectPaymentProviderManagerFactory(instance, paymentProviderManagerFactoryProvider.get());
    // Resolves the field named stripeProvider, a Provider<StripeProvider>, and passes the
    // StripeProvider it returns to the helper of the same name.
    injectStripeProvider(instance, stripeProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    // The two order repositories are resolved one after the other, but each goes into its own
    // field. Nothing here reads one to build the other.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectDatePickerLauncher(instance, datePickerLauncherProvider.get());
    injectWebPageLauncher(instance, webPageLauncherProvider.get());
    injectCheckShopStatusUseCase(instance, checkShopStatusUseCaseProvider.get());
    injectChangeShippingTypeUseCase(instance, changeShippingTypeUseCaseProvider.get());
    injectRefreshAchievementsCollectionUseCase(instance, refreshAchievementsCollectionUseCaseProvider.get());
    injectDeliveryTimeRepository(instance, deliveryTimeRepositoryProvider.get());
    injectRefreshLoyaltyUseCase(instance, refreshLoyaltyUseCaseProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTrackTriggeredErrorEventUseCase(instance, trackTriggeredErrorEventUseCaseProvider.get());
    injectLogErrorWithFilteringUseCase(instance, logErrorWithFilteringUseCaseProvider.get());
    injectReviewOrderAnalyticsDelegate(instance, reviewOrderAnalyticsDelegateProvider.get());
    injectPromoRepository(instance, promoRepositoryProvider.get());
    injectSmsOptInRepository(instance, smsOptInRepositoryProvider.get());
    injectOrderOptionsRepository(instance, orderOptionsRepositoryProvider.get());
    injectShippingTypeRepository(instance, shippingTypeRepositoryProvider.get());
    injectDisclosureFeesManager(instance, disclosureFeesManagerProvider.get());
    injectGetFeeDisclosureDataUseCase(instance, getFeeDisclosureDataUseCaseProvider.get());
    injectOnboardingLauncher(instance, onboardingLauncherProvider.get());
    injectReviewOrderLauncher(instance, reviewOrderLauncherProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    // After this final step, all 34 dependency fields hold exactly what their providers returned.
    // Values are stored as returned, with no null check anywhere in the sequence.
    injectThirdPartyDeliveryRepository(instance, thirdPartyDeliveryRepositoryProvider.get());
  }

  /**
   * The only way to build the injector. Parameters must come in the constructor's order. Because
   * every Provider here has a different type argument, a swapped pair fails to compile rather than
   * cross-wiring two fields.
   */
  public static MembersInjector<ReviewOrderActivity> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<PaymentProviderManagerFactory> paymentProviderManagerFactoryProvider,
      Provider<StripeProvider> stripeProvider, Provider<ShopRepository> shopRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<DatePickerLauncher> datePickerLauncherProvider,
      Provider<WebPageLauncher> webPageLauncherProvider,
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider,
      Provider<RefreshAchievementsCollectionUseCase> refreshAchievementsCollectionUseCaseProvider,
      Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider,
      Provider<RefreshLoyaltyUseCase> refreshLoyaltyUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider,
      Provider<LogErrorWithFilteringUseCase> logErrorWithFilteringUseCaseProvider,
      Provider<ReviewOrderAnalyticsDelegate> reviewOrderAnalyticsDelegateProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<SmsOptInRepository> smsOptInRepositoryProvider,
      Provider<OrderOptionsRepository> orderOptionsRepositoryProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<DisclosureFeesManager> disclosureFeesManagerProvider,
      Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider,
      Provider<OnboardingLauncher> onboardingLauncherProvider,
      Provider<ReviewOrderLauncher> reviewOrderLauncherProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThirdPartyDeliveryRepository> thirdPartyDeliveryRepositoryProvider) {
    // Passes every provider straight through, unwrapped, so the injector uses exactly the provider
    // objects the caller supplied.
    return new ReviewOrderActivity_MembersInjector(featureFlagManagerProvider, userManagerProvider, userRepositoryProvider, localStorageProvider, paymentProviderManagerFactoryProvider, stripeProvider, shopRepositoryProvider, cartRepositoryProvider, addressRepositoryProvider, paymentRepositoryProvider, orderRepositoryProvider, ordersRepositoryProvider, datePickerLauncherProvider, webPageLauncherProvider, checkShopStatusUseCaseProvider, changeShippingTypeUseCaseProvider, refreshAchievementsCollectionUseCaseProvider, deliveryTimeRepositoryProvider, refreshLoyaltyUseCaseProvider, analyticsProvider, trackTriggeredErrorEventUseCaseProvider, logErrorWithFilteringUseCaseProvider, reviewOrderAnalyticsDelegateProvider, promoRepositoryProvider, smsOptInRepositoryProvider, orderOptionsRepositoryProvider, shippingTypeRepositoryProvider, disclosureFeesManagerProvider, getFeeDisclosureDataUseCaseProvider, onboardingLauncherProvider, reviewOrderLauncherProvider, authenticatorProvider, authRepositoryProvider, thirdPartyDeliveryRepositoryProvider);
  }

  /**
   * Each static helper is a single field write, with no check and no other effect. Callers can
   * therefore set one field on its own without building the injector. If the matching activity
   * field is made private, this assignment stops compiling.
   */
  public static void injectFeatureFlagManager(ReviewOrderActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectUserManager(ReviewOrderActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserRepository(ReviewOrderActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLocalStorage(ReviewOrderActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectPaymentProviderManagerFactory(ReviewOrderActivity instance,
      PaymentProviderManagerFactory paymentProviderManagerFactory) {
    instance.paymentProviderManagerFactory = paymentProviderManagerFactory;
  }

  /**
   * Writes the StripeProvider object into the activity field stripeProvider. That field shares its
   * name with the injector's provider field, but the two hold different types.
   */
  public static void injectStripeProvider(ReviewOrderActivity instance, StripeProvider stripeProvider) {
    instance.stripeProvider = stripeProvider;
  }

  public static void injectShopRepository(ReviewOrderActivity instance,
      ShopRepository shopRepository) {
    instance.shopRepository = shopRepository;
  }

  public static void injectCartRepository(ReviewOrderActivity instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectAddressRepository(ReviewOrderActivity instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  public static void injectPaymentRepository(ReviewOrderActivity instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectOrderRepository(ReviewOrderActivity instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  /**
   * Writes to ordersRepository, not orderRepository. The two activity fields take different types,
   * so each must be set by its own helper.
   */
  public static void injectOrdersRepository(ReviewOrderActivity instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectDatePickerLauncher(ReviewOrderActivity instance,
      DatePickerLauncher datePickerLauncher) {
    instance.datePickerLauncher = datePickerLauncher;
  }

  public static void injectWebPageLauncher(ReviewOrderActivity instance,
      WebPageLauncher webPageLauncher) {
    instance.webPageLauncher = webPageLauncher;
  }

  public static void injectCheckShopStatusUseCase(ReviewOrderActivity instance,
      CheckShopStatusUseCase checkShopStatusUseCase) {
    instance.checkShopStatusUseCase = checkShopStatusUseCase;
  }

  public static void injectChangeShippingTypeUseCase(ReviewOrderActivity instance,
      ChangeShippingTypeUseCase changeShippingTypeUseCase) {
    instance.changeShippingTypeUseCase = changeShippingTypeUseCase;
  }

  public static void injectRefreshAchievementsCollectionUseCase(ReviewOrderActivity instance,
      RefreshAchievementsCollectionUseCase refreshAchievementsCollectionUseCase) {
    instance.refreshAchievementsCollectionUseCase = refreshAchievementsCollectionUseCase;
  }

  public static void injectDeliveryTimeRepository(ReviewOrderActivity instance,
      DeliveryTimeRepository deliveryTimeRepository) {
    instance.deliveryTimeRepository = deliveryTimeRepository;
  }

  public static void injectRefreshLoyaltyUseCase(ReviewOrderActivity instance,
      RefreshLoyaltyUseCase refreshLoyaltyUseCase) {
    instance.refreshLoyaltyUseCase = refreshLoyaltyUseCase;
  }

  public static void injectAnalytics(ReviewOrderActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectTrackTriggeredErrorEventUseCase(ReviewOrderActivity instance,
      TrackTriggeredErrorEventUseCase trackTriggeredErrorEventUseCase) {
    instance.trackTriggeredErrorEventUseCase = trackTriggeredErrorEventUseCase;
  }

  public static void injectLogErrorWithFilteringUseCase(ReviewOrderActivity instance,
      LogErrorWithFilteringUseCase logErrorWithFilteringUseCase) {
    instance.logErrorWithFilteringUseCase = logErrorWithFilteringUseCase;
  }

  /**
   * Assigned independently of the analytics field. The activity receives the delegate and the
   * Analytics instance as two separate references, and nothing here links them.
   */
  public static void injectReviewOrderAnalyticsDelegate(ReviewOrderActivity instance,
      ReviewOrderAnalyticsDelegate reviewOrderAnalyticsDelegate) {
    instance.reviewOrderAnalyticsDelegate = reviewOrderAnalyticsDelegate;
  }

  public static void injectPromoRepository(ReviewOrderActivity instance,
      PromoRepository promoRepository) {
    instance.promoRepository = promoRepository;
  }

  public static void injectSmsOptInRepository(ReviewOrderActivity instance,
      SmsOptInRepository smsOptInRepository) {
    instance.smsOptInRepository = smsOptInRepository;
  }

  public static void injectOrderOptionsRepository(ReviewOrderActivity instance,
      OrderOptionsRepository orderOptionsRepository) {
    instance.orderOptionsRepository = orderOptionsRepository;
  }

  public static void injectShippingTypeRepository(ReviewOrderActivity instance,
      ShippingTypeRepository shippingTypeRepository) {
    instance.shippingTypeRepository = shippingTypeRepository;
  }

  public static void injectDisclosureFeesManager(ReviewOrderActivity instance,
      DisclosureFeesManager disclosureFeesManager) {
    instance.disclosureFeesManager = disclosureFeesManager;
  }

  public static void injectGetFeeDisclosureDataUseCase(ReviewOrderActivity instance,
      GetFeeDisclosureDataUseCase getFeeDisclosureDataUseCase) {
    instance.getFeeDisclosureDataUseCase = getFeeDisclosureDataUseCase;
  }

  public static void injectOnboardingLauncher(ReviewOrderActivity instance,
      OnboardingLauncher onboardingLauncher) {
    instance.onboardingLauncher = onboardingLauncher;
  }

  public static void injectReviewOrderLauncher(ReviewOrderActivity instance,
      ReviewOrderLauncher reviewOrderLauncher) {
    instance.reviewOrderLauncher = reviewOrderLauncher;
  }

  public static void injectAuthenticator(ReviewOrderActivity instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectAuthRepository(ReviewOrderActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * The last helper, called by the final step of injectMembers. Once it returns, injection of that
   * activity is complete.
   */
  public static void injectThirdPartyDeliveryRepository(ReviewOrderActivity instance,
      ThirdPartyDeliveryRepository thirdPartyDeliveryRepository) {
    instance.thirdPartyDeliveryRepository = thirdPartyDeliveryRepository;
  }
}
