/*
 * Sets the dependencies of a ReviewOrderActivity by field injection through Dagger's
 * MembersInjector interface. A caller builds the injector with create, passing one Provider per
 * dependency, and the private constructor only stores them. Each injectMembers call asks every
 * provider for a value in declaration order and hands it to a matching public static inject
 * method, which writes one field of the activity. The static methods keep no state, so they can
 * also be called on their own to set a single field without building an injector. No step checks a
 * provider, a value or the activity for null.
 */
package com.torrovik.storefront.view.revieworderv2;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.managers.supportedtypes.SupportedTypes;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.utils.di.UserInfoPersonalDelegateV2;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.address.domain.usecases.address.SaveDeliveryInstructionsUseCase;
import com.torrovik.feature.authentication.domain.model.Authenticator;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository;
import com.torrovik.feature.cartv2.presentation.cart.ValidateCartUseCase;
import com.torrovik.feature.launchers.DatePickerLauncher;
import com.torrovik.feature.launchers.WebPageLauncher;
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase;
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase;
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor;
import com.torrovik.feature.shophome.domain.usecase.GetCurrentShopDataUseCase;
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository;
import com.torrovik.managers.honestpricing.DisclosureFeesManager;
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.paymentprovider.factory.PaymentProviderManagerFactory;
import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.order.OrderOptionsRepository;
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
import com.torrovik.storefront.di.qualifiers.PreferredLanguage;
import com.torrovik.storefront.managers.CreditCardPaymentManager;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.storefront.usecases.orders.GetCartPreOrderAvailabilitiesUseCase;
import com.torrovik.storefront.viewmodels.revieworderv2.CartLocalSnapshotHolder;
import com.torrovik.storefront.viewmodels.revieworderv2.SelectedPaymentMethodHolder;
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase;
import com.braremex.shared.user.domain.delegate.UserInfoPersonalDelegate;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.util.Locale;

/**
 * Holds one provider per injected field and no other state, so one instance can fill any number of
 * activities, and each injectMembers call reads every provider again. Whether two activities end
 * up sharing an object depends on how each provider's binding is scoped, which this class does not
 * decide. Each field is named after the activity field it fills plus a Provider suffix;
 * stripeProvider is the exception, because its name is the same as the activity field it fills.
 */
public final class ReviewOrderActivity_MembersInjector implements MembersInjector<ReviewOrderActivity> {
    /**
     * Fields, constructor parameters, create parameters and the calls in injectMembers all follow
     * this same order, 46 entries each. A new dependency has to be added at the same position in
     * all four lists, and the order of the calls in injectMembers decides which fields are already
     * set if a provider's get() throws partway through.
     */
    private final Provider<FeatureFlagManager> featureFlagManagerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<LocalStorage> localStorageProvider;
    /**
     * Keeps the m prefix of the activity field mCreditCardPaymentManager, so the name still maps
     * one to one onto the field that injectMembers fills from it.
     */
    private final Provider<CreditCardPaymentManager> mCreditCardPaymentManagerProvider;
    private final Provider<PaymentProviderManagerFactory> paymentProviderManagerFactoryProvider;
    /**
     * This is a Dagger Provider whose get() yields a StripeProvider. It is not itself the
     * StripeProvider, even though it carries that name, and injectMembers unwraps it once per
     * call.
     */
    private final Provider<StripeProvider> stripeProvider;
    private final Provider<ShopRepository> shopRepositoryProvider;
    /**
     * Fully qualified because its simple name is ShopRepository, the same as the imported
     * com.torrovik.repositories.shop type held by shopRepositoryProvider. The two are separate
     * types and are not interchangeable.
     */
    private final Provider<com.torrovik.feature.shop.domain.ShopRepository> shopDomainRepositoryProvider;
    private final Provider<CartRepository> cartRepositoryProvider;
    /**
     * The type here is the plain UserInfoPersonalDelegate. The qualifier that picks which delegate
     * belongs in this field sits on injectUserInfoPersonalDelegate, not on this field.
     */
    private final Provider<UserInfoPersonalDelegate> userInfoPersonalDelegateProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;
    private final Provider<SaveDeliveryInstructionsUseCase> saveDeliveryInstructionsUseCaseProvider;
    private final Provider<PaymentRepository> paymentRepositoryProvider;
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
    private final Provider<Authenticator> authenticatorProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<ThirdPartyDeliveryRepository> thirdPartyDeliveryRepositoryProvider;
    private final Provider<GetCartPreOrderAvailabilitiesUseCase> getCartPreOrderAvailabilitiesUseCaseProvider;
    private final Provider<Locale> preferredLanguageProvider;
    private final Provider<CartLocalRepository> cartLocalRepositoryProvider;
    private final Provider<GetCurrentShopDataUseCase> getCurrentShopDataUseCaseProvider;
    private final Provider<CartLocalSnapshotHolder> cartLocalSnapshotHolderProvider;
    private final Provider<SelectedPaymentMethodHolder> selectedPaymentMethodHolderProvider;
    private final Provider<RetrieveShopDataInteractor> retrieveShopDataInteractorProvider;
    private final Provider<SupportedTypes> supportedTypesProvider;
    private final Provider<ValidateCartUseCase> validateCartUseCaseProvider;
    /**
     * Fully qualified because the imported CartRepository is the com.torrovik.repositories.cart
     * type used by cartRepositoryProvider. This one fills cartV2Repository, a separate field.
     */
    private final Provider<com.torrovik.feature.cartv2.domain.repository.CartRepository> cartV2RepositoryProvider;

