/*
 * Drives the checkout review screen. onCreate inflates the data-binding layout and wraps its views
 * in ReviewOrderGeneralBindingComponents. It then builds the personal-info, payment-method,
 * review-order and order-options view models from the injected dependencies and binds each one to
 * the layout. After setup, most traffic flows from ReviewOrderViewModel's actions observable into
 * this activity. That observable triggers tip updates, the 3-D Secure result launcher, the fee
 * disclosure sheet and the third-party delivery error dialog. The listener overrides carry form,
 * payment, location and tip events the other way, into the view models. Tip and order option
 * changes end with notifyChange so the bound views re-read their values. If ReviewOrderViewModel
 * throws NoShopException, the activity opens the shop home screen and finishes instead.
 */
package com.torrovik.storefront.view.revieworderv2

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.transition.TransitionManager
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.OnRebindCallback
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
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.exceptions.NoShopException
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.managers.supportedtypes.SupportedTypes
import com.torrovik.core.ui.base.createBottomSheetDelegate
import com.torrovik.core.ui.models.OrderDatePickerData
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.core.utils.di.UserInfoPersonalDelegateV2
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.domain.usecases.address.SaveDeliveryInstructionsUseCase
import com.torrovik.feature.authentication.domain.model.Authenticator
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository
import com.torrovik.feature.cartv2.presentation.cart.ValidateCartUseCase
import com.torrovik.feature.launchers.DatePickerLauncher
import com.torrovik.feature.launchers.WebPageLauncher
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor
import com.torrovik.feature.shophome.domain.usecase.GetCurrentShopDataUseCase
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import com.torrovik.feature.thirdpartydelivery.presentation.model.ThirdPartyDeliveryProvider
import com.torrovik.managers.honestpricing.DisclosureFeesManager
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.paymentprovider.factory.PaymentProviderManagerFactory
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.order.DefaultTipAmount
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.payment.PaymentRepository
import com.torrovik.repositories.promocode.PromoRepository
import com.torrovik.repositories.smsoptin.SmsOptInRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.R
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.databinding.ActivityReviewOrderV2Binding
import com.torrovik.storefront.databinding.IncludeOrderOptionsV2Binding
import com.torrovik.storefront.databinding.ViewSignInBannerBinding
import com.torrovik.storefront.di.qualifiers.PreferredLanguage
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.CreditCardPaymentManager
import com.torrovik.storefront.managers.PayPalManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.models.threedsecure.Web3DSecureLauncherInfo
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.storefront.usecases.orders.GetCartPreOrderAvailabilitiesUseCase
import com.torrovik.storefront.usecases.smsoptin.SmsOptInInteractor
import com.torrovik.storefront.usecases.smsoptin.SmsOptInSubscribeUseCase
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.util.extension.dismissKeyboardOnScroll
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.util.launchers.Web3DSecureLauncher
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout
import com.torrovik.storefront.view.payment.CardToken
import com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel
import com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel
import com.torrovik.storefront.viewmodels.revieworderv2.CartLocalSnapshotHolder
import com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel
import com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel
import com.torrovik.storefront.viewmodels.revieworderv2.SelectedPaymentMethodHolder
import com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.LoggingAction
import com.torrovik.utils.logger.core.getActionWithTag
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import com.braremex.shared.user.domain.delegate.UserInfoPersonalDelegate
import com.uber.autodispose.AutoDispose
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hilt entry point. Injection happens inside super.onCreate of the generated
 * Hilt_ReviewOrderActivity base, so the lateinit fields below can only be read after that call.
 * The listener interfaces are served by this activity itself; the personal view model receives it
 * through onAttach(this).
 */
