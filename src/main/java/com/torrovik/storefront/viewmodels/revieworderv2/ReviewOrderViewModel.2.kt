package com.torrovik.storefront.viewmodels.revieworderv2

import android.content.res.Resources
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.Location
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.managers.supportedtypes.SupportedTypes
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.domain.usecases.address.SaveDeliveryInstructionsUseCase
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository
import com.torrovik.feature.cartv2.presentation.cart.ValidateCartUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import com.torrovik.managers.honestpricing.DisclosureFeesManager
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.paymentprovider.manager.PaymentProviderManager
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.category.CategoryAvailability
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.CreditCardPaymentManager
import com.torrovik.storefront.managers.PayPalManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.usecases.orders.GetCartPreOrderAvailabilitiesUseCase
import com.torrovik.storefront.usecases.smsoptin.SmsOptInSubscribeUseCase
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity
import com.torrovik.storefront.viewmodels.AddressViewModel
import com.torrovik.storefront.viewmodels.OrderViewModel
import com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel
import com.torrovik.storefront.viewmodels.ViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import com.braremex.shared.user.domain.delegate.UserInfoPersonalDelegate
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Data-binding model for the review-order screen. It also receives callbacks from the
 * personal-info form, the reload button of the network error view and the card verification
 * dialogs. Most collaborators are lateinit, so touching one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