    /**
     * Only stores the providers and calls get() on none of them, so nothing is built until
     * injectMembers runs. A null provider is not noticed here; it surfaces later as a
     * NullPointerException at its get() call in injectMembers. The constructor is private, so code
     * outside this class builds an injector through create.
     */
    private ReviewOrderActivity_MembersInjector(Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<UserManager> userManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalStorage> localStorageProvider, Provider<CreditCardPaymentManager> mCreditCardPaymentManagerProvider, Provider<PaymentProviderManagerFactory> paymentProviderManagerFactoryProvider, Provider<StripeProvider> stripeProvider, Provider<ShopRepository> shopRepositoryProvider, Provider<com.torrovik.feature.shop.domain.ShopRepository> shopDomainRepositoryProvider, Provider<CartRepository> cartRepositoryProvider, Provider<UserInfoPersonalDelegate> userInfoPersonalDelegateProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<SaveDeliveryInstructionsUseCase> saveDeliveryInstructionsUseCaseProvider, Provider<PaymentRepository> paymentRepositoryProvider, Provider<OrdersRepository> ordersRepositoryProvider, Provider<DatePickerLauncher> datePickerLauncherProvider, Provider<WebPageLauncher> webPageLauncherProvider, Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider, Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider, Provider<RefreshAchievementsCollectionUseCase> refreshAchievementsCollectionUseCaseProvider, Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider, Provider<RefreshLoyaltyUseCase> refreshLoyaltyUseCaseProvider, Provider<Analytics> analyticsProvider, Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider, Provider<LogErrorWithFilteringUseCase> logErrorWithFilteringUseCaseProvider, Provider<ReviewOrderAnalyticsDelegate> reviewOrderAnalyticsDelegateProvider, Provider<PromoRepository> promoRepositoryProvider, Provider<SmsOptInRepository> smsOptInRepositoryProvider, Provider<OrderOptionsRepository> orderOptionsRepositoryProvider, Provider<ShippingTypeRepository> shippingTypeRepositoryProvider, Provider<DisclosureFeesManager> disclosureFeesManagerProvider, Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider, Provider<OnboardingLauncher> onboardingLauncherProvider, Provider<Authenticator> authenticatorProvider, Provider<AuthRepository> authRepositoryProvider, Provider<ThirdPartyDeliveryRepository> thirdPartyDeliveryRepositoryProvider, Provider<GetCartPreOrderAvailabilitiesUseCase> getCartPreOrderAvailabilitiesUseCaseProvider, Provider<Locale> preferredLanguageProvider, Provider<CartLocalRepository> cartLocalRepositoryProvider, Provider<GetCurrentShopDataUseCase> getCurrentShopDataUseCaseProvider, Provider<CartLocalSnapshotHolder> cartLocalSnapshotHolderProvider, Provider<SelectedPaymentMethodHolder> selectedPaymentMethodHolderProvider, Provider<RetrieveShopDataInteractor> retrieveShopDataInteractorProvider, Provider<SupportedTypes> supportedTypesProvider, Provider<ValidateCartUseCase> validateCartUseCaseProvider, Provider<com.torrovik.feature.cartv2.domain.repository.CartRepository> cartV2RepositoryProvider) {
        this.featureFlagManagerProvider = featureFlagManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.localStorageProvider = localStorageProvider;
        this.mCreditCardPaymentManagerProvider = mCreditCardPaymentManagerProvider;
        this.paymentProviderManagerFactoryProvider = paymentProviderManagerFactoryProvider;
        this.stripeProvider = stripeProvider;
        this.shopRepositoryProvider = shopRepositoryProvider;
        this.shopDomainRepositoryProvider = shopDomainRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.userInfoPersonalDelegateProvider = userInfoPersonalDelegateProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.saveDeliveryInstructionsUseCaseProvider = saveDeliveryInstructionsUseCaseProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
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
        this.authenticatorProvider = authenticatorProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.thirdPartyDeliveryRepositoryProvider = thirdPartyDeliveryRepositoryProvider;
        this.getCartPreOrderAvailabilitiesUseCaseProvider = getCartPreOrderAvailabilitiesUseCaseProvider;
        this.preferredLanguageProvider = preferredLanguageProvider;
        this.cartLocalRepositoryProvider = cartLocalRepositoryProvider;
        this.getCurrentShopDataUseCaseProvider = getCurrentShopDataUseCaseProvider;
        this.cartLocalSnapshotHolderProvider = cartLocalSnapshotHolderProvider;
        this.selectedPaymentMethodHolderProvider = selectedPaymentMethodHolderProvider;
        this.retrieveShopDataInteractorProvider = retrieveShopDataInteractorProvider;
        this.supportedTypesProvider = supportedTypesProvider;
        this.validateCartUseCaseProvider = validateCartUseCaseProvider;
        this.cartV2RepositoryProvider = cartV2RepositoryProvider;
    }

