package com.torrovik.storefront.viewmodels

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
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.Location
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import com.torrovik.managers.honestpricing.DisclosureFeesManager
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.paymentprovider.factory.PaymentProviderManagerFactory
import com.torrovik.paymentprovider.manager.PaymentProviderManager
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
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
import com.torrovik.storefront.view.OldReviewOrderActivity
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.FlowableSubscribeProxy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlowable

/**
 * This view model holds view references and a large set of lateinit fields. Every lateinit field
 * must be initialized before the first binding or callback reads it, or the access throws.
 */
class OldReviewOrderViewModel(
    val activity: OldReviewOrderActivity,
    private val layoutInflater: DataBindingLayoutInflater,
    private val personalViewModel: UserInfoPersonalViewModel,
    private val paymentMethodsViewModel: OldSelectablePaymentMethodsViewModel,
    private val scrollContainer: ScrollView,
    private val shippingInfoCheck: LottieAnimationView,
    private val shippingInfoContent: ExpandableLinearLayout,
    private val shippingInfoExpandIcon: ImageView,
    private val savedAddressesContainer: LinearLayout,
    private val personalInfoCheck: LottieAnimationView,
    private val personalInfoContent: ExpandableLinearLayout,
    private val personalInfoExpandIcon: ImageView,
    private val paymentInfoCheck: LottieAnimationView,
    private val paymentInfoContent: ExpandableLinearLayout,
    private val paymentInfoExpandIcon: ImageView,
    private val orderInfoContent: OrderDetailsExpandableLinearLayout,
    private val orderInfoExpandIcon: ImageView,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val googlePayManager: GooglePayManager,
    private val payPalManager: PayPalManager,
    private val stripeProvider: StripeProvider,
    val storefrontDelegate: StorefrontActivity.StorefrontDelegate = activity.storefrontDelegate,
    private val smsOptInSubscribeUseCase: SmsOptInSubscribeUseCase,
    private val ordersRepository: OrdersRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val changeShippingTypeUseCase: ChangeShippingTypeUseCase,
    paymentProviderManagerFactory: PaymentProviderManagerFactory,
    private val orderRepository: OrderRepository,
    private val addressRepository: AddressRepository,
    private val cartRepository: CartRepository,
    private val shopRepository: ShopRepository,
    val logErrorUseCase: LogErrorWithFilteringUseCase,
    private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
    private val localStorage: LocalStorage,
    private val checkShopStatusUseCase: CheckShopStatusUseCase,
    private val refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase,
    private val deliveryTimeRepository: DeliveryTimeRepository,
    private val refreshLoyaltyUseCase: RefreshLoyaltyUseCase,
    private val orderOptionsRepository: OrderOptionsRepository,
    private val disclosureFeesManager: DisclosureFeesManager,
    private val getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase,
    private val thirdPartyDeliveryRepository: ThirdPartyDeliveryRepository
) : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel, OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    // A PublishProcessor delivers only to subscribers attached at the moment of emission. Clicks
    // emitted before anything subscribes are dropped.
    private val checkoutClicked: PublishProcessor<Any> = PublishProcessor.create<Any>()
    private lateinit var cart: Cart
    private lateinit var savedCartUserInfo: User
    lateinit var storefrontAnalytics: StorefrontAnalytics
    private lateinit var analytics: Analytics

    // Declared lateinit with a private setter. Reading it before it has been assigned throws
    // UninitializedPropertyAccessException, and only this class can assign it.
    lateinit var checkOutInProgress: ObservableBoolean
        private set

    // Holds an Optional so that "no delivery address info" has a value that can be observed, not a
    // null.
    lateinit var deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo>>
        private set

    private var shippingErrorMessage: String? = null
    private lateinit var onDestroyDisposable: CompositeDisposable
    private var initialMaxAddressDisplay: Int = 0
    private var personalDetailsValid: Boolean = false
    private var checkAddressFormatDisposable: Disposable? = null
    private var checkDeliveryDisposable: Disposable? = null
    private var checkShopHoursDisposable: Disposable? = null
    private var seenLoadingBeforeCompleted: Boolean = false

    //region Address Info
    private lateinit var addresses: Map<Long?, Address>

    // The key type is nullable, so one entry can be stored under a null id. A second address
    // without an id replaces it.
    private lateinit var addressViewBindings: MutableMap<Long?, SavedAddressItemGeneralBindingComponents>
    lateinit var viewMoreAddresses: ObservableField<Boolean?>
    lateinit var displayViewMore: ObservableField<Boolean?>
    //endregion

    //region Payment Info
    private lateinit var promoCodeText: ObservableField<String>
    lateinit var promoCodeEnabled: ObservableField<Boolean?>
    //endregion

    //region Order Info
    private lateinit var shopName: ObservableField<String>
    private lateinit var shopAddress: ObservableField<String>
    private lateinit var isTipsEnabled: ObservableField<Boolean>
    lateinit var deliveryFeeIncluded: ObservableField<Boolean?>
    lateinit var serviceFeeIncluded: ObservableField<Boolean?>
    //endregion

    //region Order Details
    private lateinit var resources: Resources

    private lateinit var errorMessage: ObservableField<Spanned>

    lateinit var hasErrorMessage: ObservableField<Boolean?>
    lateinit var total: ObservableField<String?>

    private lateinit var placeOrderBtnText: ObservableField<String>
    private lateinit var deliveryFee: ObservableField<String>

    lateinit var selectedTimeContentDescription: ObservableField<String>

    lateinit var shippingTypeContentDescription: ObservableField<String>

    //endregion

    private lateinit var shippingInfoExpanded: ObservableField<Boolean>
    lateinit var shippingInfoComplete: ObservableField<Boolean>

    lateinit var shippingInfoChecking: ObservableField<Boolean>

    lateinit var shippingMethodIsDelivery: ObservableField<Boolean>

    lateinit var shippingTimeIsAsap: ObservableField<Boolean>

    lateinit var orderFulfillmentTimeSelector: ObservableField<CharSequence?>

    lateinit var shippingMethodSummary: ObservableField<String>

    lateinit var shippingLocationSummary: ObservableField<String>

    lateinit var shippingPickupAvailable: ObservableField<Boolean>

    lateinit var shippingDeliveryAvailable: ObservableField<Boolean>
    // These plain flags hold availability right now, alongside the observable fields that the
    // bindings read. Keep them in step when either side changes.
    private var shippingPickupAvailableNow: Boolean = false
    private var shippingDeliveryAvailableNow: Boolean = false

    lateinit var shippingAvailableNow: ObservableField<Boolean>

    private lateinit var personalInfoExpanded: ObservableField<Boolean>
    private lateinit var personalInfoComplete: ObservableField<Boolean>

    private lateinit var personalNameSummary: ObservableField<String>

    private lateinit var personalContactSummary: ObservableField<String>

    private lateinit var paymentInfoExpanded: ObservableField<Boolean>
    private lateinit var paymentInfoComplete: ObservableField<Boolean>

    private lateinit var paymentMethodSummary: ObservableField<String>

    private lateinit var paymentTypeSummary: ObservableField<String>

    private lateinit var isGooglePaySelected: ObservableField<Boolean>

    private lateinit var isPayPalSelected: ObservableField<Boolean>

    private lateinit var orderInfoExpanded: ObservableField<Boolean>

    private lateinit var orderSummary: ObservableField<String>

    // Zero until assigned. A zero color int is fully transparent, so these values must be set
    // before any text view uses them.
    private var textColorCheckedTextViewChecked: Int = 0
    private var textColorCheckedTextViewUnchecked: Int = 0

    lateinit var termsOfService: ObservableField<String>
    private var termsOfServiceStyleResId: Int = 0
    private var termsOfServiceLinkColorResId: Int = 0

    lateinit var disclosureFeeVisibility: ObservableField<Boolean>

    lateinit var disclosureFeeText: ObservableField<String>

    // Third-party delivery estimate state
    private lateinit var _thirdPartyDeliveryEstimateState: MutableStateFlow<ThirdPartyDeliveryEstimateState?>
    // This is a read-only view of the mutable flow above. Only this class can push new estimate
    // states, and collectors always receive the latest value, which may be null.
    lateinit var thirdPartyDeliveryEstimateState: StateFlow<ThirdPartyDeliveryEstimateState?>
    private lateinit var _providerEtaData: MutableStateFlow<ProviderEtaData?>
    // Read-only view over the mutable ETA flow. A null value means no provider ETA data is held.
    lateinit var providerEtaData: StateFlow<ProviderEtaData?>

    private var hasPaymentWindowOpened: Boolean = false

    lateinit var tip: ObservableField<String?>
    lateinit var shoppingCartError: ObservableField<Boolean>
    lateinit var promoCodeValidationError: ObservableField<String?>
    private lateinit var paymentButtonOpacity: ObservableField<Float>
    private lateinit var actions: ObservableField<Action>

    private lateinit var userLocationObservable: ObservableField<Optional<Location>>
    // BehaviorSubject replays its latest value to each new subscriber, so readiness set before a
    // subscription is still observed.
    private lateinit var isCartManagerReady: BehaviorSubject<Boolean>
    private lateinit var isUserAddressReady: BehaviorSubject<Boolean>

    internal lateinit var paymentProviderManager: PaymentProviderManager

    private lateinit var shopObservable: ObservableField<Optional<Shop>>
    private lateinit var selectedTimeObservable: ObservableField<Optional<Date>>
    private lateinit var shopStatusObservable: ObservableField<Optional<ShopStatus>>
    private lateinit var shopHoursObservable: ObservableField<Optional<ShopHours>>

    private lateinit var shopStatusCallback: ShopStatusCallback
    private lateinit var mShopWorkingHours: ShopWorkingHours
    private lateinit var setPaymentButtonOpacity: () -> Unit
    private lateinit var recordAnalyticsIfThereIsErrorMessage: (errorMessage: ErrorMessage) -> Unit
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    private fun tryAutoExpandShippingType() {
        val shippingInfoContentLayout: ExpandableLinearLayout = shippingInfoContent
        // Toggling depends on measured heights, so the section expands at once only when it has
        // been laid out and no new layout is pending. Otherwise the expansion waits for the next
        // layout pass.
        if (shippingInfoContentLayout.isLaidOut && !shippingInfoContentLayout.isLayoutRequested) {
            getShippingInfoExpanded().set(true)
            shippingInfoContent.toggle()
        } else {
            // Defer the expansion until the layout has been measured
            shippingInfoContentLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself before doing anything else so it runs once. If
                    // it stayed attached, every later layout change would call toggle() again and
                    // flip the section back and forth.
                    view.removeOnLayoutChangeListener(this)
                    // The expanded flag is set before toggle() on both paths, so the bound state
                    // already reads as expanded while the section animates open.
                    getShippingInfoExpanded().set(true)
                    shippingInfoContent.toggle()
                }
            })
        }
    }

    fun refreshUserDataAndOrdersAndLaunchHomeIntent(orderId: Long) {
        // Failures from either refresh are passed to the error logger and are not rethrown. The
        // SupervisorJob keeps one failing child from cancelling the other.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logErrorUseCase(throwable)
        }
        // This scope is built here and is not cancelled anywhere in this class. The refreshes can
        // therefore outlive this screen after the home screen starts.
        CoroutineScope(
            SupervisorJob() + dispatchersProvider.io + exceptionHandler
        ).launch {
            // Both refreshes run as sibling children on the io dispatcher, with no ordering
            // between them.
            launch { refreshUserData() }
            launch { refreshOrders() }
        }
        // launch does not block, so the home screen opens right away without waiting for either
        // refresh to finish.
        startHomeScreen(orderId)
    }

    // region Selected Time

    private fun observeSelectedTime() {
        val selectedTimeFlow = deliveryTimeRepository.getDeliveryTimeFlow()

        // asFlowable requires non-null items, and RxJava 2 rejects nulls. A missing delivery time
        // is therefore wrapped as an empty Optional and not emitted as null.
        selectedTimeFlow
            .map { deliveryTime -> Optional.ofNullable(deliveryTime) }
            .asFlowable()
            .`as`<FlowableSubscribeProxy<Optional<Date>>>(
                AutoDispose.autoDisposable<Optional<Date>>(
                    storefrontDelegate.getLifecycleScopeProvider()
                )
            )
            .subscribe({ optionalDate ->
                updateShippingDetails()

                getSelectedTimeObservable().set(optionalDate)

                updateProviderEtaData()
            })
            .addTo(onDestroyDisposable)
    }

    // endregion

    companion object {
        /**
         * Request code for the address result. It must stay distinct from any other request code
         * handled by the same activity, or the results cannot be told apart.
         */
        const val REQUEST_CODE_ADDRESS: Int = 1001

        // Replaceable parser that turns HTML text into a Spanned
        var parseHtml: (String) -> Spanned = { html -> BackwardCompat.getHtmlFormattedSpanned(html) }
    }

}
