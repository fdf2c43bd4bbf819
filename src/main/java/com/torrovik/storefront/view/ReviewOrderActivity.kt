/*
 * Runs the checkout review screen. It either hands off to another screen and finishes, or inflates
 * a data-binding layout and wraps its views in ReviewOrderGeneralBindingComponents. From those
 * views it builds the personal-info, payment-method, order-option and review-order view models and
 * binds each one back to the layout. The review view model sends requests through an observable
 * actions field, and onCreate maps them to tip updates, a 3-D Secure web flow, a fee-disclosure
 * sheet or a delivery error dialog. The listener callbacks mostly pass work to the view models
 * held in nullable fields, which stay null when setup stops early.
 */
package com.torrovik.storefront.view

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
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.feature.thirdpartydelivery.presentation.model.ThirdPartyDeliveryProvider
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
import com.torrovik.feature.authentication.domain.model.Authenticator
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.launchers.DatePickerLauncher
import com.torrovik.feature.launchers.ReviewOrderLauncher
import com.torrovik.feature.launchers.WebPageLauncher
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher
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
import com.torrovik.storefront.databinding.ActivityReviewOrderBinding
import com.torrovik.storefront.databinding.IncludeOrderOptionsBinding
import com.torrovik.storefront.databinding.ViewSignInBannerBinding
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
import com.torrovik.storefront.util.launchers.Web3DSecureLauncher
import com.torrovik.storefront.view.review.OrderDetailsReviewComponent
import com.torrovik.storefront.viewmodels.OrderOptionsViewModel
import com.torrovik.storefront.viewmodels.PaymentMethodsViewModel
import com.torrovik.storefront.viewmodels.ReviewOrderViewModel
import com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel
import com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.LoggingAction
import com.torrovik.utils.logger.core.getActionWithTag
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import com.uber.autodispose.AutoDispose
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The listener interfaces let dialogs and view models call back into the activity. Most callbacks
 * forward to viewModel or orderOptionsViewModel through safe calls, because either can be null
 * after an early return or a NoShopException in onCreate.
 */