    /**
     * Fills all 46 fields of the given activity, one provider at a time and strictly in sequence.
     * If a provider's get() throws, for example the 10th one (cartRepositoryProvider), fields 1 to
     * 9 are already written and fields 10 to 46 keep whatever the activity held before. Calling
     * this again on the same activity calls every get() again and overwrites each field with the
     * new results.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(ReviewOrderActivity reviewOrderActivity) {
        // The get() call is an argument, so it runs before the static method. With a null
        // activity, featureFlagManagerProvider.get() still runs, and the NullPointerException
        // comes from the field write inside injectFeatureFlagManager.
        injectFeatureFlagManager(reviewOrderActivity, this.featureFlagManagerProvider.get());
        // No write depends on another: each static method only writes its own field and reads
        // none. Reordering these calls therefore changes only which fields are left unset when a
        // get() throws.
        injectUserManager(reviewOrderActivity, this.userManagerProvider.get());
        injectUserRepository(reviewOrderActivity, this.userRepositoryProvider.get());
        injectLocalStorage(reviewOrderActivity, this.localStorageProvider.get());
        injectMCreditCardPaymentManager(reviewOrderActivity, this.mCreditCardPaymentManagerProvider.get());
        injectPaymentProviderManagerFactory(reviewOrderActivity, this.paymentProviderManagerFactoryProvider.get());
        // Unwraps the Dagger Provider held in the stripeProvider field, so the activity receives
        // the StripeProvider value, not the Provider.
        injectStripeProvider(reviewOrderActivity, this.stripeProvider.get());
        injectShopRepository(reviewOrderActivity, this.shopRepositoryProvider.get());
        // The 9th value is a different ShopRepository type from the 8th. Swapping the two get()
        // calls would not compile, because each static method takes only its own type.
        injectShopDomainRepository(reviewOrderActivity, this.shopDomainRepositoryProvider.get());
        injectCartRepository(reviewOrderActivity, this.cartRepositoryProvider.get());
        // This value goes through injectUserInfoPersonalDelegate, whose qualifier says which
        // delegate binding the provider is meant to supply.
        injectUserInfoPersonalDelegate(reviewOrderActivity, this.userInfoPersonalDelegateProvider.get());
        injectAddressRepository(reviewOrderActivity, this.addressRepositoryProvider.get());
        injectSaveDeliveryInstructionsUseCase(reviewOrderActivity, this.saveDeliveryInstructionsUseCaseProvider.get());
        injectPaymentRepository(reviewOrderActivity, this.paymentRepositoryProvider.get());
        injectOrdersRepository(reviewOrderActivity, this.ordersRepositoryProvider.get());
        injectDatePickerLauncher(reviewOrderActivity, this.datePickerLauncherProvider.get());
        injectWebPageLauncher(reviewOrderActivity, this.webPageLauncherProvider.get());
        injectCheckShopStatusUseCase(reviewOrderActivity, this.checkShopStatusUseCaseProvider.get());
        injectChangeShippingTypeUseCase(reviewOrderActivity, this.changeShippingTypeUseCaseProvider.get());
        injectRefreshAchievementsCollectionUseCase(reviewOrderActivity, this.refreshAchievementsCollectionUseCaseProvider.get());
        injectDeliveryTimeRepository(reviewOrderActivity, this.deliveryTimeRepositoryProvider.get());
        injectRefreshLoyaltyUseCase(reviewOrderActivity, this.refreshLoyaltyUseCaseProvider.get());
        // Values 23 to 26 go into the analytics and error-reporting fields. analytics and
        // reviewOrderAnalyticsDelegate are separate fields, and both are written on every call.
        injectAnalytics(reviewOrderActivity, this.analyticsProvider.get());
        injectTrackTriggeredErrorEventUseCase(reviewOrderActivity, this.trackTriggeredErrorEventUseCaseProvider.get());
        injectLogErrorWithFilteringUseCase(reviewOrderActivity, this.logErrorWithFilteringUseCaseProvider.get());
        injectReviewOrderAnalyticsDelegate(reviewOrderActivity, this.reviewOrderAnalyticsDelegateProvider.get());
        injectPromoRepository(reviewOrderActivity, this.promoRepositoryProvider.get());
        injectSmsOptInRepository(reviewOrderActivity, this.smsOptInRepositoryProvider.get());
        injectOrderOptionsRepository(reviewOrderActivity, this.orderOptionsRepositoryProvider.get());
        injectShippingTypeRepository(reviewOrderActivity, this.shippingTypeRepositoryProvider.get());
        injectDisclosureFeesManager(reviewOrderActivity, this.disclosureFeesManagerProvider.get());
        injectGetFeeDisclosureDataUseCase(reviewOrderActivity, this.getFeeDisclosureDataUseCaseProvider.get());
        injectOnboardingLauncher(reviewOrderActivity, this.onboardingLauncherProvider.get());
        injectAuthenticator(reviewOrderActivity, this.authenticatorProvider.get());
        injectAuthRepository(reviewOrderActivity, this.authRepositoryProvider.get());
        injectThirdPartyDeliveryRepository(reviewOrderActivity, this.thirdPartyDeliveryRepositoryProvider.get());
        injectGetCartPreOrderAvailabilitiesUseCase(reviewOrderActivity, this.getCartPreOrderAvailabilitiesUseCaseProvider.get());
        // The 38th of 46 values. The Locale goes through injectPreferredLanguage, whose
        // @PreferredLanguage qualifier is the only thing separating this Locale from any other.
        injectPreferredLanguage(reviewOrderActivity, this.preferredLanguageProvider.get());
        injectCartLocalRepository(reviewOrderActivity, this.cartLocalRepositoryProvider.get());
        injectGetCurrentShopDataUseCase(reviewOrderActivity, this.getCurrentShopDataUseCaseProvider.get());
        // The holder objects go in like any other dependency. Whether the activity shares them
        // with other objects depends on the scope of their bindings, not on this class.
        injectCartLocalSnapshotHolder(reviewOrderActivity, this.cartLocalSnapshotHolderProvider.get());
        injectSelectedPaymentMethodHolder(reviewOrderActivity, this.selectedPaymentMethodHolderProvider.get());
        injectRetrieveShopDataInteractor(reviewOrderActivity, this.retrieveShopDataInteractorProvider.get());
        injectSupportedTypes(reviewOrderActivity, this.supportedTypesProvider.get());
        injectValidateCartUseCase(reviewOrderActivity, this.validateCartUseCaseProvider.get());
        // The last write. When injectMembers returns without throwing, every field listed above
        // has been assigned, though any of them holds null if its provider returned null, since
        // nothing here checks.
        injectCartV2Repository(reviewOrderActivity, this.cartV2RepositoryProvider.get());
    }

    /**
     * The public way to build this injector. It passes the 46 providers unchanged, in the same
     * order, to the private constructor and returns the result as the MembersInjector interface.
     * It checks nothing, so a null argument is stored and fails only at its get() in
     * injectMembers. The parameters are dagger.internal.Provider, so callers must hand in that
     * type.
     */
    public static MembersInjector<ReviewOrderActivity> create(Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<UserManager> userManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalStorage> localStorageProvider, Provider<CreditCardPaymentManager> mCreditCardPaymentManagerProvider, Provider<PaymentProviderManagerFactory> paymentProviderManagerFactoryProvider, Provider<StripeProvider> stripeProvider, Provider<ShopRepository> shopRepositoryProvider, Provider<com.torrovik.feature.shop.domain.ShopRepository> shopDomainRepositoryProvider, Provider<CartRepository> cartRepositoryProvider, Provider<UserInfoPersonalDelegate> userInfoPersonalDelegateProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<SaveDeliveryInstructionsUseCase> saveDeliveryInstructionsUseCaseProvider, Provider<PaymentRepository> paymentRepositoryProvider, Provider<OrdersRepository> ordersRepositoryProvider, Provider<DatePickerLauncher> datePickerLauncherProvider, Provider<WebPageLauncher> webPageLauncherProvider, Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider, Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider, Provider<RefreshAchievementsCollectionUseCase> refreshAchievementsCollectionUseCaseProvider, Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider, Provider<RefreshLoyaltyUseCase> refreshLoyaltyUseCaseProvider, Provider<Analytics> analyticsProvider, Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider, Provider<LogErrorWithFilteringUseCase> logErrorWithFilteringUseCaseProvider, Provider<ReviewOrderAnalyticsDelegate> reviewOrderAnalyticsDelegateProvider, Provider<PromoRepository> promoRepositoryProvider, Provider<SmsOptInRepository> smsOptInRepositoryProvider, Provider<OrderOptionsRepository> orderOptionsRepositoryProvider, Provider<ShippingTypeRepository> shippingTypeRepositoryProvider, Provider<DisclosureFeesManager> disclosureFeesManagerProvider, Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider, Provider<OnboardingLauncher> onboardingLauncherProvider, Provider<Authenticator> authenticatorProvider, Provider<AuthRepository> authRepositoryProvider, Provider<ThirdPartyDeliveryRepository> thirdPartyDeliveryRepositoryProvider, Provider<GetCartPreOrderAvailabilitiesUseCase> getCartPreOrderAvailabilitiesUseCaseProvider, Provider<Locale> preferredLanguageProvider, Provider<CartLocalRepository> cartLocalRepositoryProvider, Provider<GetCurrentShopDataUseCase> getCurrentShopDataUseCaseProvider, Provider<CartLocalSnapshotHolder> cartLocalSnapshotHolderProvider, Provider<SelectedPaymentMethodHolder> selectedPaymentMethodHolderProvider, Provider<RetrieveShopDataInteractor> retrieveShopDataInteractorProvider, Provider<SupportedTypes> supportedTypesProvider, Provider<ValidateCartUseCase> validateCartUseCaseProvider, Provider<com.torrovik.feature.cartv2.domain.repository.CartRepository> cartV2RepositoryProvider) {
        // Each Provider type argument here is distinct, and generic types in Java are invariant. A
        // swapped pair of arguments therefore fails to compile instead of wiring one dependency
        // into another's field.
        return new ReviewOrderActivity_MembersInjector(featureFlagManagerProvider, userManagerProvider, userRepositoryProvider, localStorageProvider, mCreditCardPaymentManagerProvider, paymentProviderManagerFactoryProvider, stripeProvider, shopRepositoryProvider, shopDomainRepositoryProvider, cartRepositoryProvider, userInfoPersonalDelegateProvider, addressRepositoryProvider, saveDeliveryInstructionsUseCaseProvider, paymentRepositoryProvider, ordersRepositoryProvider, datePickerLauncherProvider, webPageLauncherProvider, checkShopStatusUseCaseProvider, changeShippingTypeUseCaseProvider, refreshAchievementsCollectionUseCaseProvider, deliveryTimeRepositoryProvider, refreshLoyaltyUseCaseProvider, analyticsProvider, trackTriggeredErrorEventUseCaseProvider, logErrorWithFilteringUseCaseProvider, reviewOrderAnalyticsDelegateProvider, promoRepositoryProvider, smsOptInRepositoryProvider, orderOptionsRepositoryProvider, shippingTypeRepositoryProvider, disclosureFeesManagerProvider, getFeeDisclosureDataUseCaseProvider, onboardingLauncherProvider, authenticatorProvider, authRepositoryProvider, thirdPartyDeliveryRepositoryProvider, getCartPreOrderAvailabilitiesUseCaseProvider, preferredLanguageProvider, cartLocalRepositoryProvider, getCurrentShopDataUseCaseProvider, cartLocalSnapshotHolderProvider, selectedPaymentMethodHolderProvider, retrieveShopDataInteractorProvider, supportedTypesProvider, validateCartUseCaseProvider, cartV2RepositoryProvider);
    }

