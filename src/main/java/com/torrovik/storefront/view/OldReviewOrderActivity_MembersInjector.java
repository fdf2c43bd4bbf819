/*
 * Fills thirty-one fields of an OldReviewOrderActivity from Dagger providers. The static create
 * method passes its providers unchanged to the private constructor, which keeps them in final
 * fields. injectMembers later calls get() on every provider and hands each result to a public
 * static injectX method that assigns one field on the activity. Providers are queried only during
 * injectMembers, not at construction, so every injection queries them again. The static setters
 * can also be called on their own to set a single field.
 */
package com.torrovik.storefront.view;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.launchers.DatePickerLauncher;
import com.torrovik.feature.launchers.ReviewOrderLauncher;
import com.torrovik.feature.launchers.WebPageLauncher;
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase;
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase;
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

public final class OldReviewOrderActivity_MembersInjector implements MembersInjector<OldReviewOrderActivity> {
  /**
   * Providers are stored unresolved; get() is called on each only inside injectMembers, once per
   * injection.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Provides the factory object itself, which injectPaymentProviderManagerFactory stores
   * unchanged.
   */
  private final Provider<PaymentProviderManagerFactory> paymentProviderManagerFactoryProvider;

  /**
   * Named without the Provider suffix, yet it is a Provider<StripeProvider>; stripeProvider.get()
   * yields the StripeProvider that injectStripeProvider stores.
   */
  private final Provider<StripeProvider> stripeProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * OrderRepository and the OrdersRepository below are different types that feed different
   * activity fields, orderRepository and ordersRepository; keep the two apart when editing.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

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

  /**
   * The disclosure fees manager and the fee-disclosure use case come from two separate providers,
   * so each is resolved on its own.
   */
  private final Provider<DisclosureFeesManager> disclosureFeesManagerProvider;

  private final Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider;

  private final Provider<ReviewOrderLauncher> reviewOrderLauncherProvider;

  /**
   * Last in declaration, constructor, create and injectMembers order. A new dependency needs a
   * field, a parameter in both the constructor and create, an argument in the create call, an
   * injectMembers line and a setter.
   */
  private final Provider<ThirdPartyDeliveryRepository> thirdPartyDeliveryRepositoryProvider;

  /**
   * Private, so create is the only way to build one. It only stores the providers and performs no
   * lookups, so building the injector never resolves a dependency.
   */
  private OldReviewOrderActivity_MembersInjector(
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
      Provider<ReviewOrderLauncher> reviewOrderLauncherProvider,
      Provider<ThirdPartyDeliveryRepository> thirdPartyDeliveryRepositoryProvider) {
    // Each assignment pairs a parameter with its same-named field; because all thirty-one Provider
    // type arguments differ, swapping two would not compile.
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
    this.reviewOrderLauncherProvider = reviewOrderLauncherProvider;
    this.thirdPartyDeliveryRepositoryProvider = thirdPartyDeliveryRepositoryProvider;
  }

  /**
   * Static factory with the same parameter list and order as the constructor; it returns a new
   * injector on every call and keeps no cache.
   */
  public static MembersInjector<OldReviewOrderActivity> create(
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
      Provider<ReviewOrderLauncher> reviewOrderLauncherProvider,
      Provider<ThirdPartyDeliveryRepository> thirdPartyDeliveryRepositoryProvider) {
    // Arguments are positional; because every type argument is distinct, a reordered argument
    // fails to compile rather than wiring the wrong dependency.
    return new OldReviewOrderActivity_MembersInjector(featureFlagManagerProvider, userManagerProvider, userRepositoryProvider, localStorageProvider, paymentProviderManagerFactoryProvider, stripeProvider, shopRepositoryProvider, cartRepositoryProvider, addressRepositoryProvider, paymentRepositoryProvider, orderRepositoryProvider, ordersRepositoryProvider, datePickerLauncherProvider, webPageLauncherProvider, checkShopStatusUseCaseProvider, changeShippingTypeUseCaseProvider, refreshAchievementsCollectionUseCaseProvider, deliveryTimeRepositoryProvider, refreshLoyaltyUseCaseProvider, analyticsProvider, trackTriggeredErrorEventUseCaseProvider, logErrorWithFilteringUseCaseProvider, reviewOrderAnalyticsDelegateProvider, promoRepositoryProvider, smsOptInRepositoryProvider, orderOptionsRepositoryProvider, shippingTypeRepositoryProvider, disclosureFeesManagerProvider, getFeeDisclosureDataUseCaseProvider, reviewOrderLauncherProvider, thirdPartyDeliveryRepositoryProvider);
  }

