/*
 * Fills twenty dependency fields of a CartActivity covering loyalty, fees, shipping, cart,
 * payment, auth, user and navigation. create captures one provider per field behind a private
 * constructor. injectMembers later reads each provider once, in a fixed order, and hands the value
 * to a static setter that writes the activity's field directly. The fields, the constructor
 * parameters, the create parameters and the injectMembers steps all follow the same order, which
 * keeps the long create signature aligned with the list a caller passes. Any setter can also be
 * called on its own.
 */
package com.torrovik.storefront.view;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.usecases.payment.PaymentDetailsCompletionUseCase;
import com.torrovik.feature.authentication.domain.model.Authenticator;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.launchers.ReviewOrderLauncher;
import com.torrovik.feature.launchers.ShopMenuLauncher;
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.feature.loyalty.domain.LoyaltyToasts;
import com.torrovik.feature.shop.domain.usecase.GetShopDeliveryAddressUseCase;
import com.torrovik.feature.shop.presentation.OrderInterruptionObserver;
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.managers.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  /**
   * There is one provider per injected field, and each is kept for the injector's lifetime and
   * read again on every injectMembers call.
   */
  private final Provider<Loyalty> loyaltyProvider;

  /**
   * Supplies LoyaltyToasts, and the matching activity field is named toasts.
   */
  private final Provider<LoyaltyToasts> toastsProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider;

  private final Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider;

  private final Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider;

  private final Provider<ShopMenuLauncher> shopMenuLauncherProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<PaymentDetailsCompletionUseCase> paymentDetailsCompletionUseCaseProvider;

  private final Provider<OrderInterruptionObserver> orderInterruptionObserverProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider;

  private final Provider<GetShopDeliveryAddressUseCase> getShopDeliveryAddressUseCaseProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ReviewOrderLauncher> reviewOrderLauncherProvider;

  /**
   * This constructor is reachable only through create. Its parameters are stored one to one with
   * no checks, so a null provider fails only later, when injectMembers calls get on it.
   */
  private CartActivity_MembersInjector(Provider<Loyalty> loyaltyProvider,
      Provider<LoyaltyToasts> toastsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider,
      Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider,
      Provider<ShopMenuLauncher> shopMenuLauncherProvider,
      Provider<CartManager> cartManagerProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<PaymentDetailsCompletionUseCase> paymentDetailsCompletionUseCaseProvider,
      Provider<OrderInterruptionObserver> orderInterruptionObserverProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider,
      Provider<GetShopDeliveryAddressUseCase> getShopDeliveryAddressUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<ReviewOrderLauncher> reviewOrderLauncherProvider) {
    this.loyaltyProvider = loyaltyProvider;
    this.toastsProvider = toastsProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.shouldShowServiceFeesUseCaseProvider = shouldShowServiceFeesUseCaseProvider;
    this.getFeeDisclosureDataUseCaseProvider = getFeeDisclosureDataUseCaseProvider;
    this.loyaltyAnalyticsDelegateProvider = loyaltyAnalyticsDelegateProvider;
    this.shopMenuLauncherProvider = shopMenuLauncherProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.paymentDetailsCompletionUseCaseProvider = paymentDetailsCompletionUseCaseProvider;
    this.orderInterruptionObserverProvider = orderInterruptionObserverProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackTriggeredErrorEventUseCaseProvider = trackTriggeredErrorEventUseCaseProvider;
    this.getShopDeliveryAddressUseCaseProvider = getShopDeliveryAddressUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.reviewOrderLauncherProvider = reviewOrderLauncherProvider;
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // The steps run top to bottom. If any provider's get throws, the fields set before it keep
    // their new values and the fields after it keep their old ones.
    injectLoyalty(instance, loyaltyProvider.get());
    injectToasts(instance, toastsProvider.get());
    injectShippingTypeRepository(instance, shippingTypeRepositoryProvider.get());
    injectShouldShowServiceFeesUseCase(instance, shouldShowServiceFeesUseCaseProvider.get());
    injectGetFeeDisclosureDataUseCase(instance, getFeeDisclosureDataUseCaseProvider.get());
    injectLoyaltyAnalyticsDelegate(instance, loyaltyAnalyticsDelegateProvider.get());
    injectShopMenuLauncher(instance, shopMenuLauncherProvider.get());
    // The cart manager and cart repository are set one after the other, but they come from
    // separate providers, so nothing here ties them together.
    injectCartManager(instance, cartManagerProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectPaymentDetailsCompletionUseCase(instance, paymentDetailsCompletionUseCaseProvider.get());
    injectOrderInterruptionObserver(instance, orderInterruptionObserverProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTrackTriggeredErrorEventUseCase(instance, trackTriggeredErrorEventUseCaseProvider.get());
    injectGetShopDeliveryAddressUseCase(instance, getShopDeliveryAddressUseCaseProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    // The authenticator, auth repository, user repository and user manager are four separate
    // fields, each filled from its own provider.
    injectAuthenticator(instance, authenticatorProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectReviewOrderLauncher(instance, reviewOrderLauncherProvider.get());
  }

  /**
   * Each of the twenty parameters has a distinct provider type, so passing two in the wrong order
   * fails to compile rather than mixing up fields.
   */
  public static MembersInjector<CartActivity> create(Provider<Loyalty> loyaltyProvider,
      Provider<LoyaltyToasts> toastsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider,
      Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider,
      Provider<ShopMenuLauncher> shopMenuLauncherProvider,
      Provider<CartManager> cartManagerProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<PaymentDetailsCompletionUseCase> paymentDetailsCompletionUseCaseProvider,
      Provider<OrderInterruptionObserver> orderInterruptionObserverProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider,
      Provider<GetShopDeliveryAddressUseCase> getShopDeliveryAddressUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<ReviewOrderLauncher> reviewOrderLauncherProvider) {
    // Returns the injector as the MembersInjector interface, so callers see only injectMembers.
    return new CartActivity_MembersInjector(loyaltyProvider, toastsProvider, shippingTypeRepositoryProvider, shouldShowServiceFeesUseCaseProvider, getFeeDisclosureDataUseCaseProvider, loyaltyAnalyticsDelegateProvider, shopMenuLauncherProvider, cartManagerProvider, cartRepositoryProvider, paymentDetailsCompletionUseCaseProvider, orderInterruptionObserverProvider, analyticsProvider, trackTriggeredErrorEventUseCaseProvider, getShopDeliveryAddressUseCaseProvider, featureFlagManagerProvider, authenticatorProvider, authRepositoryProvider, userRepositoryProvider, userManagerProvider, reviewOrderLauncherProvider);
  }

  /**
   * Writes the loyalty field as given, with no null check, replacing any earlier value.
   */
  public static void injectLoyalty(CartActivity instance, Loyalty loyalty) {
    instance.loyalty = loyalty;
  }

  /**
   * Sets toasts, the LoyaltyToasts the activity holds; this runs second in injectMembers.
   */
  public static void injectToasts(CartActivity instance, LoyaltyToasts toasts) {
    instance.toasts = toasts;
  }

  /**
   * Sets the shipping type repository, which injectMembers places third, before the two fee use
   * cases.
   */
  public static void injectShippingTypeRepository(CartActivity instance,
      ShippingTypeRepository shippingTypeRepository) {
    instance.shippingTypeRepository = shippingTypeRepository;
  }

  /**
   * Stores the ShouldShowServiceFeesUseCase unchanged, and nothing is invoked on it here.
   */
  public static void injectShouldShowServiceFeesUseCase(CartActivity instance,
      ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase) {
    instance.shouldShowServiceFeesUseCase = shouldShowServiceFeesUseCase;
  }

  /**
   * Stores the fee disclosure use case, which injectMembers sets right after the service-fee use
   * case.
   */
  public static void injectGetFeeDisclosureDataUseCase(CartActivity instance,
      GetFeeDisclosureDataUseCase getFeeDisclosureDataUseCase) {
    instance.getFeeDisclosureDataUseCase = getFeeDisclosureDataUseCase;
  }

  /**
   * Stores the loyalty analytics delegate, which is separate from the general Analytics that
   * injectAnalytics sets later.
   */
  public static void injectLoyaltyAnalyticsDelegate(CartActivity instance,
      LoyaltyAnalyticsDelegate loyaltyAnalyticsDelegate) {
    instance.loyaltyAnalyticsDelegate = loyaltyAnalyticsDelegate;
  }

  /**
   * Stores the shop menu launcher; because this is a static method, it can set the launcher alone,
   * for example to swap in a test double.
   */
  public static void injectShopMenuLauncher(CartActivity instance,
      ShopMenuLauncher shopMenuLauncher) {
    instance.shopMenuLauncher = shopMenuLauncher;
  }

  /**
   * Stores the CartManager, the same type that ShopWorkingHours_Factory_Factory passes to
   * ShopWorkingHours.Factory.
   */
  public static void injectCartManager(CartActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  /**
   * Stores the cart repository next to the cart manager, though each comes from its own provider.
   */
  public static void injectCartRepository(CartActivity instance, CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  /**
   * Stores the payment details completion use case; the method only assigns, so it cannot fail on
   * a null argument.
   */
  public static void injectPaymentDetailsCompletionUseCase(CartActivity instance,
      PaymentDetailsCompletionUseCase paymentDetailsCompletionUseCase) {
    instance.paymentDetailsCompletionUseCase = paymentDetailsCompletionUseCase;
  }

  /**
   * Stores the order interruption observer; only the field is written here, with no registration
   * or subscription.
   */
  public static void injectOrderInterruptionObserver(CartActivity instance,
      OrderInterruptionObserver orderInterruptionObserver) {
    instance.orderInterruptionObserver = orderInterruptionObserver;
  }

  /**
   * Uses the same Analytics type that the AboutUsActivity injector sets, unlike the
   * StorefrontAnalytics used in the card verification fragment.
   */
  public static void injectAnalytics(CartActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Stores the error-event tracking use case unchanged.
   */
  public static void injectTrackTriggeredErrorEventUseCase(CartActivity instance,
      TrackTriggeredErrorEventUseCase trackTriggeredErrorEventUseCase) {
    instance.trackTriggeredErrorEventUseCase = trackTriggeredErrorEventUseCase;
  }

  /**
   * Stores the shop delivery address use case, which is the fourteenth of the twenty steps.
   */
  public static void injectGetShopDeliveryAddressUseCase(CartActivity instance,
      GetShopDeliveryAddressUseCase getShopDeliveryAddressUseCase) {
    instance.getShopDeliveryAddressUseCase = getShopDeliveryAddressUseCase;
  }

  /**
   * FeatureFlagManager is also set on AboutUsActivity, AccountActivity and
   * BundleWizardFlowActivity by their own injectors.
   */
  public static void injectFeatureFlagManager(CartActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  /**
   * Stores the Authenticator, which injectMembers sets before AuthRepository.
   */
  public static void injectAuthenticator(CartActivity instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  /**
   * Stores the auth repository, the second of the four account-related fields set in a row.
   */
  public static void injectAuthRepository(CartActivity instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * Stores the user repository; like the other setters, it returns nothing and never reads the old
   * value.
   */
  public static void injectUserRepository(CartActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Stores the user manager in its own field, kept apart from the user repository.
   */
  public static void injectUserManager(CartActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * This is the last step of injectMembers, so by the time it runs every earlier field is already
   * set.
   */
  public static void injectReviewOrderLauncher(CartActivity instance,
      ReviewOrderLauncher reviewOrderLauncher) {
    instance.reviewOrderLauncher = reviewOrderLauncher;
  }
}