    /**
     * Each static inject method below writes one field directly, with no null check and no return
     * value, replacing any earlier value. None needs an injector instance. They reach fields of
     * ReviewOrderActivity from this package, so those fields are visible to the package rather
     * than private.
     */
    public static void injectFeatureFlagManager(ReviewOrderActivity reviewOrderActivity, FeatureFlagManager featureFlagManager) {
        reviewOrderActivity.featureFlagManager = featureFlagManager;
    }

    public static void injectUserManager(ReviewOrderActivity reviewOrderActivity, UserManager userManager) {
        reviewOrderActivity.userManager = userManager;
    }

    public static void injectUserRepository(ReviewOrderActivity reviewOrderActivity, UserRepository userRepository) {
        reviewOrderActivity.userRepository = userRepository;
    }

    public static void injectLocalStorage(ReviewOrderActivity reviewOrderActivity, LocalStorage localStorage) {
        reviewOrderActivity.localStorage = localStorage;
    }

    /**
     * The parameter is named creditCardPaymentManager while the field keeps its m prefix; only the
     * field name decides where the value lands.
     */
    public static void injectMCreditCardPaymentManager(ReviewOrderActivity reviewOrderActivity, CreditCardPaymentManager creditCardPaymentManager) {
        reviewOrderActivity.mCreditCardPaymentManager = creditCardPaymentManager;
    }