class ReviewOrderActivity : Hilt_ReviewOrderActivity(),
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPaymentViewModel.OnUserInfoPaymentSubmittedListener,
    PaymentMethodsViewModel.PaymentMethodEventListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    UserInfoLocationViewModel.UserInfoLocationSubmittedListener,
    TipSelectorDialogViewModel.TipSelectorDialogListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    /**
     * Read at the start of onCreate to choose between the refactored screen and this one, read
     * inside composition for the ETA flag, and passed on to both screen view models.
     */
    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Launched instead of this screen when the ReviewOrderScreenRefactor flag is on, just before
     * this activity finishes.
     */
    @Inject
    lateinit var reviewOrderLauncher: ReviewOrderLauncher

    /**
     * The sign-in banner calls logIn on it with the email cached by the personal-info view model.
     */
    @Inject
    lateinit var authenticator: Authenticator

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var stripeProvider: StripeProvider

    @Inject
    lateinit var changeShippingTypeUseCase: ChangeShippingTypeUseCase

    @Inject
    lateinit var checkShopStatusUseCase: CheckShopStatusUseCase

    @Inject
    lateinit var shopRepository: ShopRepository

    @Inject
    lateinit var paymentRepository: PaymentRepository

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var refreshLoyaltyUseCase: RefreshLoyaltyUseCase

    @Inject
    lateinit var refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var orderOptionsRepository: OrderOptionsRepository

    @Inject
    lateinit var smsOptInRepository: SmsOptInRepository

    @Inject
    lateinit var addressRepository: AddressRepository

    @Inject
    lateinit var deliveryTimeRepository: DeliveryTimeRepository

    @Inject
    lateinit var shippingTypeRepository: ShippingTypeRepository

    @Inject
    lateinit var promoRepository: PromoRepository

    @Inject
    lateinit var ordersRepository: OrdersRepository

    @Inject
    lateinit var thirdPartyDeliveryRepository: ThirdPartyDeliveryRepository

    @Inject
    lateinit var webPageLauncher: WebPageLauncher

    @Inject
    lateinit var onboardingLauncher: OnboardingLauncher

    @Inject
    lateinit var logErrorWithFilteringUseCase: LogErrorWithFilteringUseCase

    @Inject
    lateinit var trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase

    @Inject
    lateinit var paymentProviderManagerFactory: PaymentProviderManagerFactory

    @Inject
    lateinit var reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate

    @Inject
    lateinit var disclosureFeesManager: DisclosureFeesManager

    @Inject
    lateinit var getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase

    @Inject
    lateinit var datePickerLauncher: DatePickerLauncher

    /**
     * Built on first use, so a run that never shows the fee-disclosure sheet never creates it. The
     * date picker does not use this delegate; it gets a fresh one on each call.
     */
    internal val bottomSheetDelegate: BottomSheetDelegate by lazy {
        createBottomSheetDelegate()
    }

    /**
     * Stays null when onCreate returns early for the refactor flag or when construction throws
     * NoShopException. Every later use goes through a safe call or a null check.
     */
    internal var viewModel: ReviewOrderViewModel? = null

    /**
     * The delivery provider whose error dialog shows; null while no dialog shows.
     */
    internal var thirdPartyDeliveryErrorProvider by mutableStateOf<String?>(null)
    /**
     * Assigned first inside the try block. It stays null if its own constructor throws, and the
     * tip, promo and analytics members then fall back to no-ops or defaults.
     */
    private var orderOptionsViewModel: OrderOptionsViewModel? = null

    /**
     * Holds the same instance as the local paymentViewModel, assigned after the try block.
     * onPaymentInfoSubmitted depends on it.
     */
    private var paymentMethodsViewModel: SelectablePaymentMethodsViewModel? = null

    /**
     * Created near the top of onCreate, before the try block, so the sign-in banner and the
     * personal-info observers can use it even when the review view model fails to build.
     */
    internal var personalViewModel: UserInfoPersonalViewModel? = null

    /**
     * Registered in a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. The result's order UUID and canceled flag go to completeOrderInProgress
     * to finish or abandon the pending order.
     */
    private val open3DSecureForResult = registerForActivityResult(
        Web3DSecureLauncher()
    ) { result -> viewModel?.completeOrderInProgress(result.orderUuid, result.isCanceled) }

    /**
     * Read from the application object on every access, so this screen and the rest of the app
     * share one cart.
     */
    override val cartManager: CartManager
        get() = app.cartManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars. The inset calls further down pad the toolbar
        // and the CTA container so they are not covered.
        enableEdgeToEdge()
        // With the flag on, the newer screen opens and this one finishes. The return skips all
        // binding and view-model setup, so onResume and onDestroy then see a null viewModel and do
        // nothing.
        if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ReviewOrderScreenRefactor)) {
            reviewOrderLauncher.launch(this)
            finish()
            return
        }
        // One Google Pay manager instance goes both to ReviewOrderViewModel and to
        // paymentViewModel.onAttach, so both work against the same manager.
        val gPayManager = GooglePayManager.getInstance(this, app.dispatchersProvider)

        val ppManager = PayPalManager(this, paymentRepository)
        // Keeps the soft keyboard closed when the screen opens, even if a text field gets initial
        // focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val binding = DataBindingUtil.setContentView<ActivityReviewOrderBinding>(
            this,
            R.layout.activity_review_order
        )

        // The view models receive the individual views held by this wrapper rather than the
        // generated binding class.
        val generalBindingComponents =
            ReviewOrderGeneralBindingComponents.toSharedBindingComponents(
                binding,
                logErrorWithFilteringUseCase,
            )

        // The toolbar gets the status-bar inset and the bottom CTA container gets the
        // navigation-bar inset. Both are needed because of the edge-to-edge call above.
        with(ViewUtils) { generalBindingComponents.toolbar.applyStatusBarInset() }
        with(ViewUtils) { generalBindingComponents.ctaContainer.applyNavigationBarInset() }

        // The same inflater wrapper is shared by the payment-method list and the review view
        // model.
        val layoutWrapper = DataBindingLayoutInflater(layoutInflater)
        // The second argument is true only when the activity is being recreated with saved state.
        // The view model can then tell a restore apart from a fresh open.
        personalViewModel = createUserPersonalViewModel(
            generalBindingComponents,
            savedInstanceState != null
        )
        // Built outside the try block, so it exists even when the review view model cannot be
        // built.
        val paymentViewModel = SelectablePaymentMethodsViewModel(
            ApplicationLocation.CheckoutScreen,
            layoutWrapper,
            generalBindingComponents.paymentMethodsList,
            app
        )

        // The typed-in user state is persisted before logIn, and the cached email is passed on.
        // The form can therefore be refilled and the login prefilled when the user returns from
        // authentication.
        generalBindingComponents.signInBanner.root.setOnClickListener {
            personalViewModel?.persistUserState()
            val email = personalViewModel?.cachedUserEmail
            reviewOrderAnalyticsDelegate.trackClickedToSignInEvent()
            Logger.logAction(
                LoggingAction.CLICK,
                this@ReviewOrderActivity.getActionWithTag("Sign in")
            )
            authenticator.logIn(email)
        }

        // A NoShopException from either view-model constructor jumps to the catch, which sends the
        // user to the shop home screen.
        try {
            orderOptionsViewModel = OrderOptionsViewModel(
                activity = this,
                cartManager = cartManager,
                analytics = analytics,
                storefrontAnalytics = storefrontAnalytics,
                fragmentManager = supportFragmentManager,
                orderOptionsContent = generalBindingComponents.orderOptionsLayout.orderOptionsContent,
                orderOptionsCheck = generalBindingComponents.orderOptionsLayout.orderOptionsCheck,
                orderOptionsExpandIcon = generalBindingComponents.orderOptionsLayout.orderOptionsExpandIcon,
                promoCodeField = generalBindingComponents.orderOptionsLayout.promoCodeField,
                trackTriggeredErrorEventUseCase = trackTriggeredErrorEventUseCase,
                featureFlagManager = featureFlagManager,
                promoRepository = promoRepository,
                orderOptionsRepository = orderOptionsRepository,
                reviewOrderAnalyticsDelegate = reviewOrderAnalyticsDelegate,
                shippingTypeRepository = shippingTypeRepository
            )

            // orderOptionsViewModel was assigned just above, so the non-null assertion holds here.
            generalBindingComponents.setOrderOptionsViewModel(orderOptionsViewModel!!)
            val currentPersonalViewModel = this.personalViewModel
                ?: createUserPersonalViewModel(
                    generalBindingComponents,
                    savedInstanceState != null
                )
            // Receives the check mark, content and expand icon of each checkout section, the
            // scroll container and lifecycleScope. Its coroutines are therefore cancelled when the
            // activity is destroyed.
            viewModel = ReviewOrderViewModel(
                activity = this,
                layoutInflater = layoutWrapper,
                personalViewModel = currentPersonalViewModel,
                paymentMethodsViewModel = paymentViewModel,
                scrollContainer = generalBindingComponents.scrollContainer,
                shippingInfoCheck = generalBindingComponents.shippingInfoCheck,
                shippingInfoContent = generalBindingComponents.shippingInfoContent,
                shippingInfoExpandIcon = generalBindingComponents.shippingInfoExpandIcon,
                savedAddressesContainer = generalBindingComponents.savedAddressesContainer,
                personalInfoCheck = generalBindingComponents.personalInfoCheck,
                personalInfoContent = generalBindingComponents.personalInfoContent,
                personalInfoExpandIcon = generalBindingComponents.personalInfoExpandIcon,
                paymentInfoCheck = generalBindingComponents.paymentInfoCheck,
                paymentInfoContent = generalBindingComponents.paymentInfoContent,
                paymentInfoExpandIcon = generalBindingComponents.paymentInfoExpandIcon,
                orderInfoContent = generalBindingComponents.orderInfoContent,
                orderInfoExpandIcon = generalBindingComponents.orderInfoExpandIcon,
                userManager = userManager,
                cartManager = cartManager,
                googlePayManager = gPayManager,
                payPalManager = ppManager,
                stripeProvider = stripeProvider,
                storefrontDelegate = storefrontDelegate,
                smsOptInSubscribeUseCase = SmsOptInSubscribeUseCase(
                    smsOptInRepository,
                    userRepository,
                    analytics,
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
                shippingTypeRepository = shippingTypeRepository,
                onboardingLauncher = onboardingLauncher,
                thirdPartyDeliveryRepository = thirdPartyDeliveryRepository,
                authRepository = authRepository,
            ).apply {
                // The callback is registered with the activity as lifecycle owner, so the
                // dispatcher removes it when the activity is destroyed.
                onBackPressedDispatcher.addCallback(
                    this@ReviewOrderActivity,
                    getOnBackPressedCallback()
                )
            }
        } catch (noShopException: NoShopException) {
            // After finish, onCreate keeps running with a null viewModel. That is why the steps
            // below check for null.
            startActivity(ShopHomeActivity.createIntent(this))
            finish()
        }
        // Binds the review view model into the layout only when construction succeeded.
        if (viewModel != null) {
            generalBindingComponents.setReviewOrderViewModel(viewModel!!)
        }

        paymentMethodsViewModel = paymentViewModel
        // Attaches the payment list with the cart's current payment method and the shared Google
        // Pay manager, so the list can show the existing choice.
        paymentViewModel.onAttach(
            storefrontDelegate,
            null,
            supportFragmentManager,
            this,
            userManager,
            cartManager.cart.paymentMethod,
            gPayManager,
            true
        )
        generalBindingComponents.setSelectablePaymentMethodsViewModel(paymentViewModel)
        // Each selection is logged with its list position and the payment class's simple name,
        // then forwarded to the review view model so the checkout state follows the choice.
        paymentViewModel.setOnPaymentMethodSelectedCallback { paymentMethod ->
            val paymentMethodPosition =
                paymentViewModel.getPaymentMethodPosition(paymentMethod)
            Logger.logAction(
                LoggingAction.CLICK,
                this@ReviewOrderActivity.getActionWithTag("Select payment method"),
                mapOf(
                    ATTRIBUTE_PAYMENT_POSITION to paymentMethodPosition,
                    ATTRIBUTE_PAYMENT_TYPE to paymentMethod::class.java.simpleName
                )
            )
            viewModel?.onPaymentMethodSelected(paymentMethod)
        }

        // The activity itself is passed, and it implements the personal-info listener interfaces
        // that forward name and field changes to the review view model.
        personalViewModel?.onAttach(this)
        if (personalViewModel != null) {
            generalBindingComponents.setUserInfoPersonalViewModel(personalViewModel!!)
        }
        this.setSupportActionBar(generalBindingComponents.toolbar)
        supportActionBar?.setupHomeAsUpButton()
        // Before each rebind, a delayed transition starts on the root. Visibility and size changes
        // produced by the binding update then animate instead of jumping.
        generalBindingComponents.parent.addOnRebindCallback(object :
            OnRebindCallback<ViewDataBinding>() {
            override fun onPreBind(binding: ViewDataBinding): Boolean {
                // Animate layout changes caused by rebinding
                TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                return super.onPreBind(binding)
            }
        })
        generalBindingComponents.contactFreeDoorDeliveryLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    generalBindingComponents.contactFreeDoorDeliveryLayout.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            }
        )
        // The callback ignores the sender and rereads actions.get(). It reacts to whatever value
        // is current each time the field changes.
        viewModel?.actions?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The first three branches compare by equality against UpdateTip values. An
                // UpdateTip with any other tip type, or a null action, falls through to the empty
                // else branch.
                when (val action = viewModel?.actions?.get()) {
                    // A fifteen-percent action goes through the same path as a tip confirmed in
                    // the dialog. The order options are updated, then the bindings refresh.
                    ReviewOrderViewModel.Action.UpdateTip(ReviewOrderViewModel.TipTypes.FIFTEEN_PERCENT) -> {
                        this@ReviewOrderActivity.onClickConfirmTipSelection(
                            DefaultTipAmount.FIFTEEN_PERCENT.amount
                        )
                    }

                    ReviewOrderViewModel.Action.UpdateTip(ReviewOrderViewModel.TipTypes.CASH) -> {
                        onClickConfirmCashSelection()
                    }

                    ReviewOrderViewModel.Action.UpdateTip(ReviewOrderViewModel.TipTypes.NONE) -> {
                        onClickConfirmNoneSelection()
                    }

                    // Both recommended-tip actions lead to one call, and the order-options view
                    // model picks the tip for the current shipping type.
                    ReviewOrderViewModel.Action.UpdateRecommendedTipForDelivery,
                    ReviewOrderViewModel.Action.UpdateRecommendedTipForPickup -> {
                        updateRecommendedTipForShippingType()
                    }

                    is ReviewOrderViewModel.Action.Open3DSecureWebView -> {
                        // The link and order UUID open the web flow. Its result comes back through
                        // open3DSecureForResult.
                        open3DSecureForResult.launch(
                            Web3DSecureLauncherInfo(
                                action.link,
                                action.orderUuid
                            )
                        )
                    }

                    is ReviewOrderViewModel.Action.ShowFeeDisclosure -> {
                        showFeeDisclosureBottomSheet(action.feeDisclosureData)
                    }

                    is ReviewOrderViewModel.Action.ShowThirdPartyDeliveryError -> {
                        // The provider type is turned into display text and stored in the Compose
                        // state that drives the error dialog.
                        showThirdPartyDeliveryErrorDialog(action.providerType)
                    }

                    else -> {}
                }
            }
        })
        // dismissKeyboardOnScroll returns a stream, and autoDisposable ties it to the delegate's
        // lifecycle scope. subscribe is what actually starts listening to scroll events.
        generalBindingComponents.scrollContainer
            .dismissKeyboardOnScroll(this)
            .`as`(
                AutoDispose.autoDisposable(
                    storefrontDelegate.lifecycleScopeProvider
                )
            )
            .subscribe()

        // The SMS opt-in label goes through the accessibility setup below so its clickable spans
        // can be reached.
        setUpSmsOptInLabel(generalBindingComponents.smsOptInLabel)

        // Registers the web-view action observer and starts the SMS opt-in status collection, as
        // long as the personal-info view model exists.
        observeUserInfoPersonalActions(personalViewModel)

        // The getter returns null unless the parent binding is ActivityReviewOrderBinding. The
        // Compose content is also skipped when the review view model failed to build.
        generalBindingComponents.getOrderDetailsComposeView?.let { composeView ->
            val reviewOrderViewModel = viewModel
            if (reviewOrderViewModel != null) {
                // Disposes the composition when the view tree's lifecycle is destroyed, not when
                // the view detaches.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                composeView.setContent {
                    // Read inside the content lambda, so the flag is checked again whenever this
                    // composition recomposes.
                    val isEtaEnabled =
                        featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ThirdPartyDeliveryETA)
                    // The date-picker callback is a function reference. A tap inside the Compose
                    // component reaches showDatePickerBottomSheet with whatever data the component
                    // passes.
                    OrderDetailsReviewComponent(
                        isEtaEnabled,
                        reviewOrderViewModel,
                        this@ReviewOrderActivity::showDatePickerBottomSheet
                    )
                    // The dialog content is set up next to the order details and receives the
                    // activity, which holds the thirdPartyDeliveryErrorProvider state.
                    SliceAppTheme {
                        ThirdPartyDeliveryErrorDialogContent(this@ReviewOrderActivity).Content()
                    }
                }
            }
        }
        // Sent once per onCreate that gets this far.
        viewModel?.trackViewCheckoutScreen()
        // Any editor action on the promo field, such as the keyboard's done key, applies the
        // promo. Returning true marks the event as handled.
        generalBindingComponents.orderOptionsLayout.promoCodeField.setOnEditorActionListener { _, _, _ ->
            orderOptionsViewModel?.onClickApplyPromo()
            true
        }

        // Must run after setContentView, because it looks up the section views by id.
        prepareSectionViewedEvent()
    }

    /**
     * skipHalfExpanded opens the sheet straight to full height, without a half-expanded stop.
     */
    private fun showFeeDisclosureBottomSheet(feeDisclosureData: FeeDisclosureData) {
        bottomSheetDelegate.open(
            BottomSheetContent {
                ReviewOrderActivityFeeDisclosureContent(feeDisclosureData, this@ReviewOrderActivity)
            },
            skipHalfExpanded = true,
        )
    }

    /**
     * Sends a "section viewed" event each time a section goes from not visible to visible while
     * scrolling. For example, scrolling the skip-the-stuff module into view sends one event;
     * further scrolling while it stays visible sends none; scrolling it out and back in sends
     * another.
     */
    private fun prepareSectionViewedEvent() {
        // Each non-null assertion throws if the layout lacks the id. This method therefore depends
        // on activity_review_order containing all three views.
        val scrollContainer = findViewById<ScrollView>(R.id.scroll_container)!!
        val skipTheStuffLayout = findViewById<View>(R.id.skip_the_stuff_layout)!!
        val contactFreeDoorDeliveryLayout =
            findViewById<View>(R.id.contact_free_door_delivery_layout)!!
        // These flags hold each module's visibility from the previous scroll event. They are
        // captured by the listener and survive across calls.
        var skipStuffModuleIsDisplayed = false
        var contactDeliveryModuleIsDisplayed = false

        this.also { activity ->
            scrollContainer.viewTreeObserver.addOnScrollChangedListener {
                val scrollBounds = Rect()
                // getLocalVisibleRect returns true when any part of the view is on screen, so even
                // a partly visible module counts as viewed.
                val skipTheStuffModuleVisible =
                    skipTheStuffLayout.getLocalVisibleRect(scrollBounds)
                val contactDeliveryModuleVisible =
                    contactFreeDoorDeliveryLayout.getLocalVisibleRect(scrollBounds)
                scrollContainer.getHitRect(scrollBounds)

                if (skipTheStuffModuleVisible && !skipStuffModuleIsDisplayed) {
                    activity.orderOptionsViewModel?.sendSkipTheStuffSectionViewedAnalytics()
                }

                if (contactDeliveryModuleVisible && !contactDeliveryModuleIsDisplayed) {
                    activity.orderOptionsViewModel?.sendContactlessDeliverySectionViewedAnalytics()
                }

                // Stores the current visibility so the next scroll event can spot a
                // hidden-to-visible change.
                skipStuffModuleIsDisplayed = skipTheStuffModuleVisible
                contactDeliveryModuleIsDisplayed = contactDeliveryModuleVisible
            }
        }
    }

    /**
     * A null argument means the shop hours have not loaded yet. A "please wait" message is shown
     * and nothing opens.
     */
    internal fun showDatePickerBottomSheet(datePickerData: OrderDatePickerData?) {
        if (datePickerData == null) {
            AlertReceiverActions.displayMessage(
                this,
                R.string.please_wait,
                R.string.shop_hours_loading
            )
            return
        }
        // A new bottom-sheet delegate is created for each picker launch instead of reusing the
        // lazy field.
        datePickerLauncher.launch(
            bottomSheetDelegate = createBottomSheetDelegate(),
            datePickerData = datePickerData,
            location = ApplicationLocation.CheckoutScreen
        )
    }

    override fun onResume() {
        // The payment method window is reloaded before super.onResume. notifyChange runs after it,
        // so the bindings show the refreshed state.
        viewModel?.reloadPaymentMethodWindow()
        super.onResume()
        viewModel?.notifyChange()
    }

    override fun onDestroy() {
        // The review view model is cleaned up before the activity's own teardown.
        viewModel?.onDestroy()
        super.onDestroy()
    }

    private fun observeUserInfoPersonalActions(viewModel: UserInfoPersonalViewModel?) {
        // clearAndObserve is called with the activity as owner. An OpenWebView action opens the
        // URL, and a missing title becomes an empty string.
        viewModel?.actions?.clearAndObserve(this) { action ->
            when (action) {
                is UserInfoPersonalViewModel.Action.OpenWebView -> {
                    webPageLauncher.launch(this, action.url, action.title.orEmpty())
                }
            }
        }

        // repeatOnLifecycle runs the block while the activity is at least STARTED, cancels it on
        // stop and restarts it on the next start. This happens even when the view model argument
        // is null.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeSmsOptInStatus()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes to navigateUpToExistingActivity. Every other item keeps the
        // default handling.
        return if (item.itemId == android.R.id.home) {
            navigateUpToExistingActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Forwards field changes and validity so the review view model can update the personal-info
     * section state.
     */
    override fun onPersonalInfoChanged(isPersonalInfoValid: Boolean, user: User) {
        viewModel?.onPersonalInfoChanged(isPersonalInfoValid, user)
    }

    override fun onPersonalInfoFocusChanged(user: User) {
        viewModel?.onPersonalInfoFocusChanged(user)
    }

    /**
     * Expects a CreditPaymentMethod. Any other PaymentMethod type makes the cast throw
     * ClassCastException.
     */
    override fun onPaymentInfoSubmitted(paymentMethod: PaymentMethod) {
        paymentMethodsViewModel?.onCreditPaymentMethodAdded(paymentMethod as CreditPaymentMethod)
    }

    /**
     * Each read returns a new default Address. No address is carried over into the location form
     * from here.
     */
    override val address: Address
        get() = Address()

    /**
     * Passes true along with the submitted address, then lets the review view model select it.
     */
    override fun onLocationInfoSubmitted(address: Address) {
        viewModel?.selectAddress(address, true)
    }

    override fun onLocationFound() {
        storefrontAnalytics.locationFound("review_order")
    }

    /**
     * Each tip callback updates the order-options state and then calls notifyChange. Without that
     * call, review bindings such as totals would keep showing the old values.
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
     * Also reached from the recommended-tip actions. After a shipping type change, the order
     * options pick the matching recommended tip.
     */
    fun updateRecommendedTipForShippingType() {
        orderOptionsViewModel?.updateRecommendedTipForShippingType()
        viewModel?.notifyChange()
    }

    /**
     * Results from screens started the older way are passed to the review view model after the
     * framework's own handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Always true for this screen.
     */
    override val includeEditInstructions: Boolean
        get() = true

    /**
     * The payment dialog callbacks have no effect on this screen. Selection is handled through the
     * payment list's own callback instead.
     */
    override fun onClickAddPayment() {}

    override fun onClickClose() {}

    override fun onAddPaymentMethodDialogShown(dialog: AddPaymentDialogFragment) {}

    override fun onClickConfirm(paymentMethod: PaymentMethod?) {}

    /**
     * The card verification dialogs report the chosen expiry month and year, or a request to use
     * another card. Each is forwarded to the review view model.
     */
    override fun onExprDateSetForCardVerification(month: Int, year: Int) {
        viewModel?.onExprDateSetForCardVerification(month, year)
    }

    override fun onUseAnotherCardSelected() {
        viewModel?.onUseAnotherCardSelected()
    }

    override fun onUseAnotherCardFromCardDeletionDialog() {
        viewModel?.onUseAnotherCardFromCardDeletionDialog()
    }

    /**
     * Binds the four identity fields of the form and tags the view model with the checkout
     * location. isRestoringState comes from whether onCreate received saved state.
     */
    private fun createUserPersonalViewModel(
        binding: ReviewOrderGeneralBindingComponents,
        isRestoringState: Boolean
    ): UserInfoPersonalViewModel {
        return UserInfoPersonalViewModel(
            editFirstName = binding.editFirstName,
            editLastName = binding.editLastName,
            editPhone = binding.editPhone,
            restoringFromState = isRestoringState,
            applicationLocation = ApplicationLocation.CheckoutScreen,
            smsOptInInteractor = SmsOptInInteractor(smsOptInRepository),
            cartRepository = cartRepository,
            analytics = analytics,
            trackTriggeredErrorEventUseCase = trackTriggeredErrorEventUseCase,
            editEmail = binding.editEmail,
        )
    }

    /**
     * False when no order-options view model exists.
     */
    val isTipSelectionSetToCustom: Boolean
        get() = orderOptionsViewModel?.currentTipIsCustom ?: false
    /**
     * Comparing with true turns a missing view model or a null observable value into false.
     */
    val isContactFreeDoorDeliveryChecked: Boolean
        get() = orderOptionsViewModel?.isContactFreeDoorDeliveryChecked?.get() == true
    /**
     * Turns the stored fraction into a percentage for analytics. For example, 0.15 times 100 gives
     * 15.00, and a missing value gives 0.
     */
    val analyticsTipPercentage: BigDecimal
        get() = (orderOptionsViewModel?.analyticsTipPercentage ?: BigDecimal.ZERO).multiply(
            BigDecimal.valueOf(100)
        )

    private fun setUpSmsOptInLabel(smsOptInLabel: TextView) {
        // Lets accessibility services find and activate the ClickableSpan links inside the label
        // text.
        ViewCompat.enableAccessibleClickableSpanSupport(smsOptInLabel)
    }

    private fun showThirdPartyDeliveryErrorDialog(providerType: String) {
        // A known provider type shows by its display name; any other string shows as received.
        thirdPartyDeliveryErrorProvider =
            ThirdPartyDeliveryProvider.fromString(providerType)?.let { getString(it.displayName) } ?: providerType
    }

    /**
     * Holds the views and sub-bindings the view models need. parent is typed as the base
     * ViewDataBinding, so each setter checks for ActivityReviewOrderBinding and logs an error on a
     * mismatch instead of throwing.
     */
    internal data class ReviewOrderGeneralBindingComponents(
        val parent: ViewDataBinding,
        val editFirstName: TextInputEditText,
        val editLastName: TextInputEditText,
        val editPhone: TextInputEditText,
        val editEmail: TextInputEditText,
        val paymentMethodsList: LinearLayout,
        val orderOptionsLayout: IncludeOrderOptionsBinding,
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
        /**
         * Each setter assigns a layout variable only on the expected binding type. On any other
         * type, the variable stays unset and an error is logged.
         */
        fun setOrderOptionsViewModel(viewModel: OrderOptionsViewModel) {
            if (parent is ActivityReviewOrderBinding) {
                parent.orderOptionsViewModel = viewModel
            } else {
                trackWrongBindingError()
            }
        }

        fun setReviewOrderViewModel(viewModel: ReviewOrderViewModel) {
            if (parent is ActivityReviewOrderBinding) {
                parent.viewModel = viewModel
            } else {
                trackWrongBindingError()
            }
        }

        fun setSelectablePaymentMethodsViewModel(
            paymentMethodsViewModel: SelectablePaymentMethodsViewModel
        ) {
            if (parent is ActivityReviewOrderBinding) {
                parent.paymentViewModel = paymentMethodsViewModel
            } else {
                trackWrongBindingError()
            }
        }

        fun setUserInfoPersonalViewModel(viewModel: UserInfoPersonalViewModel) {
            if (parent is ActivityReviewOrderBinding) {
                parent.personalViewModel = viewModel
            } else {
                trackWrongBindingError()
            }
        }

        /**
         * Returns the Compose view from the address-details include. It is null for any other
         * binding type.
         */
        val getOrderDetailsComposeView: ComposeView?
            get() {
                return if (parent is ActivityReviewOrderBinding) {
                    parent.includeAddressDetails.orderDetailsComposeView
                } else {
                    null
                }
            }

        /**
         * Logs a non-fatal IllegalStateException tagged with the checkout location and the binding
         * object, so a mismatch can be traced without crashing.
         */
        private fun trackWrongBindingError() {
            logErrorUseCase(
                throwable = IllegalStateException("Not Expected binding type."),
                attributes = mapOf(
                    "location" to ApplicationLocation.CheckoutScreen,
                    "binding" to parent
                )
            )
        }

        companion object {
            /**
             * Copies views from the generated binding. The shipping views, saved addresses and
             * contact-free delivery layout come from the includeAddressDetails sub-binding, and
             * everything else comes from the root binding.
             */
            fun toSharedBindingComponents(
                binding: ActivityReviewOrderBinding,
                logErrorUseCase: LogErrorWithFilteringUseCase
            ): ReviewOrderGeneralBindingComponents {
                return ReviewOrderGeneralBindingComponents(
                    parent = binding,
                    editFirstName = binding.editFirstName,
                    editLastName = binding.editLastName,
                    editPhone = binding.editPhone,
                    editEmail = binding.editEmail,
                    paymentMethodsList = binding.paymentMethodsList,
                    orderOptionsLayout = binding.orderOptionsLayout,
                    scrollContainer = binding.scrollContainer,
                    shippingInfoCheck = binding.includeAddressDetails.shippingInfoCheck,
                    shippingInfoContent = binding.includeAddressDetails.shippingInfoContent,
                    shippingInfoExpandIcon = binding.includeAddressDetails.shippingInfoExpandIcon,
                    savedAddressesContainer = binding.includeAddressDetails.savedAddressesContainer,
                    personalInfoCheck = binding.personalInfoCheck,
                    personalInfoContent = binding.personalInfoContent,
                    personalInfoExpandIcon = binding.personalInfoExpandIcon,
                    paymentInfoCheck = binding.paymentInfoCheck,
                    paymentInfoContent = binding.paymentInfoContent,
                    paymentInfoExpandIcon = binding.paymentInfoExpandIcon,
                    orderInfoContent = binding.orderInfoContent,
                    orderInfoExpandIcon = binding.orderInfoExpandIcon,
                    smsOptInLabel = binding.smsOptInLabel,
                    toolbar = binding.toolbar,
                    ctaContainer = binding.ctaContainer,
                    logErrorUseCase = logErrorUseCase,
                    signInBanner = binding.signInBanner,
                    contactFreeDoorDeliveryLayout = binding.includeAddressDetails.contactFreeDoorDeliveryLayout
                )
            }
        }
    }

    companion object {
        /**
         * Attribute keys used on the payment-method selection log entry.
         */
        private const val ATTRIBUTE_PAYMENT_POSITION = "payment.position"
        private const val ATTRIBUTE_PAYMENT_TYPE = "payment.type"

        /**
         * Builds a plain intent with no extras. The screen reads its data from the shared cart
         * rather than from the intent.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, ReviewOrderActivity::class.java)
        }
    }
}
