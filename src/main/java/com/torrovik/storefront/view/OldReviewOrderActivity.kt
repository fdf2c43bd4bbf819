/*
 * Runs the older checkout review screen. It inflates a data-bound layout and builds four view
 * models by hand: personal info, selectable payment methods, order options and the review order
 * model. It wires them to the layout's views and passes listener and dialog callbacks on to them.
 * onCreate sends the user to the newer review screen when a feature flag is on; otherwise it sets
 * up views, models, back handling and observers in a fixed order. After that, the review model
 * drives the screen through its actions observable. The activity turns those actions into tip
 * updates, 3-D Secure launches or fee disclosure sheets, and each tip change ends with
 * notifyChange on the review model.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.bottomsheets.BottomSheetContent
import com.torrovik.core.exceptions.NoShopException
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.ui.base.createBottomSheetDelegate
import com.torrovik.core.ui.models.OrderDatePickerData
import com.torrovik.core.ui.models.bottomsheet.BottomSheetDelegate
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.launchers.DatePickerLauncher
import com.torrovik.feature.launchers.ReviewOrderLauncher
import com.torrovik.feature.launchers.WebPageLauncher
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import com.torrovik.managers.honestpricing.DisclosureFeesManager
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.paymentprovider.factory.PaymentProviderManagerFactory
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.order.DefaultTipAmount
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.repositories.payment.PaymentRepository
import com.torrovik.repositories.promocode.PromoRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.repositories.smsoptin.SmsOptInRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.R
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.databinding.ActivityReviewOrderOldBinding
import com.torrovik.storefront.databinding.IncludeOrderOptionsOldBinding
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.PayPalManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.models.threedsecure.Web3DSecureLauncherInfo
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.storefront.usecases.smsoptin.SmsOptInInteractor
import com.torrovik.storefront.usecases.smsoptin.SmsOptInSubscribeUseCase
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.util.extension.dismissKeyboardOnScroll
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeeDisclosureBottomSheet
import com.torrovik.storefront.util.launchers.Web3DSecureLauncher
import com.torrovik.storefront.view.review.OrderDetailsReviewComponent
import com.torrovik.storefront.viewmodels.OldPaymentMethodsViewModel
import com.torrovik.storefront.viewmodels.OldReviewOrderViewModel
import com.torrovik.storefront.viewmodels.OldReviewOrderViewModel.Action
import com.torrovik.storefront.viewmodels.OldReviewOrderViewModel.TipTypes
import com.torrovik.storefront.viewmodels.OldSelectablePaymentMethodsViewModel
import com.torrovik.storefront.viewmodels.OrderOptionsViewModel
import com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import com.uber.autodispose.AutoDispose
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements the listener interfaces of the sub view models and of the card verification dialogs,
 * so those parts can call back into the screen. Most callbacks just pass the call on to the review
 * model or the order options model through null-safe calls, so they do nothing when that model was
 * never built. The add-payment dialog callbacks are empty here.
 */