    public static void injectPaymentProviderManagerFactory(ReviewOrderActivity reviewOrderActivity, PaymentProviderManagerFactory paymentProviderManagerFactory) {
        reviewOrderActivity.paymentProviderManagerFactory = paymentProviderManagerFactory;
    }

    /**
     * Takes the unwrapped StripeProvider value, not the Dagger Provider that this injector holds
     * in its field of the same name.
     */
    public static void injectStripeProvider(ReviewOrderActivity reviewOrderActivity, StripeProvider stripeProvider) {
        reviewOrderActivity.stripeProvider = stripeProvider;
    }

    /**
     * Fills shopRepository with the imported ShopRepository. The fully qualified domain
     * ShopRepository goes through injectShopDomainRepository, and passing either type to the other
     * method does not compile.
     */
    public static void injectShopRepository(ReviewOrderActivity reviewOrderActivity, ShopRepository shopRepository) {
        reviewOrderActivity.shopRepository = shopRepository;
    }

    /**
     * Fills shopDomainRepository with the com.torrovik.feature.shop.domain type. The sibling
     * injectShopRepository fills a different field with a different type.
     */
    public static void injectShopDomainRepository(ReviewOrderActivity reviewOrderActivity, com.torrovik.feature.shop.domain.ShopRepository shopDomainRepository) {
        reviewOrderActivity.shopDomainRepository = shopDomainRepository;
    }