  /**
   * Resolves and assigns fields one after another in declaration order. If a get() throws, fields
   * set before it keep their new values and later ones keep their old ones.
   */
  @Override
  public void injectMembers(OldReviewOrderActivity instance) {
    // Nothing in this method reads a field back, so the order shows only in when each get() runs
    // and in how far injection got if one throws.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectPaymentProviderManagerFactory(instance, paymentProviderManagerFactoryProvider.get());
    injectStripeProvider(instance, stripeProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    // Runs right after orderRepository; the two setters touch separate fields, so their relative
    // order does not change the result.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectDatePickerLauncher(instance, datePickerLauncherProvider.get());
    injectWebPageLauncher(instance, webPageLauncherProvider.get());
    injectCheckShopStatusUseCase(instance, checkShopStatusUseCaseProvider.get());
    injectChangeShippingTypeUseCase(instance, changeShippingTypeUseCaseProvider.get());
    injectRefreshAchievementsCollectionUseCase(instance, refreshAchievementsCollectionUseCaseProvider.get());
    injectDeliveryTimeRepository(instance, deliveryTimeRepositoryProvider.get());
    injectRefreshLoyaltyUseCase(instance, refreshLoyaltyUseCaseProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // The error-tracking and error-logging use cases are fetched back to back, each from its own
    // provider.
    injectTrackTriggeredErrorEventUseCase(instance, trackTriggeredErrorEventUseCaseProvider.get());
    injectLogErrorWithFilteringUseCase(instance, logErrorWithFilteringUseCaseProvider.get());
    injectReviewOrderAnalyticsDelegate(instance, reviewOrderAnalyticsDelegateProvider.get());
    injectPromoRepository(instance, promoRepositoryProvider.get());
    injectSmsOptInRepository(instance, smsOptInRepositoryProvider.get());
    injectOrderOptionsRepository(instance, orderOptionsRepositoryProvider.get());
    injectShippingTypeRepository(instance, shippingTypeRepositoryProvider.get());
    injectDisclosureFeesManager(instance, disclosureFeesManagerProvider.get());
    injectGetFeeDisclosureDataUseCase(instance, getFeeDisclosureDataUseCaseProvider.get());
    injectReviewOrderLauncher(instance, reviewOrderLauncherProvider.get());
    // Final assignment; once it returns, every field handled here holds what its provider returned
    // on this call.
    injectThirdPartyDeliveryRepository(instance, thirdPartyDeliveryRepositoryProvider.get());
  }

  /**
   * Setters like this one assign a field directly, so featureFlagManager must be visible to this
   * class in the same package. The value is stored as given, with no null check.
   */
  public static void injectFeatureFlagManager(OldReviewOrderActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  /**
   * Overwrites any earlier userManager; calling it twice keeps only the second value.
   */
  public static void injectUserManager(OldReviewOrderActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * injectMembers passes userRepositoryProvider.get(), but any caller may pass its own
   * UserRepository, null included.
   */
  public static void injectUserRepository(OldReviewOrderActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Writes only localStorage; no other activity field is read or changed.
   */
  public static void injectLocalStorage(OldReviewOrderActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  /**
   * Stores the factory object itself; nothing is created from it here.
   */
  public static void injectPaymentProviderManagerFactory(OldReviewOrderActivity instance,
      PaymentProviderManagerFactory paymentProviderManagerFactory) {
    instance.paymentProviderManagerFactory = paymentProviderManagerFactory;
  }

  /**
   * Receives the value from stripeProvider.get() in injectMembers, not the provider object.
   */
  public static void injectStripeProvider(OldReviewOrderActivity instance,
      StripeProvider stripeProvider) {
    instance.stripeProvider = stripeProvider;
  }

  /**
   * Overwrites shopRepository unconditionally, even when the activity already holds a value.
   */
  public static void injectShopRepository(OldReviewOrderActivity instance,
      ShopRepository shopRepository) {
    instance.shopRepository = shopRepository;
  }

  /**
   * Static, so it needs no injector instance; the activity alone carries the state.
   */
  public static void injectCartRepository(OldReviewOrderActivity instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  /**
   * Sets addressRepository; injectMembers calls this ninth, after the cart repository.
   */
  public static void injectAddressRepository(OldReviewOrderActivity instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  /**
   * Takes a PaymentRepository, distinct from the PaymentProviderManagerFactory and StripeProvider
   * handled earlier.
   */
  public static void injectPaymentRepository(OldReviewOrderActivity instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  /**
   * Assigns orderRepository only; ordersRepository is set by the next setter, and passing an
   * OrdersRepository here would not compile.
   */
  public static void injectOrderRepository(OldReviewOrderActivity instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  /**
   * Counterpart of injectOrderRepository for the OrdersRepository type and the ordersRepository
   * field.
   */
  public static void injectOrdersRepository(OldReviewOrderActivity instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  /**
   * Stores the launcher object; nothing is launched during injection.
   */
  public static void injectDatePickerLauncher(OldReviewOrderActivity instance,
      DatePickerLauncher datePickerLauncher) {
    instance.datePickerLauncher = datePickerLauncher;
  }

  /**
   * Like the date-picker setter, this only assigns; the WebPageLauncher is not called here.
   */
  public static void injectWebPageLauncher(OldReviewOrderActivity instance,
      WebPageLauncher webPageLauncher) {
    instance.webPageLauncher = webPageLauncher;
  }

  /**
   * Stores the use case without invoking it; nothing is executed at injection time.
   */
  public static void injectCheckShopStatusUseCase(OldReviewOrderActivity instance,
      CheckShopStatusUseCase checkShopStatusUseCase) {
    instance.checkShopStatusUseCase = checkShopStatusUseCase;
  }

  /**
   * Assigns changeShippingTypeUseCase; the ShippingTypeRepository arrives later through
   * injectShippingTypeRepository.
   */
  public static void injectChangeShippingTypeUseCase(OldReviewOrderActivity instance,
      ChangeShippingTypeUseCase changeShippingTypeUseCase) {
    instance.changeShippingTypeUseCase = changeShippingTypeUseCase;
  }

  /**
   * Stores the achievements use case as given; injectMembers calls this setter seventeenth.
   */
  public static void injectRefreshAchievementsCollectionUseCase(OldReviewOrderActivity instance,
      RefreshAchievementsCollectionUseCase refreshAchievementsCollectionUseCase) {
    instance.refreshAchievementsCollectionUseCase = refreshAchievementsCollectionUseCase;
  }

  /**
   * Sets deliveryTimeRepository to the reference passed in; the object is not copied.
   */
  public static void injectDeliveryTimeRepository(OldReviewOrderActivity instance,
      DeliveryTimeRepository deliveryTimeRepository) {
    instance.deliveryTimeRepository = deliveryTimeRepository;
  }

  /**
   * Assignment only; the use case is not executed here.
   */
  public static void injectRefreshLoyaltyUseCase(OldReviewOrderActivity instance,
      RefreshLoyaltyUseCase refreshLoyaltyUseCase) {
    instance.refreshLoyaltyUseCase = refreshLoyaltyUseCase;
  }

  /**
   * Sets analytics, a separate field from reviewOrderAnalyticsDelegate, which
   * injectReviewOrderAnalyticsDelegate assigns.
   */
  public static void injectAnalytics(OldReviewOrderActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectTrackTriggeredErrorEventUseCase(OldReviewOrderActivity instance,
      TrackTriggeredErrorEventUseCase trackTriggeredErrorEventUseCase) {
    instance.trackTriggeredErrorEventUseCase = trackTriggeredErrorEventUseCase;
  }

  /**
   * Called in injectMembers right after injectTrackTriggeredErrorEventUseCase; the two fill
   * separate fields.
   */
  public static void injectLogErrorWithFilteringUseCase(OldReviewOrderActivity instance,
      LogErrorWithFilteringUseCase logErrorWithFilteringUseCase) {
    instance.logErrorWithFilteringUseCase = logErrorWithFilteringUseCase;
  }

  /**
   * Assigns reviewOrderAnalyticsDelegate as given; it does not replace the analytics field set
   * earlier.
   */
  public static void injectReviewOrderAnalyticsDelegate(OldReviewOrderActivity instance,
      ReviewOrderAnalyticsDelegate reviewOrderAnalyticsDelegate) {
    instance.reviewOrderAnalyticsDelegate = reviewOrderAnalyticsDelegate;
  }

  /**
   * Sets promoRepository, the twenty-fourth assignment in injectMembers.
   */
  public static void injectPromoRepository(OldReviewOrderActivity instance,
      PromoRepository promoRepository) {
    instance.promoRepository = promoRepository;
  }

  /**
   * Stores the SmsOptInRepository reference; repeated calls keep the last one.
   */
  public static void injectSmsOptInRepository(OldReviewOrderActivity instance,
      SmsOptInRepository smsOptInRepository) {
    instance.smsOptInRepository = smsOptInRepository;
  }

  /**
   * Sets orderOptionsRepository, a type separate from both OrderRepository and OrdersRepository.
   */
  public static void injectOrderOptionsRepository(OldReviewOrderActivity instance,
      OrderOptionsRepository orderOptionsRepository) {
    instance.orderOptionsRepository = orderOptionsRepository;
  }

  /**
   * Assigns shippingTypeRepository; injectMembers reaches it well after changeShippingTypeUseCase,
   * and neither setter depends on the other.
   */
  public static void injectShippingTypeRepository(OldReviewOrderActivity instance,
      ShippingTypeRepository shippingTypeRepository) {
    instance.shippingTypeRepository = shippingTypeRepository;
  }

  /**
   * Stores the DisclosureFeesManager; the GetFeeDisclosureDataUseCase goes into its own field
   * through the next setter.
   */
  public static void injectDisclosureFeesManager(OldReviewOrderActivity instance,
      DisclosureFeesManager disclosureFeesManager) {
    instance.disclosureFeesManager = disclosureFeesManager;
  }

  /**
   * Assigns getFeeDisclosureDataUseCase without invoking it.
   */
  public static void injectGetFeeDisclosureDataUseCase(OldReviewOrderActivity instance,
      GetFeeDisclosureDataUseCase getFeeDisclosureDataUseCase) {
    instance.getFeeDisclosureDataUseCase = getFeeDisclosureDataUseCase;
  }

  /**
   * Stores the ReviewOrderLauncher in the activity being filled; nothing is launched here.
   */
  public static void injectReviewOrderLauncher(OldReviewOrderActivity instance,
      ReviewOrderLauncher reviewOrderLauncher) {
    instance.reviewOrderLauncher = reviewOrderLauncher;
  }

  /**
   * Sets thirdPartyDeliveryRepository; like every setter here, it returns nothing and leaves the
   * other thirty fields alone.
   */
  public static void injectThirdPartyDeliveryRepository(OldReviewOrderActivity instance,
      ThirdPartyDeliveryRepository thirdPartyDeliveryRepository) {
    instance.thirdPartyDeliveryRepository = thirdPartyDeliveryRepository;
  }
}