@AndroidEntryPoint
class OldReviewOrderActivity :
    Hilt_OldReviewOrderActivity(),
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    UserInfoPaymentViewModel.OnUserInfoPaymentSubmittedListener,
    OldPaymentMethodsViewModel.PaymentMethodEventListener,
    UserInfoLocationViewModel.UserInfoLocationSubmittedListener,
    TipSelectorDialogViewModel.TipSelectorDialogListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var logErrorWithFilteringUseCase: LogErrorWithFilteringUseCase

    @Inject
    lateinit var trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase

    @Inject
    lateinit var smsOptInRepository: SmsOptInRepository

    @Inject
    lateinit var webPageLauncher: WebPageLauncher

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var datePickerLauncher: DatePickerLauncher

    @Inject
    lateinit var reviewOrderLauncher: ReviewOrderLauncher

    /**
     * Created on first use and shared by the fee disclosure sheet, including its close action; the
     * date picker creates its own delegate instead of using this one.
     */
    internal val bottomSheetDelegate: BottomSheetDelegate by lazy {
        createBottomSheetDelegate()
    }

    /**
     * Read from app on every access instead of being injected, so it always returns whatever cart
     * manager the application currently holds.
     */
    override val cartManager: CartManager
        get() = app.cartManager

    @Inject
    lateinit var ordersRepository: OrdersRepository

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var orderOptionsRepository: OrderOptionsRepository

    @Inject
    lateinit var changeShippingTypeUseCase: ChangeShippingTypeUseCase

    @Inject
    lateinit var paymentProviderManagerFactory: PaymentProviderManagerFactory

    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var paymentRepository: PaymentRepository

    @Inject
    lateinit var addressRepository: AddressRepository

    @Inject
    lateinit var shopRepository: ShopRepository

    @Inject
    lateinit var promoRepository: PromoRepository

    @Inject
    lateinit var checkShopStatusUseCase: CheckShopStatusUseCase

    @Inject
    lateinit var shippingTypeRepository: ShippingTypeRepository

    @Inject
    lateinit var stripeProvider: StripeProvider

    @Inject
    lateinit var refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase

    @Inject
    lateinit var deliveryTimeRepository: DeliveryTimeRepository

    @Inject
    lateinit var refreshLoyaltyUseCase: RefreshLoyaltyUseCase

    @Inject
    lateinit var thirdPartyDeliveryRepository: ThirdPartyDeliveryRepository

    @Inject
    lateinit var disclosureFeesManager: DisclosureFeesManager

    @Inject
    lateinit var getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase

    /**
     * Both models stay null until onCreate builds them. They remain null when the feature flag
     * redirects or when the review model cannot be built, which is why every use goes through a
     * safe call.
     */
    private var paymentMethodsViewModel: OldSelectablePaymentMethodsViewModel? = null
    private var viewModel: OldReviewOrderViewModel? = null

    @Inject
    lateinit var reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate

    private var orderOptionsViewModel: OrderOptionsViewModel? = null
    /**
     * Assigned in onCreate before the review model is built, because that model takes it as a
     * constructor argument.
     */
    internal var personalViewModel: UserInfoPersonalViewModel? = null

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches the started state. The result carries the order uuid and a
     * cancel flag, which let the review model complete or drop the order that is in progress.
     */
    private val open3DSecureForResult = registerForActivityResult(Web3DSecureLauncher()) { result ->
        viewModel?.completeOrderInProgress(
            result.orderUuid,
            result.isCanceled
        )
    }

    @Inject
    lateinit var userManager: UserManager

    /**
     * Gathers the views that setup code and the view models need from the old layout's binding, so
     * onCreate reads them from one holder. It also keeps the logging use case so the setters can
     * report a parent binding of the wrong type.
     */
    internal data class ReviewOrderGeneralBindingComponents(
        val parent: ViewDataBinding,
        val editFirstName: TextInputEditText,
        val editLastName: TextInputEditText,
        val editPhone: TextInputEditText,
        val paymentMethodsList: LinearLayout,
        val orderOptionsLayout: IncludeOrderOptionsOldBinding,
        val scrollContainer: ScrollView,
        val shippingInfoCheck: LottieAnimationView,
        val shippingInfoContent: ExpandableLinearLayout,
        val shippingInfoExpandIcon: ImageView,
        val savedAddressesContainer: LinearLayout,
        val personalInfoCheck: LottieAnimationView,
        val personalInfoContent: ExpandableLinearLayout,
        val personalInfoExpandIcon: ImageView,
        val paymentInfoCheck: LottieAnimationView,
        val paymentInfoContent: ExpandableLinearLayout,
        val paymentInfoExpandIcon: ImageView,
        val orderInfoContent: OrderDetailsExpandableLinearLayout,
        val orderInfoExpandIcon: ImageView,
        val smsOptInLabel: MaterialTextView,
        val toolbar: Toolbar,
        val ctaContainer: View,
        val logErrorUseCase: LogErrorWithFilteringUseCase
    ) {

        /**
         * Only ActivityReviewOrderOldBinding has the view-model variables. For any other binding
         * the variable is left unset and an error is logged instead of thrown; the same check
         * applies to all four setters below.
         */
        fun setOrderOptionsViewModel(viewModel: OrderOptionsViewModel) {
            if (parent is ActivityReviewOrderOldBinding) {
                parent.orderOptionsViewModel = viewModel
            } else {
                trackWrongBindingError()
            }
        }

        fun setReviewOrderViewModel(viewModel: OldReviewOrderViewModel) {
            if (parent is ActivityReviewOrderOldBinding) {
                parent.viewModel = viewModel
            } else {
                trackWrongBindingError()
            }
        }

        fun setSelectablePaymentMethodsViewModel(viewModel: OldSelectablePaymentMethodsViewModel) {
            if (parent is ActivityReviewOrderOldBinding) {
                parent.paymentViewModel = viewModel
            } else {
                trackWrongBindingError()
            }
        }

        fun setUserInfoPersonalViewModel(viewModel: UserInfoPersonalViewModel) {
            if (parent is ActivityReviewOrderOldBinding) {
                parent.personalViewModel = viewModel
            } else {
                trackWrongBindingError()
            }
        }

        /**
         * Null when the parent is not the old review binding; in that case the Compose setup in
         * onCreate is skipped.
         */
        val getOrderDetailsComposeView: ComposeView?
            get() = (parent as? ActivityReviewOrderOldBinding)?.orderDetailsComposeView

        /**
         * Logs a non-thrown IllegalStateException with the checkout location and the binding
         * object as attributes, so the screen keeps running with that variable unbound.
         */
        private fun trackWrongBindingError() {
            logErrorUseCase(
                IllegalStateException("Not Expected binding type."),
                attributes =
                    mapOf(
                        "location" to ApplicationLocation.CheckoutScreen,
                        "binding" to parent
                    )
            )
        }

        companion object {
            /**
             * Declared inside the companion, so callers must bring the companion into scope, as
             * onCreate does with with(ReviewOrderGeneralBindingComponents), before calling it on a
             * binding.
             */
            fun ActivityReviewOrderOldBinding.toSharedBindingComponents(
                logErrorUseCase: LogErrorWithFilteringUseCase
            ): ReviewOrderGeneralBindingComponents {
                return ReviewOrderGeneralBindingComponents(
                    parent = this,
                    editFirstName = editFirstName,
                    editLastName = editLastName,
                    editPhone = editPhone,
                    paymentMethodsList = paymentMethodsList,
                    orderOptionsLayout = orderOptionsLayout,
                    scrollContainer = scrollContainer,
                    shippingInfoCheck = shippingInfoCheck,
                    shippingInfoContent = shippingInfoContent,
                    shippingInfoExpandIcon = shippingInfoExpandIcon,
                    savedAddressesContainer = savedAddressesContainer,
                    personalInfoCheck = personalInfoCheck,
                    personalInfoContent = personalInfoContent,
                    personalInfoExpandIcon = personalInfoExpandIcon,
                    paymentInfoCheck = paymentInfoCheck,
                    paymentInfoContent = paymentInfoContent,
                    paymentInfoExpandIcon = paymentInfoExpandIcon,
                    orderInfoContent = orderInfoContent,
                    orderInfoExpandIcon = orderInfoExpandIcon,
                    smsOptInLabel = smsOptInLabel,
                    toolbar = toolbar,
                    ctaContainer = ctaContainer,
                    logErrorUseCase = logErrorUseCase
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because edge-to-edge drawing lets content go behind the system bars, the toolbar and
        // call-to-action container get their insets applied by hand further down.
        enableEdgeToEdge()

        // With the flag on, the newer screen is launched and this activity finishes before any
        // content view is set, so none of the setup below runs.
        if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ReviewOrderScreenRefactor)) {
            reviewOrderLauncher.launch(this@OldReviewOrderActivity)
            finish()
            return
        }

        val googlePayManager =
            GooglePayManager.getInstance(this@OldReviewOrderActivity, app.dispatchersProvider)
        // A new PayPal manager is built for each activity instance; the Google Pay manager above
        // is obtained through getInstance.
        val payPalManager = PayPalManager(this, paymentRepository = paymentRepository)

        // Keeps the soft keyboard hidden when the screen opens, even though the personal-info
        // fields can take focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // setContentView both inflates the layout and makes it the activity's content. The with
        // block only brings the companion's extension into scope.
        val sharedBindingComponents = with(ReviewOrderGeneralBindingComponents) {
            DataBindingUtil.setContentView<ActivityReviewOrderOldBinding>(
                this@OldReviewOrderActivity,
                R.layout.activity_review_order_old
            ).toSharedBindingComponents(logErrorWithFilteringUseCase)
        }

        with(ViewUtils) { sharedBindingComponents.toolbar.applyStatusBarInset() }
        with(ViewUtils) { sharedBindingComponents.ctaContainer.applyNavigationBarInset() }

        // Passed to both the payment methods model and the review model, which inflate their own
        // bound rows with it.
        val dataBindingLayoutInflater = DataBindingLayoutInflater(layoutInflater)

        // restoringFromState is true whenever a saved bundle exists, meaning the activity is being
        // recreated and not opened fresh.
        personalViewModel = createUserPersonalViewModel(
            sharedBindingComponents,
            savedInstanceState != null
        )

        // Built before the try block, so it exists and is attached below even if building the
        // other models fails.
        val selectablePaymentMethodsViewModel =
            OldSelectablePaymentMethodsViewModel(
                location = ApplicationLocation.CheckoutScreen,
                layoutInflater = dataBindingLayoutInflater,
                paymentMethodsLinearLayout = sharedBindingComponents.paymentMethodsList,
                application = app
            )
        // If building either model throws NoShopException, the user is sent to the shop home
        // screen and the activity finishes. The rest of onCreate still runs, and the review model
        // is then null, so its calls below are skipped.
        try {
            with(sharedBindingComponents.orderOptionsLayout) {
                this@OldReviewOrderActivity.orderOptionsViewModel =
                    OrderOptionsViewModel(
                        activity = this@OldReviewOrderActivity,
                        cartManager = cartManager,
                        analytics = analytics,
                        storefrontAnalytics = storefrontAnalytics,
                        fragmentManager = supportFragmentManager,
                        orderOptionsContent = orderOptionsContent,
                        orderOptionsCheck = orderOptionsCheck,
                        orderOptionsExpandIcon = orderOptionsExpandIcon,
                        promoCodeField = promoCodeField,
                        trackTriggeredErrorEventUseCase = trackTriggeredErrorEventUseCase,
                        featureFlagManager = featureFlagManager,
                        promoRepository = promoRepository,
                        orderOptionsRepository = orderOptionsRepository,
                        reviewOrderAnalyticsDelegate = reviewOrderAnalyticsDelegate,
                        shippingTypeRepository = shippingTypeRepository
                    )
            }
            // Cannot be null here because it was assigned just above; it must be bound before the
            // review model is built.
            sharedBindingComponents.setOrderOptionsViewModel(orderOptionsViewModel!!)
            with(sharedBindingComponents) {
                // The elvis fallback builds another personal-info model only if the field is null.
                // Because the field was just assigned, the model passed here is normally the same
                // one bound to the layout.
                viewModel =
                    OldReviewOrderViewModel(
                        activity = this@OldReviewOrderActivity,
                        layoutInflater = dataBindingLayoutInflater,
                        personalViewModel =
                            personalViewModel
                                ?: createUserPersonalViewModel(
                                    sharedBindingComponents,
                                    savedInstanceState != null
                                ),
                        paymentMethodsViewModel = selectablePaymentMethodsViewModel,
                        scrollContainer = scrollContainer,
                        shippingInfoCheck = shippingInfoCheck,
                        shippingInfoContent = shippingInfoContent,
                        shippingInfoExpandIcon = shippingInfoExpandIcon,
                        savedAddressesContainer = savedAddressesContainer,
                        personalInfoCheck = personalInfoCheck,
                        personalInfoContent = personalInfoContent,
                        personalInfoExpandIcon = personalInfoExpandIcon,
                        paymentInfoCheck = paymentInfoCheck,
                        paymentInfoContent = paymentInfoContent,
                        paymentInfoExpandIcon = paymentInfoExpandIcon,
                        orderInfoContent = orderInfoContent,
                        orderInfoExpandIcon = orderInfoExpandIcon,
                        userManager = userManager,
                        cartManager = cartManager,
                        googlePayManager = googlePayManager,
                        payPalManager = payPalManager,
                        stripeProvider = stripeProvider,
                        storefrontDelegate = storefrontDelegate,
                        smsOptInSubscribeUseCase =
                            SmsOptInSubscribeUseCase(
                                smsOptInRepository,
                                userRepository,
                                analytics
                            ),
                        ordersRepository = ordersRepository,
                        featureFlagManager = featureFlagManager,
                        coroutineScope = lifecycleScope,
                        dispatchersProvider = app.dispatchersProvider,
                        changeShippingTypeUseCase = changeShippingTypeUseCase,
                        paymentProviderManagerFactory = paymentProviderManagerFactory,
                        orderRepository = orderRepository,
                        addressRepository = addressRepository,
                        cartRepository = cartRepository,
                        shopRepository = shopRepository,
                        logErrorUseCase = logErrorWithFilteringUseCase,
                        reviewOrderAnalyticsDelegate = reviewOrderAnalyticsDelegate,
                        localStorage = localStorage,
                        checkShopStatusUseCase = checkShopStatusUseCase,
                        refreshAchievementsCollectionUseCase = refreshAchievementsCollectionUseCase,
                        deliveryTimeRepository = deliveryTimeRepository,
                        refreshLoyaltyUseCase = refreshLoyaltyUseCase,
                        orderOptionsRepository = orderOptionsRepository,
                        disclosureFeesManager = disclosureFeesManager,
                        getFeeDisclosureDataUseCase = getFeeDisclosureDataUseCase,
                        thirdPartyDeliveryRepository = thirdPartyDeliveryRepository
                    )
            }
            // Ties the review model's back callback to this activity's lifecycle, so back presses
            // go through the model while the activity is alive.
            onBackPressedDispatcher.addCallback(
                this@OldReviewOrderActivity,
                viewModel!!.onBackPressedCallback
            )
        } catch (e: NoShopException) {
            startActivity(ShopHomeActivity.createIntent(this@OldReviewOrderActivity))
            finish()
        }
        // Only binds when construction succeeded; otherwise the layout's viewModel variable stays
        // unset.
        viewModel?.let { sharedBindingComponents.setReviewOrderViewModel(it) }

        paymentMethodsViewModel = selectablePaymentMethodsViewModel

        // Receives the cart's current payment method and the Google Pay manager along with the
        // fragment manager and user manager.
        selectablePaymentMethodsViewModel.onAttach(
            storefrontDelegate,
            null,
            supportFragmentManager,
            this@OldReviewOrderActivity,
            userManager,
            cartManager.cart.paymentMethod,
            googlePayManager
        )

        sharedBindingComponents.setSelectablePaymentMethodsViewModel(selectablePaymentMethodsViewModel)

        // A selection reaches the review model only if it exists; if it does not, the selection is
        // dropped.
        selectablePaymentMethodsViewModel.setOnPaymentMethodSelectedCallback { paymentMethod ->
            viewModel?.onPaymentMethodSelected(paymentMethod)
        }

        // Passes this activity, which implements the personal-info changed and focus listeners
        // whose calls are forwarded to the review model.
        personalViewModel?.onAttach(this)

        personalViewModel?.let { sharedBindingComponents.setUserInfoPersonalViewModel(it) }

        setSupportActionBar(sharedBindingComponents.toolbar)
        supportActionBar?.setupHomeAsUpButton()
        sharedBindingComponents.parent.addOnRebindCallback(ReviewOrderOldRebindCallback())

        with(sharedBindingComponents.orderOptionsLayout.contactFreeDoorDeliveryLayout) {
            // A global layout listener runs on every layout pass of the view tree, not just once.
            viewTreeObserver.addOnGlobalLayoutListener(ContactFreeDoorDeliveryLayoutListener(this, activity = this@OldReviewOrderActivity))
        }

        // Runs each time the review model publishes a new action. Branches compare the current
        // action by equality with fixed values. Only the fifteen-percent, cash and none tip types
        // have handlers; any other UpdateTip value falls into the empty else branch. For example,
        // UpdateTip(TipTypes.CASH) calls onClickConfirmCashSelection, which records cash in the
        // order options model and then calls notifyChange on the review model.
        viewModel?.actions?.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    sender: Observable?,
                    propertyId: Int
                ) {
                    when (val action = viewModel?.actions?.get()) {
                        Action.UpdateTip(TipTypes.FIFTEEN_PERCENT) -> {
                            // Uses the amount of the default fifteen-percent tip, the same value
                            // the tip selector dialog would confirm.
                            onClickConfirmTipSelection(DefaultTipAmount.FIFTEEN_PERCENT.amount)
                        }
                        Action.UpdateTip(TipTypes.CASH) -> {
                            onClickConfirmCashSelection()
                        }
                        Action.UpdateTip(TipTypes.NONE) -> {
                            onClickConfirmNoneSelection()
                        }
                        // Both recommended-tip actions share one handler; the order options model
                        // picks the tip based on the current shipping type.
                        Action.UpdateRecommendedTipForDelivery, Action.UpdateRecommendedTipForPickup -> {
                            this@OldReviewOrderActivity.updateRecommendedTipForShippingType()
                        }
                        is Action.Open3DSecureWebView -> {
                            // The web view result comes back through open3DSecureForResult, which
                            // completes or cancels the order by its uuid.
                            open3DSecureForResult.launch(
                                Web3DSecureLauncherInfo(
                                    action.link,
                                    action.orderUuid
                                )
                            )
                        }

                        is Action.ShowFeeDisclosure -> {
                            showFeeDisclosureBottomSheet(action.feeDisclosureData)
                        }

                        else -> {}
                    }
                }
            }
        )

        // Hides the keyboard when the user scrolls. The stream is disposed through the lifecycle
        // scope provider, and subscribe is called with no handlers.
        sharedBindingComponents.scrollContainer.dismissKeyboardOnScroll(this)
            .`as`(
                AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider)
            )
            .subscribe()

        setUpSmsOptInLabel(sharedBindingComponents.smsOptInLabel)

        // Receives the same instance that is bound to the layout, or null if none was built.
        observeUserInfoPersonalActions(personalViewModel)

        // Compose-related configuration
        sharedBindingComponents.getOrderDetailsComposeView?.let { composeView ->
            viewModel?.let { viewModel: OldReviewOrderViewModel ->
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // The feature flag is read inside the content lambda, so it is checked when the
                // composable runs and not once during onCreate.
                composeView.setContent {
                    val isThirdPartyDeliveryETAEnable: Boolean = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ThirdPartyDeliveryETA)

                    // The function reference lets the Compose order details open the date picker,
                    // or show the loading message when no picker data exists yet.
                    OrderDetailsReviewComponent(
                        isThirdPartyDeliveryETAEnable,
                        viewModel,
                        this@OldReviewOrderActivity::showDatePickerBottomSheet
                    )
                }
            }
        }

        // Tracked only when the review model was built.
        viewModel?.trackViewCheckoutScreen()

        // Any editor action on the promo field applies the promo. Returning true consumes the
        // action, so the keyboard's default action does not run.
        sharedBindingComponents.orderOptionsLayout.promoCodeField.setOnEditorActionListener { _, _, _ ->
            orderOptionsViewModel?.onClickApplyPromo()
            true
        }

        // Must run after setContentView, because it looks the section views up by id.
        prepareSectionViewedEvent()
    }

    /**
     * The sheet's close callback closes the same shared delegate that opened it.
     */
    private fun showFeeDisclosureBottomSheet(feeDisclosureData: FeeDisclosureData) {
        val content =
            BottomSheetContent {
                FeeDisclosureBottomSheet(feeDisclosureData) { bottomSheetDelegate.close() }
            }
        bottomSheetDelegate.open(content, true, true)
    }

    /**
     * Sends a section-viewed event each time a section changes from hidden to at least partly
     * visible. For example, a scroll that reveals skip-the-stuff sends one event. Later scrolls
     * while it stays visible send none. Scrolling it out resets the flag, so scrolling back sends
     * the event again. Each lookup throws if its id is missing from the layout.
     */
    private fun prepareSectionViewedEvent() {
        val scrollContainer: ScrollView = findViewById(R.id.scroll_container)!!
        val skipStuff = findViewById<View>(R.id.skip_the_stuff_layout)!!
        val contactlessDelivery = findViewById<View>(R.id.contact_free_door_delivery_layout)!!
        var skipStuffViewed = false
        var contactlessDeliveryViewed = false

        scrollContainer.viewTreeObserver.addOnScrollChangedListener {
            val scrollBounds = Rect()
            // getLocalVisibleRect returns true when any part of the view is on screen, so a view
            // that is only partly visible counts as viewed.
            val isSkipStuffVisible = skipStuff.getLocalVisibleRect(scrollBounds)
            val isContactlessDeliveryVisible = contactlessDelivery.getLocalVisibleRect(scrollBounds)
            scrollContainer.getHitRect(scrollBounds)
            if (isSkipStuffVisible && !skipStuffViewed) {
                orderOptionsViewModel?.sendSkipTheStuffSectionViewedAnalytics()
            }
            if (isContactlessDeliveryVisible && !contactlessDeliveryViewed) {
                orderOptionsViewModel?.sendContactlessDeliverySectionViewedAnalytics()
            }
            // Stores the current visibility for the next scroll so that only hidden-to-visible
            // changes send events.
            skipStuffViewed = isSkipStuffVisible
            contactlessDeliveryViewed = isContactlessDeliveryVisible
        }
    }

    /**
     * Null data means shop hours are not loaded yet, so a please-wait message is shown instead of
     * the picker. Each launch gets a new bottom sheet delegate.
     */
    internal fun showDatePickerBottomSheet(datePickerData: OrderDatePickerData?) {
        if (datePickerData == null) {
            AlertReceiverActions.displayMessage(
                this,
                R.string.please_wait,
                R.string.shop_hours_loading
            )
        } else {
            datePickerLauncher.launch(
                bottomSheetDelegate = createBottomSheetDelegate(),
                datePickerData = datePickerData,
                location = ApplicationLocation.CheckoutScreen
            )
        }
    }

    /**
     * The payment method window is reloaded before the superclass resume. notifyChange after it
     * refreshes every view bound to the review model.
     */
    override fun onResume() {
        viewModel?.reloadPaymentMethodWindow()
        super.onResume()
        viewModel?.notifyChange()
    }

    override fun onDestroy() {
        // The review model's teardown runs before the superclass destroy.
        viewModel?.onDestroy()
        super.onDestroy()
    }

    private fun observeUserInfoPersonalActions(viewModel: UserInfoPersonalViewModel?) {
        // Each personal-info action goes to handleUserInfoPersonalAction, with this activity as
        // the lifecycle owner.
        viewModel?.actions?.clearAndObserve(this) { action ->
            handleUserInfoPersonalAction(action)
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least started. It is cancelled on stop
            // and starts again on the next start.
            repeatOnLifecycle(state = Lifecycle.State.STARTED, block = {
                // As on the new review screen: each SMS opt-in status change refreshes the
                // personal-info views.
                smsOptInRepository.smsOptInStatus.collect { personalViewModel?.updateViews() }
            })
        }
    }

    /**
     * OpenWebView is the only action handled; a null title becomes an empty string.
     */
    private fun handleUserInfoPersonalAction(action: UserInfoPersonalViewModel.Action) {
        when (action) {
            is UserInfoPersonalViewModel.Action.OpenWebView -> {
                webPageLauncher.launch(this, action.url, action.title.orEmpty())
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button is handled by navigateUpToExistingActivity and the event is
        // consumed; every other item goes to the superclass.
        if (item.itemId == android.R.id.home) {
            navigateUpToExistingActivity()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // implements personal user info listeners
    override fun onPersonalInfoChanged(
        isValid: Boolean,
        user: User
    ) {
        // Forwards both the validity flag and the edited user, so the review model can track the
        // personal-info section.
        viewModel?.onPersonalInfoChanged(isValid, user)
    }

    override fun onPersonalInfoFocusChanged(user: User) {
        viewModel?.onPersonalInfoFocusChanged(user)
    }

    // implements payment info listeners
    override fun onPaymentInfoSubmitted(paymentMethod: PaymentMethod) {
        // The cast throws ClassCastException if the submitted method is not a CreditPaymentMethod.
        paymentMethodsViewModel?.onCreditPaymentMethodAdded(paymentMethod as CreditPaymentMethod)
    }

    /**
     * Every read returns a new Address built with its no-argument constructor.
     */
    override val address: Address
        get() = Address()

    override fun onLocationInfoSubmitted(address: Address) {
        // The address chosen in the location dialog becomes the order's address through the review
        // model.
        viewModel?.selectAddress(address, true)
    }

    override fun onLocationFound() {
        // Reports the found location under the "review_order" screen name.
        storefrontAnalytics.locationFound("review_order")
    }

    /**
     * Each tip callback updates the order options model first and then calls notifyChange on the
     * review model, so its bound views redraw with the new tip.
     */
    override fun onClickConfirmTipSelection(tipPercentage: BigDecimal) {
        orderOptionsViewModel?.onClickConfirmTipSelection(tipPercentage)
        viewModel?.notifyChange()
    }

    override fun onClickConfirmCashSelection() {
        orderOptionsViewModel?.onClickConfirmCashSelection()
        viewModel?.notifyChange()
    }

    override fun onClickConfirmNoneSelection() {
        orderOptionsViewModel?.onClickConfirmNoneSelection()
        viewModel?.notifyChange()
    }

    override fun onClickConfirmCustomTipSelection() {
        orderOptionsViewModel?.onClickConfirmCustomTipSelection()
        viewModel?.notifyChange()
    }

    /**
     * Also called from the actions observer for the delivery and pickup recommended-tip actions.
     */
    fun updateRecommendedTipForShippingType() {
        orderOptionsViewModel?.updateRecommendedTipForShippingType()
        viewModel?.notifyChange()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results arrive here after the superclass has handled them and are then forwarded to the
        // review model.
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * False when the order options model was never built.
     */
    val isTipSelectionSetToCustom: Boolean get() = orderOptionsViewModel?.currentTipIsCustom ?: false

    fun isContactFreeDoorDeliveryChecked(): Boolean = orderOptionsViewModel?.isContactFreeDoorDeliveryChecked?.get() ?: false

    /**
     * Turns the fraction into a percentage, for example 0.15 becomes 15.00. A missing order
     * options model gives zero.
     */
    val analyticsTipPercentage: BigDecimal get() {
        return (orderOptionsViewModel?.analyticsTipPercentage ?: BigDecimal.ZERO).multiply(BigDecimal.valueOf(100))
    }

    /**
     * This screen always asks for the edit-instructions option.
     */
    override val includeEditInstructions: Boolean
        get() = true

    /**
     * These add-payment dialog callbacks do nothing on this screen.
     */
    override fun onAddPaymentMethodDialogShown(fragment: AddPaymentDialogFragment) {}

    override fun onClickClose() {}

    override fun onClickConfirm(paymentMethod: PaymentMethod?) {}

    override fun onClickAddPayment() {}

    /**
     * The expiry month and year from the verification dialog go to the review model.
     */
    override fun onExprDateSetForCardVerification(
        expMonth: Int,
        expYear: Int
    ) {
        viewModel?.onExprDateSetForCardVerification(expMonth, expYear)
    }

    override fun onUseAnotherCardSelected() {
        viewModel?.onUseAnotherCardSelected()
    }

    /**
     * The card deletion dialog's "use another card" choice uses its own review model method,
     * separate from the verification dialog's.
     */
    override fun onUseAnotherCardFromCardDeletionDialog() {
        viewModel?.onUseAnotherCardFromCardDeletionDialog()
    }

    private fun setUpSmsOptInLabel(label: TextView) {
        // Lets accessibility services activate clickable spans in the opt-in label's text.
        ViewCompat.enableAccessibleClickableSpanSupport(label)
    }

    /**
     * The model gets no submit button, and each call creates a new SMS opt-in interactor over the
     * shared repository.
     */
    private fun createUserPersonalViewModel(
        binding: ReviewOrderGeneralBindingComponents,
        restoringFromState: Boolean
    ): UserInfoPersonalViewModel =
        UserInfoPersonalViewModel(
            editFirstName = binding.editFirstName,
            editLastName = binding.editLastName,
            editPhone = binding.editPhone,
            restoringFromState = restoringFromState,
            personaInfoSubmitButton = null,
            applicationLocation = ApplicationLocation.CheckoutScreen,
            smsOptInInteractor = SmsOptInInteractor(smsOptInRepository),
            analytics = analytics,
            cartRepository = cartRepository,
            trackTriggeredErrorEventUseCase = trackTriggeredErrorEventUseCase
        )

    companion object {
        // Builds an explicit intent with no extras; the screen reads its state from the injected
        // repositories and managers.
        fun getIntent(context: Context): Intent = Intent(context, OldReviewOrderActivity::class.java)
    }
}