    /**
     * Fills the field of the com.torrovik.repositories.cart type. The cartv2 repository goes
     * through injectCartV2Repository instead.
     */
    public static void injectCartRepository(ReviewOrderActivity reviewOrderActivity, CartRepository cartRepository) {
        reviewOrderActivity.cartRepository = cartRepository;
    }

    /**
     * The annotation marks which qualified binding of UserInfoPersonalDelegate this field takes.
     * Code that wires the activity by hand through create or this method has to supply the
     * delegate bound under that qualifier, not just any delegate of the type.
     */
    @UserInfoPersonalDelegateV2
    public static void injectUserInfoPersonalDelegate(ReviewOrderActivity reviewOrderActivity, UserInfoPersonalDelegate userInfoPersonalDelegate) {
        reviewOrderActivity.userInfoPersonalDelegate = userInfoPersonalDelegate;
    }

    public static void injectAddressRepository(ReviewOrderActivity reviewOrderActivity, AddressRepository addressRepository) {
        reviewOrderActivity.addressRepository = addressRepository;
    }

    public static void injectSaveDeliveryInstructionsUseCase(ReviewOrderActivity reviewOrderActivity, SaveDeliveryInstructionsUseCase saveDeliveryInstructionsUseCase) {
        reviewOrderActivity.saveDeliveryInstructionsUseCase = saveDeliveryInstructionsUseCase;
    }

    public static void injectPaymentRepository(ReviewOrderActivity reviewOrderActivity, PaymentRepository paymentRepository) {
        reviewOrderActivity.paymentRepository = paymentRepository;
    }

    public static void injectOrdersRepository(ReviewOrderActivity reviewOrderActivity, OrdersRepository ordersRepository) {
        reviewOrderActivity.ordersRepository = ordersRepository;
    }

