package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.activity.OnBackPressedCallback
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import com.airbnb.lottie.LottieAnimationView
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.Location
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import com.torrovik.managers.honestpricing.DisclosureFeesManager
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.paymentprovider.manager.PaymentProviderManager
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.PayPalManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.usecases.smsoptin.SmsOptInSubscribeUseCase
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout
import com.torrovik.storefront.view.ReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import java.util.Date

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Almost all state is lateinit and must be assigned before any listener or binding reads it.
 * Reading an unassigned property throws UninitializedPropertyAccessException.
 */
class ReviewOrderViewModel : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel,
    OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    companion object {
        /**
         * This is a var so the HTML conversion can be replaced. Because it lives in the companion,
         * a replacement applies to every instance of this class.
         */
        var parseHtml: (String) -> Spanned = { string ->
            BackwardCompat.getHtmlFormattedSpanned(string)
        }

        private const val ATTRIBUTE_ADDRESS_POSITION = "address.position"

        const val REQUEST_CODE_ADDRESS = 1001
    }

    private lateinit var activity: ReviewOrderActivity

    private lateinit var layoutInflater: DataBindingLayoutInflater
    private lateinit var personalViewModel: UserInfoPersonalViewModel
    private lateinit var paymentMethodsViewModel: SelectablePaymentMethodsViewModel
    private lateinit var scrollContainer: ScrollView
    private lateinit var shippingInfoCheck: LottieAnimationView
    private lateinit var shippingInfoContent: ExpandableLinearLayout
    private lateinit var shippingInfoExpandIcon: ImageView
    private lateinit var savedAddressesContainer: LinearLayout
    private lateinit var personalInfoCheck: LottieAnimationView
    private lateinit var personalInfoContent: ExpandableLinearLayout
    private lateinit var personalInfoExpandIcon: ImageView
    private lateinit var paymentInfoCheck: LottieAnimationView
    private lateinit var paymentInfoContent: ExpandableLinearLayout
    private lateinit var paymentInfoExpandIcon: ImageView
    private lateinit var orderInfoContent: OrderDetailsExpandableLinearLayout
    private lateinit var orderInfoExpandIcon: ImageView

    private lateinit var userManager: UserManager
    private lateinit var cartManager: CartManager
    private lateinit var googlePayManager: GooglePayManager
    private lateinit var payPalManager: PayPalManager
    private lateinit var stripeProvider: StripeProvider
    private lateinit var storefrontDelegate: StorefrontActivity.StorefrontDelegate
    private lateinit var smsOptInSubscribeUseCase: SmsOptInSubscribeUseCase
    private lateinit var ordersRepository: OrdersRepository
    private lateinit var featureFlagManager: FeatureFlagManager
    private lateinit var coroutineScope: CoroutineScope
    private lateinit var dispatchersProvider: DispatchersProvider
    private lateinit var changeShippingTypeUseCase: ChangeShippingTypeUseCase

    private lateinit var orderRepository: OrderRepository
    private lateinit var addressRepository: AddressRepository
    private lateinit var cartRepository: CartRepository
    private lateinit var shopRepository: ShopRepository
    private lateinit var logErrorUseCase: LogErrorWithFilteringUseCase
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

    @Suppress("CheckResult")
    private lateinit var checkoutClicked: PublishProcessor<Boolean>

    private lateinit var savedCartUserInfo: User

    private lateinit var storefrontAnalytics: StorefrontAnalytics

    private lateinit var analytics: Analytics

    private lateinit var checkOutInProgress: ObservableBoolean

    private lateinit var deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo>>

    private lateinit var onDestroyDisposable: CompositeDisposable

    private val initialMaxAddressDisplay = 0

    private var personalDetailsValid = false

    private lateinit var addresses: Map<Long, Address>
    private lateinit var addressViewBindings: Map<Long, SavedAddressItemGeneralBindingComponents>

    private lateinit var viewMoreAddresses: ObservableField<Boolean>

    private lateinit var displayViewMore: ObservableField<Boolean>

    /**
     * Readable from outside, but only this class can replace the instance.
     */
    lateinit var isUserLoggedIn: ObservableBoolean
        private set

    private lateinit var promoCodeText: ObservableField<String>

    private lateinit var promoCodeEnabled: ObservableField<Boolean>

    private lateinit var shopName: ObservableField<String>

    private lateinit var shopAddress: ObservableField<String>

    private lateinit var isTipsEnabled: ObservableField<Boolean>

    private lateinit var deliveryFeeIncluded: ObservableField<Boolean>

    private lateinit var serviceFeeIncluded: ObservableField<Boolean>

    private lateinit var resources: Resources

    private lateinit var errorMessage: ObservableField<Spanned>

    private lateinit var hasErrorMessage: ObservableField<Boolean>

    /**
     * Created eagerly, unlike the lateinit fields, so it can be read before setup.
     */
    private val total: ObservableField<String> = ObservableField()

    private lateinit var placeOrderBtnText: ObservableField<String>

    private lateinit var deliveryFee: ObservableField<String>

    /**
     * Shipping Section
     */

    private lateinit var selectedTimeContentDescription: ObservableField<String>

    private lateinit var shippingTypeContentDescription: ObservableField<String>

    /**
     * Public so callers can read it. The auto-expand methods set it together with the section
     * toggle, and the two must stay in step.
     */
    val shippingInfoExpanded: ObservableField<Boolean> = ObservableField(false)

    private val shippingInfoComplete: ObservableField<Boolean> = ObservableField(false)

    private val shippingInfoChecking: ObservableField<Boolean> = ObservableField(false)

    private lateinit var shippingMethodIsDelivery: ObservableField<Boolean>

    private lateinit var shippingTimeIsAsap: ObservableField<Boolean>

    private lateinit var orderFulfillmentTimeSelector: ObservableField<CharSequence>

    private lateinit var shippingMethodSummary: ObservableField<String>

    private val shippingLocationSummary: ObservableField<String> = ObservableField()

    private val shippingPickupAvailable: ObservableField<Boolean> = ObservableField(true)

    private val shippingDeliveryAvailable: ObservableField<Boolean> = ObservableField(true)

    /**
     * These are plain fields and are not observed, so changing them notifies no binding. Only
     * shippingAvailableNow is bound.
     */
    private var shippingPickupAvailableNow = true
    private var shippingDeliveryAvailableNow = true

    private val shippingAvailableNow: ObservableField<Boolean> = ObservableField(true)

    /**
     * Personal Info Section
     */

    val personalInfoExpanded: ObservableField<Boolean> = ObservableField(false)

    private val personalInfoComplete: ObservableField<Boolean> = ObservableField(false)

    private val personalNameSummary: ObservableField<String> = ObservableField("")

    private val personalContactSummary: ObservableField<String> = ObservableField("")

    /**
     * Payment Info Section
     */

    private val paymentInfoExpanded: ObservableField<Boolean> = ObservableField(false)

    private lateinit var paymentInfoComplete: ObservableField<Boolean>

    private val paymentMethodSummary: ObservableField<String> = ObservableField("")

    private val paymentTypeSummary: ObservableField<String> = ObservableField()

    private val isGooglePaySelected: ObservableField<Boolean> = ObservableField(false)

    private val isPayPalSelected: ObservableField<Boolean> = ObservableField(false)

    /**
     * Order Info Section
     */

    private val orderInfoExpanded: ObservableField<Boolean> = ObservableField(false)

    private val orderSummary: ObservableField<String> = ObservableField("")

    /**
     * errorMessage
     */

    private var shippingErrorMessage: String? = null

    /**
     * Each check keeps its own handle. The handle is null until that check has started.
     */
    private var checkShopHoursDisposable: Disposable? = null
    private var checkAddressFormatDisposable: Disposable? = null
    private var checkDeliveryDisposable: Disposable? = null

    private val termsOfService: ObservableField<String> = ObservableField()
    private val termsOfServiceStyleResId = 0
    private val termsOfServiceLinkColorResId = 0

    private val disclosureFeeVisibility: ObservableField<Boolean> = ObservableField(false)

    private val disclosureFeeText: ObservableField<String> = ObservableField()

    /**
     * The mutable flow stays private, so only this class emits estimates. It holds null until an
     * estimate has been set.
     */
    private val _thirdPartyDeliveryEstimateState: MutableStateFlow<ThirdPartyDeliveryEstimateState?> =
        MutableStateFlow(null)
    /**
     * Read-only view of the estimate state. Collectors get the current value, which may be null,
     * as soon as they subscribe.
     */
    internal val thirdPartyDeliveryEstimateState: StateFlow<ThirdPartyDeliveryEstimateState?> =
        _thirdPartyDeliveryEstimateState

    /**
     * Holds null until ETA data has been set. The read-only flow below is private too, so this
     * data is read only inside this class.
     */
    private val _providerEtaData: MutableStateFlow<ProviderEtaData?> = MutableStateFlow(null)
    private val providerEtaData: StateFlow<ProviderEtaData?> = _providerEtaData

    private var seenLoadingBeforeCompleted: Boolean = false

    private var hasPaymentWindowOpened = false

    private lateinit var tip: ObservableField<String>

    private lateinit var shoppingCartError: ObservableField<Boolean>

    private lateinit var promoCodeValidationError: ObservableField<String>

    private lateinit var paymentButtonOpacity: ObservableField<Float>

    private lateinit var actions: ObservableField<Action>

    private lateinit var userLocationObservable: ObservableField<Optional<Location>?>

    /**
     * BehaviorSubject replays its latest value to new subscribers, so a late subscriber still sees
     * whether the cart manager is ready. It starts as false.
     */
    private val isCartManagerReady = BehaviorSubject.createDefault(false)
    /**
     * Starts as false and replays the latest readiness to each new subscriber.
     */
    private val isUserAddressReady = BehaviorSubject.createDefault(false)

    private lateinit var paymentProviderManager: PaymentProviderManager

    private lateinit var shopObservable: ObservableField<Optional<Shop>?>
    private lateinit var selectedTimeObservable: ObservableField<Optional<Date>?>
    private lateinit var shopStatusObservable: ObservableField<Optional<ShopStatus>?>
    private lateinit var shopHoursObservable: ObservableField<Optional<ShopHours>?>
    private lateinit var shopStatusCallback: Observable.OnPropertyChangedCallback
    private lateinit var setPaymentButtonOpacity: () -> Unit
    private lateinit var recordAnalyticsIfThereIsErrorMessage: (ErrorMessage) -> Unit
    private lateinit var mShopWorkingHours: ShopWorkingHours
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Expands the personal info section on its own only for a user who is not logged in. If the
     * content has already been laid out and has no layout pending, it toggles at once. Otherwise
     * it waits for the next layout change, so the toggle never acts on a view that has not
     * finished layout.
     */
    private fun tryAutoExpandPersonalInfo() {
        if (!authRepository.isUserLoggedIn()) {
            if (personalInfoContent.isLaidOut && !personalInfoContent.isLayoutRequested) {
                personalInfoExpanded.set(true)
                personalInfoContent.toggle()
            } else {
                personalInfoContent.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Remove the listener before toggling so it fires once. Toggle flips the
                        // state, so leaving it attached would expand and collapse the section
                        // again on every later layout change.
                        view?.removeOnLayoutChangeListener(this)
                        // The expanded flag is set before the toggle, so bound views see the new
                        // state by the time the content changes.
                        personalInfoExpanded.set(true)
                        personalInfoContent.toggle()
                    }
                })
            }
        }
    }

    /**
     * Same deferral as the personal info section, but it does not depend on login state. The
     * shipping section is always auto-expanded.
     */
    private fun tryAutoExpandShippingType() {
        if (shippingInfoContent.isLaidOut && !shippingInfoContent.isLayoutRequested) {
            shippingInfoExpanded.set(true)
            shippingInfoContent.toggle()
        } else {
            shippingInfoContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Remove the listener before toggling so it fires once. Otherwise each later
                    // layout change would flip the section again.
                    view?.removeOnLayoutChangeListener(this)
                    shippingInfoExpanded.set(true)
                    shippingInfoContent.toggle()
                }
            })
        }
    }

    /**
     * Starts the user data and orders refreshes concurrently on the IO dispatcher, then opens the
     * home screen for the given order. The refreshes are not awaited.
     */
    fun refreshUserDataAndOrdersAndLaunchHomeIntent(orderId: Long) {
        // Refreshes run in their own scope on the IO dispatcher, independent of this screen
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logErrorUseCase(throwable)
        }
        // SupervisorJob keeps the two refreshes independent, so a failure in one does not cancel
        // the other. Failures that escape either child reach the handler and are logged rather
        // than rethrown.
        CoroutineScope(SupervisorJob() + dispatchersProvider.io + exceptionHandler).launch {
            // The two refreshes are sibling children and run in parallel, so one does not wait for
            // the other.
            launch { refreshUserData() }
            launch { refreshOrders() }
        }
        // This runs right after the launches return, without waiting for either refresh. The home
        // screen may open before user data or orders are updated, and the refreshes keep running
        // after navigation.
        startHomeScreen(orderId)
    }

}