@AndroidEntryPoint
class ReviewOrderActivity :
    Hilt_ReviewOrderActivity(),
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPaymentViewModel.OnUserInfoPaymentSubmittedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    UserInfoLocationViewModel.UserInfoLocationSubmittedListener,
    TipSelectorDialogViewModel.TipSelectorDialogListener {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate

    @Inject
    lateinit var paymentRepository: PaymentRepository

    @Inject
    lateinit var addressRepository: AddressRepository

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Each read builds a new Address with its no-argument constructor, so callers never share or
     * mutate one instance through this property.
     */
    override val address
        get() = Address()

    /**
     * Constant override; every read returns true.
     */
    override val includeEditInstructions: Boolean
        get() = true

    @Inject
    lateinit var onboardingLauncher: OnboardingLauncher

    @Inject
    lateinit var authenticator: Authenticator

    @PreferredLanguage
    @Inject
    lateinit var preferredLanguage: Locale

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var shopDomainRepository: ShopRepository

    @Inject
    lateinit var retrieveShopDataInteractor: RetrieveShopDataInteractor

    @Inject
    lateinit var shippingTypeRepository: ShippingTypeRepository

    @Inject
    lateinit var supportedTypes: SupportedTypes

    @UserInfoPersonalDelegateV2
    @Inject
    lateinit var userInfoPersonalDelegate: UserInfoPersonalDelegate

    @Inject
    lateinit var cartLocalRepository: CartLocalRepository

    @Inject
    lateinit var cartLocalSnapshotHolder: CartLocalSnapshotHolder

    @Inject
    lateinit var selectedPaymentMethodHolder: SelectedPaymentMethodHolder

    @Inject
    lateinit var validateCartUseCase: ValidateCartUseCase

    @Inject
    lateinit var webPageLauncher: WebPageLauncher

    /**
     * Fully qualified because a different CartRepository is already imported under the same simple
     * name, and that one is injected as cartRepository.
     */
    @Inject
    lateinit var cartV2Repository: com.torrovik.feature.cartv2.domain.repository.CartRepository

    /**
     * Fully qualified for the same reason as above: the imported ShopRepository is injected
     * separately as shopDomainRepository.
     */
    @Inject
    lateinit var shopRepository: com.torrovik.repositories.shop.ShopRepository

    @Inject
    lateinit var datePickerLauncher: DatePickerLauncher

    /**
     * Created on first use and reused for the fee disclosure sheet. The date picker does not use
     * it; it gets a fresh delegate on every launch.
     */
    internal val bottomSheetDelegate by lazy { createBottomSheetDelegate() }

    /**
     * Assigned only after both ReviewOrderViewModel and OrderOptionsViewModel are built without
     * NoShopException. When that exception is thrown it stays unset, which is why onDestroy checks
     * isInitialized first.
     */
    internal lateinit var viewModel: ReviewOrderViewModel
    /**
     * Stays null until onCreate assigns it, so every call through it uses ?. and becomes a no-op
     * before setup.
     */
    private var orderOptionsViewModel: OrderOptionsViewModel? = null
    private var paymentMethodsViewModel: SelectablePaymentMethodsViewModel? = null
    internal var personalViewModel: UserInfoPersonalViewModel? = null
    /**
     * Compose snapshot state that starts as null. Composables that read it recompose whenever
     * setThirdPartyDeliveryErrorProviderName writes a new value.
     */
    internal var thirdPartyDeliveryErrorProvider by mutableStateOf<String?>(null)

    /**
     * Read from the application object on each access instead of being cached.
     */
    override val cartManager: CartManager
        get() = app.cartManager

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var checkShopStatusUseCase: CheckShopStatusUseCase

    @Inject
    lateinit var refreshLoyaltyUseCase: RefreshLoyaltyUseCase

    @Inject
    lateinit var refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase

    @Inject
    lateinit var deliveryTimeRepository: DeliveryTimeRepository

    @Inject
    lateinit var orderOptionsRepository: OrderOptionsRepository

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var mCreditCardPaymentManager: CreditCardPaymentManager

    @Inject
    lateinit var disclosureFeesManager: DisclosureFeesManager

    @Inject
    lateinit var getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase

    @Inject
    lateinit var stripeProvider: StripeProvider

    @Inject
    lateinit var trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase

    @Inject
    lateinit var ordersRepository: OrdersRepository

    @Inject
    lateinit var changeShippingTypeUseCase: ChangeShippingTypeUseCase

    @Inject
    lateinit var paymentProviderManagerFactory: PaymentProviderManagerFactory

    @Inject
    lateinit var saveDeliveryInstructionsUseCase: SaveDeliveryInstructionsUseCase

    @Inject
    lateinit var logErrorWithFilteringUseCase: LogErrorWithFilteringUseCase

    @Inject
    lateinit var getCartPreOrderAvailabilitiesUseCase: GetCartPreOrderAvailabilitiesUseCase

    @Inject
    lateinit var smsOptInRepository: SmsOptInRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var promoRepository: PromoRepository

    @Inject
    lateinit var getCurrentShopDataUseCase: GetCurrentShopDataUseCase

    @Inject
    lateinit var thirdPartyDeliveryRepository: ThirdPartyDeliveryRepository

    /**
     * Delegates to viewModel on every read. Reading it before viewModel is assigned throws
     * UninitializedPropertyAccessException.
     */
    val subtotal: Flow<BigDecimal>
        get() = viewModel.subtotalValue

    /**
     * Registered as a property initializer, so the launcher exists before the activity reaches
     * STARTED, which the result API requires. The result hands the order uuid and the cancelled
     * flag back to the view model.
     */
    private val open3DSecureForResult =
        registerForActivityResult(
            Web3DSecureLauncher()
        ) { result ->
            viewModel.completeOrderInProgress(result.orderUuid, result.isCanceled)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: it performs Hilt injection, and everything below reads the injected
        // fields.
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars; the toolbar and CTA container get their insets
        // a few lines below to compensate.
        enableEdgeToEdge()

        // The same GooglePayManager instance is handed to ReviewOrderViewModel and, later, to
        // paymentViewModel.onAttach.
        val googlePayManager = GooglePayManager.getInstance(this, app.dispatchersProvider)
        val payPalManager = PayPalManager(this, paymentRepository)

        // Keeps the soft keyboard hidden when the screen opens, even if a text field takes focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // The with block brings the companion extension toSharedBindingComponents into scope.
        // setContentView both inflates the layout and installs it as the activity's content.
        val generalBindingHolder = with(ReviewOrderGeneralBindingComponents) {
            DataBindingUtil.setContentView<ActivityReviewOrderV2Binding>(
                this@ReviewOrderActivity,
                R.layout.activity_review_order_v2
            ).toSharedBindingComponents(logErrorWithFilteringUseCase)
        }

        with(ViewUtils) {
            // Inset padding keeps the toolbar clear of the status bar and the CTA container clear
            // of the navigation bar once edge-to-edge is enabled.
            generalBindingHolder.toolbar.applyStatusBarInset()
            generalBindingHolder.ctaContainer.applyNavigationBarInset()
        }

        // A single inflater instance is shared by the payment-method and review-order view models.
        val inflater = DataBindingLayoutInflater(layoutInflater)

        // Built before ReviewOrderViewModel because that constructor takes it; the same instance
        // is later attached and bound.
        personalViewModel = createUserPersonalViewModel(generalBindingHolder)

        val paymentViewModel =
            SelectablePaymentMethodsViewModel(
                ApplicationLocation.CheckoutScreen,
                inflater,
                generalBindingHolder.paymentMethodsList,
                app
            )

        // The personal state is persisted and the cached email read before logIn starts. The
        // email, which may be null, is passed on to the authenticator.
        generalBindingHolder.signInBanner.root.setOnClickListener {
            personalViewModel?.persistUserState()

            val email = personalViewModel?.cachedUserEmail
            reviewOrderAnalyticsDelegate.trackClickedToSignInEvent()
            Logger.logAction(
                LoggingAction.CLICK,
                this@ReviewOrderActivity.getActionWithTag("Sign in")
            )

            authenticator.logIn(email)
        }
        // Only the construction of the two main view models is guarded. On NoShopException the
        // user is sent to the shop home screen, the activity finishes, and onCreate returns before
        // any binding or listener setup runs.
        try {
            val reviewOrderViewModel =
                ReviewOrderViewModel(
                    this,
                    inflater,
                    personalViewModel ?: createUserPersonalViewModel(generalBindingHolder),
                    paymentViewModel,
                    generalBindingHolder.scrollContainer,
                    generalBindingHolder.shippingInfoCheck,
                    generalBindingHolder.shippingInfoContent,
                    generalBindingHolder.shippingInfoExpandIcon,
                    generalBindingHolder.savedAddressesContainer,
                    generalBindingHolder.personalInfoCheck,
                    generalBindingHolder.personalInfoContent,
                    generalBindingHolder.personalInfoExpandIcon,
                    generalBindingHolder.paymentInfoCheck,
                    generalBindingHolder.paymentInfoContent,
                    generalBindingHolder.paymentInfoExpandIcon,
                    generalBindingHolder.orderInfoContent,
                    generalBindingHolder.orderInfoExpandIcon,
                    userManager,
                    cartManager,
                    googlePayManager,
                    payPalManager,
                    mCreditCardPaymentManager,
                    stripeProvider,
                    storefrontDelegate,
                    SmsOptInSubscribeUseCase(smsOptInRepository, userRepository, analytics),
                    ordersRepository,
                    lifecycleScope,
                    app.dispatchersProvider,
                    changeShippingTypeUseCase,
                    paymentProviderManagerFactory,
                    addressRepository,
                    saveDeliveryInstructionsUseCase,
                    cartRepository,
                    shopRepository,
                    logErrorWithFilteringUseCase,
                    reviewOrderAnalyticsDelegate,
                    localStorage,
                    checkShopStatusUseCase,
                    refreshAchievementsCollectionUseCase,
                    deliveryTimeRepository,
                    refreshLoyaltyUseCase,
                    orderOptionsRepository,
                    disclosureFeesManager,
                    getFeeDisclosureDataUseCase,
                    shippingTypeRepository,
                    onboardingLauncher,
                    thirdPartyDeliveryRepository,
                    authRepository,
                    getCartPreOrderAvailabilitiesUseCase,
                    generalBindingHolder.editEmail,
                    preferredLanguage,
                    shopDomainRepository,
                    retrieveShopDataInteractor,
                    supportedTypes,
                    userInfoPersonalDelegate,
                    cartLocalRepository,
                    cartLocalSnapshotHolder,
                    selectedPaymentMethodHolder,
                    validateCartUseCase,
                    userRepository,
                    cartV2Repository,
                    getCurrentShopDataUseCase
                )

            // Included layout that holds the order option views handed to OrderOptionsViewModel.
            val orderOptionsHolder = generalBindingHolder.orderOptionsLayout

            // Must be built after reviewOrderViewModel because it takes that model's receipt. It
            // also shares the local cart snapshot and selected payment holders with it.
            val orderOptions =
                OrderOptionsViewModel(
                    this,
                    cartManager,
                    analytics,
                    storefrontAnalytics,
                    supportFragmentManager,
                    orderOptionsHolder.orderOptionsContent,
                    orderOptionsHolder.orderOptionsCheck,
                    orderOptionsHolder.orderOptionsExpandIcon,
                    orderOptionsHolder.promoCodeField,
                    trackTriggeredErrorEventUseCase,
                    featureFlagManager,
                    promoRepository,
                    orderOptionsRepository,
                    reviewOrderAnalyticsDelegate,
                    shippingTypeRepository,
                    shopDomainRepository,
                    addressRepository,
                    cartLocalSnapshotHolder = cartLocalSnapshotHolder,
                    coroutineScope = lifecycleScope,
                    cartLocalRepository = cartLocalRepository,
                    receipt = reviewOrderViewModel.receipt,
                    selectedPaymentMethodHolder = selectedPaymentMethodHolder
                )
            // Binding it before the try block ends lets the order options layout resolve its
            // expressions against this instance.
            generalBindingHolder.setOrderOptionsViewModel(orderOptions)
            orderOptionsViewModel = orderOptions
            // Order option changes are reflected in the review order bindings
            orderOptions.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        reviewOrderViewModel.notifyChange()
                    }
                }
            )
            // Assigned last inside the try block, so viewModel is only ever set when both
            // constructors succeeded.
            viewModel = reviewOrderViewModel
            // Registered with this activity as lifecycle owner, so the dispatcher drops the
            // callback automatically when the activity is destroyed.
            onBackPressedDispatcher.addCallback(this, reviewOrderViewModel.onBackPressedCallback)
        } catch (e: NoShopException) {
            startActivity(ShopHomeActivity.createIntent(this))
            finish()
            return
        }

        // Runs only on the success path; the catch branch returned earlier.
        generalBindingHolder.setReviewOrderViewModel(viewModel)
        paymentMethodsViewModel = paymentViewModel

        // Receives the currently held selected payment method, which may be absent, so the list
        // can mark it as chosen on first display.
        paymentViewModel.onAttach(
            storefrontDelegate,
            null,
            supportFragmentManager,
            this,
            userManager,
            selectedPaymentMethodHolder.paymentMethod.value,
            googlePayManager
        )
        generalBindingHolder.setSelectablePaymentMethodsViewModel(paymentViewModel)
        // Each selection is logged with its list position and the simple class name of the method
        // type, then forwarded to the review order model.
        paymentViewModel.setOnPaymentMethodSelectedCallback { paymentMethod ->

            val position = paymentViewModel.getPaymentMethodPosition(paymentMethod)

            Logger.logAction(
                LoggingAction.CLICK,
                this@ReviewOrderActivity.getActionWithTag("Select payment method"),
                mapOf(
                    ATTRIBUTE_PAYMENT_POSITION to position,
                    ATTRIBUTE_PAYMENT_TYPE to paymentMethod::class.java.simpleName
                )
            )

            viewModel.onPaymentMethodSelected(paymentMethod)
        }
        // Attaching with this activity wires the focus and change callbacks back to
        // onPersonalInfoFocusChanged and onPersonalInfoChanged.
        personalViewModel?.onAttach(this)
        personalViewModel?.let {
            generalBindingHolder.setUserInfoPersonalViewModel(it)
        }
        // Installs the toolbar as the action bar; its up button is handled in
        // onOptionsItemSelected.
        setSupportActionBar(generalBindingHolder.toolbar)
        supportActionBar?.setupHomeAsUpButton()

        // Before every rebind, a delayed transition starts on the binding's root so the layout
        // changes made by the rebind animate. Returning the superclass result lets the rebind go
        // ahead.
        generalBindingHolder.parent.addOnRebindCallback(
            object : OnRebindCallback<ViewDataBinding>() {
                override fun onPreBind(binding: ViewDataBinding): Boolean {
                    TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                    return super.onPreBind(binding)
                }
            }
        )

        // One-shot listener: it removes itself on the first global layout and then calls
        // notifyChange once, so order option bindings re-evaluate against a laid-out door delivery
        // view.
        generalBindingHolder.contactFreeDoorDeliveryLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    generalBindingHolder.contactFreeDoorDeliveryLayout.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    orderOptionsViewModel?.notifyChange()
                }
            }
        )

        // Every change to the actions observable reads the current action again. UpdateTip cases
        // are matched by equality against newly built UpdateTip values; actions not listed fall
        // into the empty else branch and are ignored here.
        viewModel.actions?.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    when (val action = viewModel.actions?.get()) {
                        // The fifteen-percent default amount goes through the same path as a tip
                        // picked by hand in the dialog.
                        ReviewOrderViewModel.Action.UpdateTip(ReviewOrderViewModel.TipTypes.FIFTEEN_PERCENT) -> {
                            onClickConfirmTipSelection(DefaultTipAmount.FIFTEEN_PERCENT.amount)
                        }
                        ReviewOrderViewModel.Action.UpdateTip(ReviewOrderViewModel.TipTypes.CASH) -> {
                            onClickConfirmCashSelection()
                        }
                        ReviewOrderViewModel.Action.UpdateTip(ReviewOrderViewModel.TipTypes.NONE) -> {
                            onClickConfirmNoneSelection()
                        }

                        // Both recommended-tip actions get the same handling: the tip is
                        // recomputed for the current shipping type, and then order options are
                        // told the shipping type changed.
                        ReviewOrderViewModel.Action.UpdateRecommendedTipForDelivery,
                        ReviewOrderViewModel.Action.UpdateRecommendedTipForPickup -> {
                            updateRecommendedTipForShippingType()
                            orderOptionsViewModel?.onShippingTypeChanged()
                        }

                        is ReviewOrderViewModel.Action.Open3DSecureWebView -> {
                            // Opens the 3-D Secure page for the given link and order. The outcome
                            // comes back through open3DSecureForResult.
                            open3DSecureForResult.launch(
                                Web3DSecureLauncherInfo(
                                    action.link,
                                    action.orderUuid.value
                                )
                            )
                        }

                        is ReviewOrderViewModel.Action.ShowFeeDisclosure -> {
                            // Opened on the lazily created shared bottom sheet delegate.
                            showFeeDisclosureBottomSheet(action.feeDisclosureData)
                        }

                        is ReviewOrderViewModel.Action.ShowThirdPartyDeliveryError -> {
                            // Writing the Compose state is what brings up the third-party delivery
                            // error dialog content installed at the end of onCreate.
                            setThirdPartyDeliveryErrorProviderName(action.providerType)
                        }

                        else -> {
                        }
                    }
                }
            }
        )

        // The keyboard-dismiss stream is tied to the lifecycle scope provider so AutoDispose ends
        // it with the lifecycle. subscribe() is required, because the stream does nothing until
        // subscribed.
        generalBindingHolder.scrollContainer.dismissKeyboardOnScroll(this)
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe()
        setUpSmsOptInLabel(generalBindingHolder.smsOptInLabel)

        observeUserInfoPersonalActions(personalViewModel)

        // getGetOrderDetailsComposeView returns null for any binding other than
        // ActivityReviewOrderV2Binding, and then the whole block is skipped. The composition holds
        // its own reference to the current review order model and is disposed when the view tree's
        // lifecycle is destroyed.
        generalBindingHolder.getGetOrderDetailsComposeView()?.apply {
            val reviewOrderViewModel = viewModel
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OrderDetailsReviewContent(reviewOrderViewModel, this@ReviewOrderActivity).Content()
            }
        }
        // Sent once per onCreate; a configuration change that recreates the activity sends it
        // again.
        viewModel.trackViewCheckoutScreen()

        // Any editor action on the promo field applies the promo. Returning true consumes the
        // action, so the keyboard's own handling does not run.
        generalBindingHolder.orderOptionsLayout.promoCodeField.setOnEditorActionListener { _, _, _ ->
            orderOptionsViewModel?.onClickApplyPromo()
            true
        }

        prepareSectionViewedEvent()

        // Runs last, so the dialog host ComposeView is added after the layout and sits on top of
        // it.
        installThirdPartyDeliveryErrorDialogHost()
    }

    private fun installThirdPartyDeliveryErrorDialogHost() {
        // android.R.id.content is the frame that holds the activity layout. If it is not found,
        // the safe call simply skips adding the host.
        val content = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        val composeView = ComposeView(this)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            SliceAppTheme {
                ThirdPartyDeliveryErrorDialogContent(this@ReviewOrderActivity).Content()
            }
        }
        content?.addView(composeView)
    }

    /**
     * Known provider strings map to their localized display name; any string that fromString does
     * not recognize is shown exactly as received. For example, an unrecognized "xyz" would be
     * displayed as "xyz".
     */
    private fun setThirdPartyDeliveryErrorProviderName(providerType: String) {
        val provider = ThirdPartyDeliveryProvider
            .fromString(providerType)

        thirdPartyDeliveryErrorProvider = if (provider != null) {
            getString(provider.displayName)
        } else {
            providerType
        }
    }

    /**
     * Sheet content is composed from the disclosure data, and this activity is passed along to it.
     */
    private fun showFeeDisclosureBottomSheet(feeDisclosureData: FeeDisclosureData) {
        bottomSheetDelegate.open(
            BottomSheetContent {
                FeeDisclosureContent(feeDisclosureData, this@ReviewOrderActivity).Content()
            },
            true,
            true
        )
    }

    /**
     * The !! calls make this throw NullPointerException if any of the three ids is missing from
     * the current layout.
     */
    private fun prepareSectionViewedEvent() {
        val scrollView = findViewById<ScrollView>(R.id.scroll_container)!!
        val skipTheStuffLayout = findViewById<View>(R.id.skip_the_stuff_layout)!!
        val doorLayout = findViewById<View>(R.id.contact_free_door_delivery_layout)!!

        // These flags live in the closure below and persist across scroll callbacks, giving each
        // section an edge trigger.
        var isSkipTheStuffLayoutVisibleFromPreviousScroll = false
        var isDoorLayoutVisibleFromPreviousScroll = false
        // Analytics fire only when a section goes from hidden to at least partly visible. For
        // example, scrolling a section into view sends one event, further scrolls while it stays
        // visible send none, and scrolling it out and back sends another.
        scrollView.viewTreeObserver.addOnScrollChangedListener {
            val scrollBounds = Rect()

            val isSkipTheStuffLayoutVisibleInScrollBounds =
                skipTheStuffLayout.getLocalVisibleRect(scrollBounds)

            val isDoorLayoutVisibleInScrollBounds =
                doorLayout.getLocalVisibleRect(scrollBounds)

            scrollView.getHitRect(scrollBounds)

            if (isSkipTheStuffLayoutVisibleInScrollBounds && isSkipTheStuffLayoutVisibleFromPreviousScroll.not()) {
                orderOptionsViewModel?.sendSkipTheStuffSectionViewedAnalytics()
            }

            if (isDoorLayoutVisibleInScrollBounds && isDoorLayoutVisibleFromPreviousScroll.not()) {
                orderOptionsViewModel?.sendContactlessDeliverySectionViewedAnalytics()
            }

            isSkipTheStuffLayoutVisibleFromPreviousScroll =
                isSkipTheStuffLayoutVisibleInScrollBounds

            isDoorLayoutVisibleFromPreviousScroll =
                isDoorLayoutVisibleInScrollBounds
        }
    }

    /**
     * Null data means shop hours are not loaded yet, so the user sees a wait message instead of a
     * picker.
     */
    internal fun showDatePickerBottomSheet(datePickerData: OrderDatePickerData?) {
        if (datePickerData == null) {
            AlertReceiverActions.displayMessage(
                this,
                R.string.please_wait,
                R.string.shop_hours_loading
            )
        } else {
            // Each launch gets a fresh bottom sheet delegate rather than the shared lazy one.
            // Choosing ASAP is forwarded to the review order model.
            datePickerLauncher.launch(
                bottomSheetDelegate = createBottomSheetDelegate(),
                datePickerData = datePickerData,
                location = ApplicationLocation.CheckoutScreen,
                onAsapSelected = {
                    viewModel.onAsapSelected()
                }
            )
        }
    }

    /**
     * Reached only when onCreate succeeded; after finish() inside onCreate the activity goes
     * straight to onDestroy. The payment window reloads before super.onResume, and notifyChange
     * afterwards refreshes every binding.
     */
    override fun onResume() {
        viewModel.reloadPaymentMethodWindow()
        super.onResume()
        viewModel.notifyChange()
    }

    override fun onDestroy() {
        // After the NoShopException path, viewModel was never assigned. Without this check,
        // onDestroy would throw.
        if (this::viewModel.isInitialized) {
            viewModel.onDestroy()
        }

        super.onDestroy()
    }

    /**
     * Personal-info web view requests come from the observable actions, which are cleared and
     * re-observed with this activity as owner. The SMS opt-in status is collected only while
     * STARTED, cancelled on stop and collected again on the next start.
     */
    private fun observeUserInfoPersonalActions(viewModel: UserInfoPersonalViewModel?) {
        viewModel?.actions?.clearAndObserve(this) { action ->
            when (action) {
                is UserInfoPersonalViewModel.Action.OpenWebView -> webPageLauncher.launch(this, action.url, action.title.orEmpty())
            }
        }

        // Each call launches a new coroutine; onCreate calls this method once.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                SmsOptInStatusObserver(this@ReviewOrderActivity).observe()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button uses navigateUpToExistingActivity and consumes the event; every other
            // item goes to the superclass.
            android.R.id.home -> {
                navigateUpToExistingActivity()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPersonalInfoChanged(
        isValid: Boolean,
        user: User
    ) {
        // Passes the validity flag and the edited user on, so the review order model can update
        // its personal info state.
        viewModel.onPersonalInfoChanged(isValid, user)
    }

    override fun onPersonalInfoFocusChanged(user: User) {
        viewModel.onPersonalInfoFocusChanged(user)
    }

    override fun onPaymentInfoSubmitted(paymentMethod: com.torrovik.remote.models.payment.PaymentMethod) {
        // The cast assumes the submitted method is a CreditPaymentMethod; any other type throws
        // ClassCastException here.
        paymentMethodsViewModel?.onCreditPaymentMethodAdded(paymentMethod as CreditPaymentMethod)
    }

    fun onGuestPaymentTokenSubmitted(token: CardToken) {
        (token as? CardToken.Stripe)?.let { paymentMethodsViewModel?.onCreditPaymentMethodAdded(it.creditPaymentMethod) }
        cacheRequestIfAdyenToken(token)
    }

    private fun cacheRequestIfAdyenToken(token: CardToken) {
        if (token !is CardToken.Adyen) return
    }

    override fun onLocationInfoSubmitted(address: Address) {
        // The selected address is passed with true as the second argument.
        viewModel.selectAddress(address, true)
    }

    override fun onLocationFound() {
        // Reports the location found event under the "review_order" label.
        storefrontAnalytics.locationFound("review_order")
    }

    /**
     * Each tip override below follows the same order: update order options first, then notify the
     * review order model so its bindings re-read the new tip. This is also the path taken by the
     * actions observer.
     */
    override fun onClickConfirmTipSelection(tipPercentage: BigDecimal) {
        orderOptionsViewModel?.onClickConfirmTipSelection(tipPercentage)
        viewModel.notifyChange()
    }

    override fun onClickConfirmCashSelection() {
        orderOptionsViewModel?.onClickConfirmCashSelection()
        viewModel.notifyChange()
    }

    override fun onClickConfirmNoneSelection() {
        orderOptionsViewModel?.onClickConfirmNoneSelection()
        viewModel.notifyChange()
    }

    override fun onClickConfirmCustomTipSelection() {
        orderOptionsViewModel?.onClickConfirmCustomTipSelection()
        viewModel.notifyChange()
    }

    /**
     * Public so other components can trigger it. It is also called for both recommended-tip
     * actions.
     */
    fun updateRecommendedTipForShippingType() {
        orderOptionsViewModel?.updateRecommendedTipForShippingType()
        viewModel.notifyChange()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Runs after the superclass has dispatched the result, and forwards all three values
        // unchanged.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both tip checks return false when order options are not set up yet.
     */
    fun isTipSelectionSetToCustom(): Boolean = orderOptionsViewModel?.currentTipIsCustom ?: false
    fun isTipSelectionSetToNone(): Boolean = orderOptionsViewModel?.currentTipIsNone ?: false
    /**
     * Converts the stored fraction to percent. For example, 0.15 becomes 15; null becomes zero.
     */
    fun getTipSelectionPercentage(): BigDecimal {
        return orderOptionsViewModel?.currentTipPercentage?.movePointRight(2) ?: BigDecimal.ZERO
    }

    fun getDeliveryInstructions() = orderOptionsViewModel?.getTypedDeliveryInstructions()
    /**
     * Reads the observable boolean, with false as the default before order options exist or when
     * the value is null.
     */
    fun isContactFreeDoorDeliveryChecked() = orderOptionsViewModel?.isContactFreeDoorDeliveryChecked?.get() ?: false
    fun getAnalyticsTipPercentage(): BigDecimal {
        // Applies the same fraction-to-percent conversion as getTipSelectionPercentage, but to the
        // analytics tip value.
        return orderOptionsViewModel?.analyticsTipPercentage?.movePointRight(2) ?: BigDecimal.ZERO
    }

    private fun setUpSmsOptInLabel(smsOptInLabel: TextView) {
        // Lets accessibility services find and activate clickable spans inside the SMS opt-in
        // label.
        ViewCompat.enableAccessibleClickableSpanSupport(smsOptInLabel)
    }

    /**
     * Builds a model bound to the name, phone and email fields. It is flagged as not restoring
     * from saved state and tagged with the checkout location.
     */
    private fun createUserPersonalViewModel(binding: ReviewOrderGeneralBindingComponents): UserInfoPersonalViewModel = UserInfoPersonalViewModel(
        binding.editFirstName,
        binding.editLastName,
        editPhone = binding.editPhone,
        restoringFromState = false,
        applicationLocation = ApplicationLocation.CheckoutScreen,
        smsOptInInteractor = SmsOptInInteractor(smsOptInRepository),
        analytics = analytics,
        cartRepository = cartRepository,
        trackTriggeredErrorEventUseCase = trackTriggeredErrorEventUseCase,
        editEmail = binding.editEmail
    )

    /**
     * Groups the views that the view models need while keeping parent typed as ViewDataBinding.
     * The setters below check the concrete type and, on a mismatch, log an error instead of
     * throwing.
     */
    internal data class ReviewOrderGeneralBindingComponents(
        val parent: ViewDataBinding,
        val editFirstName: TextInputEditText,
        val editLastName: TextInputEditText,
        val editPhone: TextInputEditText,
        val editEmail: TextInputEditText,
        val paymentMethodsList: LinearLayout,
        val orderOptionsLayout: IncludeOrderOptionsV2Binding,
        val contactFreeDoorDeliveryLayout: LinearLayout,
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
        val logErrorUseCase: LogErrorWithFilteringUseCase,
        val signInBanner: ViewSignInBannerBinding
    ) {

        // All four setters share this pattern: the value is assigned only when parent is an
        // ActivityReviewOrderV2Binding, and otherwise trackWrongBindingError is called and the
        // value is dropped.
        fun setOrderOptionsViewModel(viewModel: OrderOptionsViewModel) {
            when (parent) {
                is ActivityReviewOrderV2Binding -> parent.orderOptionsViewModel = viewModel
                else -> trackWrongBindingError()
            }
        }

        fun setReviewOrderViewModel(viewModel: ReviewOrderViewModel) {
            when (parent) {
                is ActivityReviewOrderV2Binding -> parent.viewModel = viewModel
                else -> trackWrongBindingError()
            }
        }

        fun setSelectablePaymentMethodsViewModel(viewModel: SelectablePaymentMethodsViewModel) {
            when (parent) {
                is ActivityReviewOrderV2Binding -> parent.paymentViewModel = viewModel
                else -> trackWrongBindingError()
            }
        }

        fun setUserInfoPersonalViewModel(viewModel: UserInfoPersonalViewModel) {
            when (parent) {
                is ActivityReviewOrderV2Binding -> parent.personalViewModel = viewModel
                else -> trackWrongBindingError()
            }
        }

        private fun trackWrongBindingError() {
            // The IllegalStateException is only logged, never thrown, together with the checkout
            // location and the binding object as attributes.
            logErrorUseCase(
                IllegalStateException("Not Expected binding type."),
                attributes = mapOf(
                    "location" to ApplicationLocation.CheckoutScreen,
                    "binding" to parent
                )
            )
        }

        // Nullable because only ActivityReviewOrderV2Binding holds this ComposeView; callers must
        // handle null.
        fun getGetOrderDetailsComposeView(): ComposeView? {
            return when (parent) {
                is ActivityReviewOrderV2Binding -> parent.includeAddressDetails.orderDetailsComposeView
                else -> {
                    null
                }
            }
        }

        companion object {
            /**
             * Declared in the companion, so callers must bring it into scope, as onCreate does
             * with with(...). Several views come from the included address details layout rather
             * than the top-level binding.
             */
            fun ActivityReviewOrderV2Binding.toSharedBindingComponents(logErrorUseCase: LogErrorWithFilteringUseCase): ReviewOrderGeneralBindingComponents {
                return ReviewOrderGeneralBindingComponents(
                    parent = this,
                    editFirstName = editFirstName,
                    editLastName = editLastName,
                    editPhone = editPhone,
                    editEmail = editEmail,
                    paymentMethodsList = paymentMethodsList,
                    orderOptionsLayout = orderOptionsLayout,
                    scrollContainer = scrollContainer,
                    shippingInfoCheck = includeAddressDetails.shippingInfoCheck,
                    shippingInfoContent = includeAddressDetails.shippingInfoContent,
                    shippingInfoExpandIcon = includeAddressDetails.shippingInfoExpandIcon,
                    savedAddressesContainer = includeAddressDetails.savedAddressesContainer,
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
                    logErrorUseCase = logErrorUseCase,
                    signInBanner = signInBanner,
                    contactFreeDoorDeliveryLayout = includeAddressDetails.contactFreeDoorDeliveryLayout
                )
            }
        }
    }

    companion object {
        /**
         * Attribute keys used when logging a payment method selection.
         */
        private const val ATTRIBUTE_PAYMENT_POSITION = "payment.position"
        private const val ATTRIBUTE_PAYMENT_TYPE = "payment.type"

        /**
         * Plain explicit intent with no extras.
         */
        fun getIntent(context: Context): Intent = Intent(context, ReviewOrderActivity::class.java)
    }
}