    public static void injectDatePickerLauncher(ReviewOrderActivity reviewOrderActivity, DatePickerLauncher datePickerLauncher) {
        reviewOrderActivity.datePickerLauncher = datePickerLauncher;
    }

    public static void injectWebPageLauncher(ReviewOrderActivity reviewOrderActivity, WebPageLauncher webPageLauncher) {
        reviewOrderActivity.webPageLauncher = webPageLauncher;
    }

    public static void injectCheckShopStatusUseCase(ReviewOrderActivity reviewOrderActivity, CheckShopStatusUseCase checkShopStatusUseCase) {
        reviewOrderActivity.checkShopStatusUseCase = checkShopStatusUseCase;
    }

    public static void injectChangeShippingTypeUseCase(ReviewOrderActivity reviewOrderActivity, ChangeShippingTypeUseCase changeShippingTypeUseCase) {
        reviewOrderActivity.changeShippingTypeUseCase = changeShippingTypeUseCase;
    }

    public static void injectRefreshAchievementsCollectionUseCase(ReviewOrderActivity reviewOrderActivity, RefreshAchievementsCollectionUseCase refreshAchievementsCollectionUseCase) {
        reviewOrderActivity.refreshAchievementsCollectionUseCase = refreshAchievementsCollectionUseCase;
    }

    public static void injectDeliveryTimeRepository(ReviewOrderActivity reviewOrderActivity, DeliveryTimeRepository deliveryTimeRepository) {
        reviewOrderActivity.deliveryTimeRepository = deliveryTimeRepository;
    }

    public static void injectRefreshLoyaltyUseCase(ReviewOrderActivity reviewOrderActivity, RefreshLoyaltyUseCase refreshLoyaltyUseCase) {
        reviewOrderActivity.refreshLoyaltyUseCase = refreshLoyaltyUseCase;
    }

    /**
     * Sets only the general analytics field. reviewOrderAnalyticsDelegate is filled separately by
     * injectReviewOrderAnalyticsDelegate, three calls later in injectMembers, and this method
     * writes nothing into it.
     */
    public static void injectAnalytics(ReviewOrderActivity reviewOrderActivity, Analytics analytics) {
        reviewOrderActivity.analytics = analytics;
    }

    public static void injectTrackTriggeredErrorEventUseCase(ReviewOrderActivity reviewOrderActivity, TrackTriggeredErrorEventUseCase trackTriggeredErrorEventUseCase) {
        reviewOrderActivity.trackTriggeredErrorEventUseCase = trackTriggeredErrorEventUseCase;
    }

    public static void injectLogErrorWithFilteringUseCase(ReviewOrderActivity reviewOrderActivity, LogErrorWithFilteringUseCase logErrorWithFilteringUseCase) {
        reviewOrderActivity.logErrorWithFilteringUseCase = logErrorWithFilteringUseCase;
    }

    public static void injectReviewOrderAnalyticsDelegate(ReviewOrderActivity reviewOrderActivity, ReviewOrderAnalyticsDelegate reviewOrderAnalyticsDelegate) {
        reviewOrderActivity.reviewOrderAnalyticsDelegate = reviewOrderAnalyticsDelegate;
    }

    public static void injectPromoRepository(ReviewOrderActivity reviewOrderActivity, PromoRepository promoRepository) {
        reviewOrderActivity.promoRepository = promoRepository;
    }

    public static void injectSmsOptInRepository(ReviewOrderActivity reviewOrderActivity, SmsOptInRepository smsOptInRepository) {
        reviewOrderActivity.smsOptInRepository = smsOptInRepository;
    }

    public static void injectOrderOptionsRepository(ReviewOrderActivity reviewOrderActivity, OrderOptionsRepository orderOptionsRepository) {
        reviewOrderActivity.orderOptionsRepository = orderOptionsRepository;
    }

    public static void injectShippingTypeRepository(ReviewOrderActivity reviewOrderActivity, ShippingTypeRepository shippingTypeRepository) {
        reviewOrderActivity.shippingTypeRepository = shippingTypeRepository;
    }

    /**
     * disclosureFeesManager and getFeeDisclosureDataUseCase are separate fields, set as the 31st
     * and 32nd values in injectMembers. This method writes only the manager, and a failure in the
     * 32nd get() leaves the manager set but the use case unset.
     */
    public static void injectDisclosureFeesManager(ReviewOrderActivity reviewOrderActivity, DisclosureFeesManager disclosureFeesManager) {
        reviewOrderActivity.disclosureFeesManager = disclosureFeesManager;
    }