class ReviewOrderViewModel : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel,
    OrderDetailsReviewViewModel, UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener, ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    lateinit var activity: ReviewOrderActivity

    private lateinit var layoutInflater: DataBindingLayoutInflater

    private lateinit var promoCodeText: ObservableField<String>
    private lateinit var promoCodeEnabled: ObservableField<Boolean>
    private lateinit var scrollContainer: ScrollView

    // shipping info
    private lateinit var shippingInfoExpandIcon: ImageView
    /**
     * Shipping, personal and payment sections each keep their expanded state in an ObservableField
     * apart from the ExpandableLinearLayout. Code that expands or collapses a section has to
     * update both.
     */
    private lateinit var shippingInfoContent: ExpandableLinearLayout
    private lateinit var savedAddressesContainer: LinearLayout

    private lateinit var shippingInfoCheck: LottieAnimationView

    // personal info
    private lateinit var personalViewModel: UserInfoPersonalViewModel

    private lateinit var personalInfoExpandIcon: ImageView
    private lateinit var personalInfoContent: ExpandableLinearLayout
    private lateinit var personalInfoCheck: LottieAnimationView

    // payment info
    private lateinit var paymentMethodsViewModel: SelectablePaymentMethodsViewModel

    private lateinit var paymentInfoExpandIcon: ImageView
    private lateinit var paymentInfoContent: ExpandableLinearLayout
    private lateinit var paymentInfoCheck: LottieAnimationView

    // order info
    private lateinit var orderInfoContent: OrderDetailsExpandableLinearLayout
    private lateinit var orderInfoExpandIcon: ImageView

    // Managers
    private lateinit var userManager: UserManager
    private lateinit var cartManager: CartManager
    private lateinit var googlePayManager: GooglePayManager
    private lateinit var payPalManager: PayPalManager
    private lateinit var creditCardPaymentManager: CreditCardPaymentManager

    private lateinit var stripeProvider: StripeProvider

    private var fetchEstimateJob: Job? = null

    // Delegates
    lateinit var storefrontDelegate: StorefrontActivity.StorefrontDelegate
    private lateinit var smsOptInSubscribeUseCase: SmsOptInSubscribeUseCase
    private lateinit var ordersRepository: OrdersRepository

    private lateinit var coroutineScope: CoroutineScope
    private lateinit var dispatchersProvider: DispatchersProvider
    private lateinit var changeShippingTypeUseCase: ChangeShippingTypeUseCase

    private lateinit var addressRepository: AddressRepository

    private lateinit var saveDeliveryInstructionsUseCase: SaveDeliveryInstructionsUseCase

    private lateinit var cartRepository: CartRepository

    private lateinit var shopRepository: ShopRepository
    lateinit var logErrorUseCase: LogErrorWithFilteringUseCase
    private lateinit var reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate
    private lateinit var localStorage: LocalStorage
    private lateinit var checkShopStatusUseCase: CheckShopStatusUseCase

    private lateinit var refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase
    private lateinit var deliveryTimeRepository: DeliveryTimeRepository
    private lateinit var refreshLoyaltyUseCase: RefreshLoyaltyUseCase

    private lateinit var orderOptionsRepository: OrderOptionsRepository
    private lateinit var disclosureFeesManager: DisclosureFeesManager
    private lateinit var getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase
    private lateinit var shippingTypeRepository: ShippingTypeRepository
    private lateinit var onboardingLauncher: OnboardingLauncher

    private lateinit var thirdPartyDeliveryRepository: ThirdPartyDeliveryRepository

    private lateinit var authRepository: AuthRepository
    private var skipNextCartCycleFetch = false
    private lateinit var getCartPreOrderAvailabilitiesUseCase: GetCartPreOrderAvailabilitiesUseCase

    private lateinit var emailField: TextInputEditText
    private lateinit var preferredLanguage: Locale
    /**
     * Fully qualified because a different ShopRepository is already imported, and both are needed
     * here.
     */
    private lateinit var shopDomainRepository: com.torrovik.feature.shop.domain.ShopRepository
    private lateinit var retrieveShopDataInteractor: RetrieveShopDataInteractor
    private var personalDetailsValid: Boolean = false
    private lateinit var userInfoPersonalDelegate: UserInfoPersonalDelegate

    private var hasPaymentWindowOpened: Boolean = false
    private lateinit var cartLocalSnapshotHolder: CartLocalSnapshotHolder
    private lateinit var selectedPaymentMethodHolder: SelectedPaymentMethodHolder

    lateinit var cartLocalRepository: CartLocalRepository
    lateinit var validateCartUseCase: ValidateCartUseCase
    private lateinit var userRepository: UserRepository
    /**
     * Fully qualified for the same reason: the imported CartRepository is a different type.
     */
    private lateinit var cartV2Repository: com.torrovik.feature.cartv2.domain.repository.CartRepository
    /**
     * PublishProcessor does not replay. A click emitted before anything subscribes is dropped, not
     * queued.
     */
    private lateinit var checkoutClicked: PublishProcessor<Unit>

    lateinit var storefrontAnalytics: StorefrontAnalytics
    private lateinit var analytics: Analytics

    var checkOutInProgress = ObservableBoolean()

    private lateinit var deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo>>

    /**
     * After dispose(), any Disposable added to a CompositeDisposable is disposed at once, so this
     * container cannot be reused afterwards. clear() empties it and leaves it usable.
     */
    private lateinit var onDestroyDisposable: CompositeDisposable

    private var initialMaxAddressDisplay: Int = 0
    private var shippingErrorMessage: String? = null
    private var seenLoadingBeforeCompleted: Boolean = false
    private lateinit var addresses: MutableMap<Long, com.torrovik.remote.models.address.Address>
    private lateinit var addressViewBindings: MutableMap<Long, SavedAddressItemGeneralBindingComponents>

    lateinit var actions: ObservableField<Action>

    /**
     * viewMoreAddresses and displayViewMore are separate fields and both start false.
     */
    val viewMoreAddresses: ObservableField<Boolean> = ObservableField(false)
    val isUserLoggedIn: ObservableBoolean = ObservableBoolean()
    val displayViewMore: ObservableField<Boolean> = ObservableField(false)

    val shopName: ObservableField<String> = ObservableField("")
    val shopAddress: ObservableField<String> = ObservableField("")

    val isTipsEnabled: ObservableField<Boolean> = ObservableField(false)

    /**
     * Both fee flags default to true, so fees read as included until told otherwise.
     */
    val deliveryFeeIncluded: ObservableField<Boolean> = ObservableField(true)
    val serviceFeeIncluded: ObservableField<Boolean> = ObservableField(true)

    /**
     * Both fee icons are shown by default.
     */
    val serviceFeeIconShown: ObservableField<Boolean> = ObservableField<Boolean>(true)
    val deliveryFeeIconShown: ObservableField<Boolean> = ObservableField<Boolean>(true)

    private lateinit var resources: Resources

    /**
     * Starts as null, and hasErrorMessage is tracked separately. Changing one does not update the
     * other.
     */
    var errorMessage: ObservableField<Spanned> = ObservableField<Spanned>(null)

    val hasErrorMessage: ObservableField<Boolean> = ObservableField(false)
    val total: ObservableField<String> = ObservableField("")
    val placeOrderBtnText: ObservableField<String> = ObservableField("")
    val isPreOrderCart: ObservableBoolean = ObservableBoolean(false)
    val deliveryFee: ObservableField<String> = ObservableField("")
    val shippingTypeContentDescription: ObservableField<String> = ObservableField("")

    // Shipping info observables
    val shippingInfoExpanded: ObservableField<Boolean> = ObservableField(false)
    val shippingInfoComplete: ObservableField<Boolean> = ObservableField(false)
    val shippingInfoChecking: ObservableField<Boolean> = ObservableField(false)
    val shippingMethodIsDelivery: ObservableField<Boolean> = ObservableField(true)
    val shippingTimeIsAsap: ObservableField<Boolean> = ObservableField(true)
    val orderFulfillmentTimeSelector: ObservableField<CharSequence?> = ObservableField(null)
    val shippingMethodSummary: ObservableField<String> = ObservableField("")
    val shippingLocationSummary: ObservableField<String> = ObservableField("")
    /**
     * Pickup and delivery availability are tracked separately, and the combined result is
     * published through shippingAvailableNow.
     */
    private var shippingPickupAvailableNow: Boolean = false
    private var shippingDeliveryAvailableNow: Boolean = false
    val shippingAvailableNow: ObservableField<Boolean> = ObservableField<Boolean>(false)

    // Personal info observables
    val personalInfoExpanded: ObservableField<Boolean> = ObservableField(false)
    val personalInfoComplete: ObservableField<Boolean> = ObservableField(false)
    val personalNameSummary: ObservableField<String> = ObservableField("")
    val personalContactSummary: ObservableField<String> = ObservableField("")

    // Payment info observables
    val paymentInfoExpanded: ObservableField<Boolean> = ObservableField(false)
    val paymentInfoComplete: ObservableField<Boolean> = ObservableField(false)
    val paymentMethodSummary: ObservableField<String> = ObservableField("")
    val paymentTypeSummary: ObservableField<String> = ObservableField("")
    val isGooglePaySelected: ObservableField<Boolean> = ObservableField(false)
    val isPayPalSelected: ObservableField<Boolean> = ObservableField(false)

    // Order info observables
    val orderInfoExpanded: ObservableField<Boolean> = ObservableField(false)
    val orderSummary: ObservableField<String> = ObservableField("")

    // Terms of service
    val termsOfService: ObservableField<String> = ObservableField("")
    private var termsOfServiceStyleResId: Int = 0
    private var termsOfServiceLinkColorResId: Int = 0

    // Disclosure fee
    val disclosureFeeVisibility: ObservableField<Boolean> = ObservableField(false)
    val disclosureFeeText: ObservableField<String> = ObservableField("")

    /**
     * The mutable flow stays private to this class and the read-only StateFlow below is its view.
     * Null is a valid value, so readers must handle "no estimate".
     */
    private lateinit var _thirdPartyDeliveryEstimateState: MutableStateFlow<DeliveryEstimate?>
    private lateinit var thirdPartyDeliveryEstimateState: StateFlow<DeliveryEstimate?>

    /**
     * Same private-mutable and read-only pairing as the delivery estimate, and null is a valid
     * value here too.
     */
    private lateinit var _receipt: MutableStateFlow<Receipt?>
    private lateinit var receipt: StateFlow<Receipt?>

    /**
     * Same pairing again, and readers must handle null.
     */
    private lateinit var _providerEtaData: MutableStateFlow<ProviderEtaResult?>
    private lateinit var providerEtaData: StateFlow<ProviderEtaResult?>

    var shoppingCartError: ObservableField<Boolean> = ObservableField(false)

    var promoCodeValidationError: ObservableField<String> = ObservableField("")

    lateinit var paymentButtonOpacity: ObservableField<Float>

    private lateinit var userLocationObservable: ObservableField<Optional<Location?>>

    /**
     * BehaviorSubject replays its latest value to new subscribers. A readiness flag set before
     * someone subscribes is therefore still seen by that subscriber.
     */
    private lateinit var isCartManagerReady: BehaviorSubject<Boolean>
    private lateinit var isUserAddressReady: BehaviorSubject<Boolean>

    lateinit var paymentProviderManager: PaymentProviderManager
    private lateinit var shopObservable: ObservableField<Optional<Shop>>

    private lateinit var selectedTimeObservable: ObservableField<Optional<Date?>>
    private lateinit var shopStatusObservable: ObservableField<Optional<ShopStatus>>
    private lateinit var shopHoursObservable: ObservableField<Optional<ShopHours>>
    private lateinit var preOrderAvailabilitiesObservable: ObservableField<List<CategoryAvailability>?>

    private lateinit var shopStatusCallback: ShopStatusCallback

    /**
     * Each of these three holds a single subscription and is null until one is assigned.
     */
    private var checkShopHoursDisposable: Disposable? = null
    private var checkDeliveryDisposable: Disposable? = null
    private var checkAddressFormatDisposable: Disposable? = null

    private lateinit var setPaymentButtonOpacity: () -> Unit

    private var preOrderAvailabilitiesJob: Job? = null
    private var hasAutoSelectedPreOrderTime = false

    private lateinit var supportedTypes: SupportedTypes

    private lateinit var recordAnalyticsIfThereIsErrorMessage: (ErrorMessage) -> Unit

    /**
     * Exposed as a read-only StateFlow, so callers can observe but not emit. The value starts as
     * null.
     */
    val currentOrderPlaceRequestState: StateFlow<OrderPlaceRequestState?> = MutableStateFlow<OrderPlaceRequestState?>(null)

    private lateinit var mShopWorkingHours: ShopWorkingHours

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * shouldExpand is computed once, here, and captured by the deferred listener. It reflects
     * login and payment state at call time, not at layout time. A guest always gets an expanded
     * section. A logged-in user with a current payment method gets a collapsed one.
     */
    private fun tryAutoExpandPaymentInfo() {
        val shouldExpand = !userManager.isLoggedIn || getCurrentPaymentMethod() == null
        // isLaidOut alone is not enough, because a view can be laid out once and still have a
        // pending pass. Both checks must hold, or expand/collapse would measure against sizes that
        // the next pass is about to change. Otherwise the work is deferred to the next layout.
        if (paymentInfoContent.isLaidOut && !paymentInfoContent.isLayoutRequested) {
            paymentInfoExpanded.set(shouldExpand)
            if (shouldExpand) {
                paymentInfoContent.expand()
            } else {
                // Payment uses explicit expand/collapse rather than toggle, so the result does not
                // depend on the section's current state.
                paymentInfoContent.collapse()
            }
            return
        }
        // Add a listener to detect when layout is completed.
        paymentInfoContent.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed before expanding so the listener runs exactly once. Expanding
                    // changes the layout itself, and a listener left attached would fire again on
                    // that pass.
                    v.removeOnLayoutChangeListener(this)
                    paymentInfoExpanded.set(shouldExpand)
                    if (shouldExpand) {
                        paymentInfoContent.expand()
                    } else {
                        paymentInfoContent.collapse()
                    }
                }
            })
    }

    private fun tryAutoExpandPersonalInfo() {
        // Logged-in users keep whatever state the section already has, and no layout listener is
        // added for them.
        if (authRepository.isUserLoggedIn) return
        if (personalInfoContent.isLaidOut && !personalInfoContent.isLayoutRequested) {
            personalInfoExpanded.set(true)
            // toggle flips the current state, so this assumes the section starts collapsed. The
            // flag above is set to true whatever state toggle actually leaves.
            personalInfoContent.toggle()
            return
        }
        // Add a listener to detect when layout is completed.
        personalInfoContent.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    personalInfoExpanded.set(true)
                    personalInfoContent.toggle()
                }
            })
    }

    /**
     * Unlike the personal and payment sections, this always expands and has no login check.
     */
    private fun tryAutoExpandShippingType() {
        if (shippingInfoContent.isLaidOut && !shippingInfoContent.isLayoutRequested) {
            shippingInfoExpanded.set(true)
            // Same toggle assumption as personal info. Every call made before layout adds its own
            // listener, so two pending calls would toggle twice and leave the section collapsed
            // while shippingInfoExpanded reads true.
            shippingInfoContent.toggle()
            return
        }
        // Add a listener to detect when layout is completed.
        shippingInfoContent.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    shippingInfoExpanded.set(true)
                    shippingInfoContent.toggle()
                }
            })
    }

    companion object {
        private const val ATTRIBUTE_ADDRESS_POSITION = "address.position"

        /**
         * Held in a companion var, so reassigning it changes HTML parsing for every instance of
         * this class, not just one.
         */
        var parseHtml: (String) -> Spanned = { string ->
            BackwardCompat.getHtmlFormattedSpanned(string)
        }
    }
}