    public static void injectGetFeeDisclosureDataUseCase(ReviewOrderActivity reviewOrderActivity, GetFeeDisclosureDataUseCase getFeeDisclosureDataUseCase) {
        reviewOrderActivity.getFeeDisclosureDataUseCase = getFeeDisclosureDataUseCase;
    }

    public static void injectOnboardingLauncher(ReviewOrderActivity reviewOrderActivity, OnboardingLauncher onboardingLauncher) {
        reviewOrderActivity.onboardingLauncher = onboardingLauncher;
    }

    /**
     * authenticator and authRepository are separate fields, set as the 34th and 35th values in
     * injectMembers. Setting one here does not set or check the other.
     */
    public static void injectAuthenticator(ReviewOrderActivity reviewOrderActivity, Authenticator authenticator) {
        reviewOrderActivity.authenticator = authenticator;
    }

    public static void injectAuthRepository(ReviewOrderActivity reviewOrderActivity, AuthRepository authRepository) {
        reviewOrderActivity.authRepository = authRepository;
    }

    public static void injectThirdPartyDeliveryRepository(ReviewOrderActivity reviewOrderActivity, ThirdPartyDeliveryRepository thirdPartyDeliveryRepository) {
        reviewOrderActivity.thirdPartyDeliveryRepository = thirdPartyDeliveryRepository;
    }

    public static void injectGetCartPreOrderAvailabilitiesUseCase(ReviewOrderActivity reviewOrderActivity, GetCartPreOrderAvailabilitiesUseCase getCartPreOrderAvailabilitiesUseCase) {
        reviewOrderActivity.getCartPreOrderAvailabilitiesUseCase = getCartPreOrderAvailabilitiesUseCase;
    }

    /**
     * The qualifier marks the Locale that belongs in preferredLanguage. Since Locale is a common
     * type, the annotation, not the type, is what separates this binding from any other Locale the
     * graph provides.
     */
    @PreferredLanguage
    public static void injectPreferredLanguage(ReviewOrderActivity reviewOrderActivity, Locale locale) {
        reviewOrderActivity.preferredLanguage = locale;
    }

    /**
     * cartLocalRepository is one of three cart repository fields on the activity, beside
     * cartRepository and cartV2Repository. Each has its own type and its own inject method, and
     * none of the three methods touches the others' fields.
     */
    public static void injectCartLocalRepository(ReviewOrderActivity reviewOrderActivity, CartLocalRepository cartLocalRepository) {
        reviewOrderActivity.cartLocalRepository = cartLocalRepository;
    }

    public static void injectGetCurrentShopDataUseCase(ReviewOrderActivity reviewOrderActivity, GetCurrentShopDataUseCase getCurrentShopDataUseCase) {
        reviewOrderActivity.getCurrentShopDataUseCase = getCurrentShopDataUseCase;
    }

    public static void injectCartLocalSnapshotHolder(ReviewOrderActivity reviewOrderActivity, CartLocalSnapshotHolder cartLocalSnapshotHolder) {
        reviewOrderActivity.cartLocalSnapshotHolder = cartLocalSnapshotHolder;
    }

    public static void injectSelectedPaymentMethodHolder(ReviewOrderActivity reviewOrderActivity, SelectedPaymentMethodHolder selectedPaymentMethodHolder) {
        reviewOrderActivity.selectedPaymentMethodHolder = selectedPaymentMethodHolder;
    }

    public static void injectRetrieveShopDataInteractor(ReviewOrderActivity reviewOrderActivity, RetrieveShopDataInteractor retrieveShopDataInteractor) {
        reviewOrderActivity.retrieveShopDataInteractor = retrieveShopDataInteractor;
    }

    public static void injectSupportedTypes(ReviewOrderActivity reviewOrderActivity, SupportedTypes supportedTypes) {
        reviewOrderActivity.supportedTypes = supportedTypes;
    }

    public static void injectValidateCartUseCase(ReviewOrderActivity reviewOrderActivity, ValidateCartUseCase validateCartUseCase) {
        reviewOrderActivity.validateCartUseCase = validateCartUseCase;
    }

    /**
     * Fills cartV2Repository with the com.torrovik.feature.cartv2 type. This is the last field
     * set by injectMembers.
     */
    public static void injectCartV2Repository(ReviewOrderActivity reviewOrderActivity, com.torrovik.feature.cartv2.domain.repository.CartRepository cartV2Repository) {
        reviewOrderActivity.cartV2Repository = cartV2Repository;
    }
}
