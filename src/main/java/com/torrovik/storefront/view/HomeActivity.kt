/*
 * Hosts the storefront home screen: a view-based pager with bottom navigation embedded in Compose,
 * with a modal bottom sheet and a snackbar driven by the view model. onCreate builds the data
 * binding first, because the Compose content and the pager setup both read it. It passes
 * launch-intent extras to the view model only on a fresh start. The view model answers through an
 * actions stream that observeActions turns into navigation, dialogs, spinners and launches of
 * other screens. Companion factories build the intents whose extras onCreate and onNewIntent read.
 */
package com.torrovik.storefront.view

import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import kotlinx.coroutines.launch
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torrovik.analytics.core.TrackableError
import com.torrovik.components.library.bottomsheets.BottomSheetContent
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.core.ui.AuthSpinnerDelegate
import com.torrovik.core.ui.base.ScreenWrapper
import com.torrovik.core.ui.base.createBottomSheetDelegate
import com.torrovik.core.ui.cart.CartButtonDelegate
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.feedbackv4.view.FeedbackSheetContent
import com.torrovik.feature.inappsurvey.screens.InAppSurveySnackbar
import com.torrovik.feature.inappsurvey.screens.SnackbarWrapper
import com.torrovik.feature.launchers.AddressAndOrderFulfillmentLauncher
import com.torrovik.feature.launchers.OrderDetailsLauncher
import com.torrovik.feature.launchers.SalesforceChatLauncher
import com.torrovik.feature.launchers.ShopsOnMapLauncher
import com.torrovik.feature.notifications.presentation.screens.push.PushNotificationBottomSheet
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.cart.PromoCode
import com.torrovik.repositories.support.SupportRepository
import com.torrovik.storefront.databinding.ActivityHomeBinding
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.themes.home.HomeDimens
import com.torrovik.storefront.util.BasicDialogListenerWithInitiator
import com.torrovik.storefront.util.extension.launchSupportIntent
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.dialog.ConfirmCancelDialogFragment
import com.torrovik.storefront.view.dialog.ConfirmCancelDialogFragment.OnConfirmCancelDialogClickListener
import com.torrovik.storefront.view.fragment.BaseBottomNavFragment
import com.torrovik.storefront.viewmodels.HomeViewModel
import com.torrovik.storefront.viewmodels.HomeViewModel.Action
import com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel
import com.torrovik.storefront.viewmodels.dialog.ConfirmCancelDialogViewModel.DialogData
import com.torrovik.storefront.viewmodels.general.BaseDialogManager
import com.torrovik.storefront.widget.OrderFulfillmentToolbarView
import com.torrovik.storefront.widget.StorefrontNavigationViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Bridges a view-model sheet value to a Material modal sheet that starts hidden and never stops
 * half-expanded. onVisible receives each non-None sheet before it animates in. onDismiss fires
 * whenever the sheet leaves the expanded state or back is pressed while it is visible.
 */
@Composable
fun createModalBottomSheetState(
    sheetState: HomeBottomSheet,
    onVisible: (HomeBottomSheet) -> Unit,
    onDismiss: () -> Unit,
): ModalBottomSheetState {
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val scope = rememberCoroutineScope()
    LaunchedEffect(sheetState) {
        // The animation runs in the remembered scope rather than the effect's own coroutine, so a
        // quick change of sheetState cancels the effect without cutting the already started show
        // or hide short.
        scope.launch {
            if (sheetState is HomeBottomSheet.None) {
                state.hide()
            } else {
                // Called before show() so the caller can keep this sheet's content composed while
                // a later hide animation runs.
                onVisible(sheetState)
                state.show()
            }
        }
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Keyed on the target value, this runs when an animation starts. An expanded sheet heading to
    // Hidden counts as a dismissal whether it came from a swipe, a scrim tap or the hide() above,
    // and then the keyboard and focus are also dropped.
    LaunchedEffect(state.targetValue) {
        if (state.currentValue == ModalBottomSheetValue.Expanded &&
            state.targetValue == ModalBottomSheetValue.Hidden
        ) {
            onDismiss()
            keyboardController?.hide()
            focusManager.clearFocus()
        }
    }
    // Back only reports dismissal; the sheet itself is hidden by the first effect once sheetState
    // becomes None.
    BackHandler(enabled = state.isVisible) {
        onDismiss()
    }
    return state
}

@Deprecated(message = "")
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<HomeViewModel>(),
    StorefrontNavigationViewPager.OnNavigationViewItemSelectedListener,
    BaseBottomNavFragment.BottomNavigationActivityCommunicator,
    BasicDialogListenerWithInitiator,
    OrderFulfillmentToolbarView.OrderFulfillmentSummaryClickListener,
    AuthSpinnerDelegate {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the activity is created in light mode regardless of the
        // system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // The base class's viewModel and hiltViewModel refer to the same HomeViewModel instance
        // from here on.
        viewModel = hiltViewModel
        binding = setupBinding()

        setContent {
            // Runs on every recomposition of the root, so the bottom navigation padding follows
            // changes to the navigation bar inset under edge-to-edge.
            ApplyNavBarInsent(binding!!)

            SliceAppTheme {
                val bottomSheetState by hiltViewModel.bottomSheetState.collectAsStateWithLifecycle()

                val pushNotificationSnackbarState by hiltViewModel.snackBarState.collectAsStateWithLifecycle()

                // Remembers the last sheet made visible. While a sheet hides, bottomSheetState is
                // already None, and this value supplies its content until the animation ends.
                var lastSheetState: HomeBottomSheet by remember { mutableStateOf(HomeBottomSheet.None) }
                val modalBottomSheetState = createModalBottomSheetState(
                    bottomSheetState,
                    onVisible = { lastSheetState = it },
                    onDismiss = { hiltViewModel.onBottomSheetDismissed() },
                )

                ModalBottomSheetLayout(
                    sheetContent = {
                        // Keep composing the sheet content while hiding animation is in progress (bottomSheetState == None, lastSheetState == <current sheet>)
                        if (bottomSheetState is HomeBottomSheet.Feedback || (bottomSheetState is HomeBottomSheet.None && lastSheetState is HomeBottomSheet.Feedback)) {
                            // The condition above guarantees one of the two is a Feedback sheet,
                            // so the hard cast cannot fail here.
                            val currentSheet = (bottomSheetState as? HomeBottomSheet.Feedback) ?: (lastSheetState as HomeBottomSheet.Feedback)
                            FeedbackSheetContent(
                                form = currentSheet.form,
                                onQuestionAnswer = { question, answer -> hiltViewModel.onFeedbackAnswer(question, answer) },
                                onSubmit = { hiltViewModel.onSubmitFeedback() },
                                modifier = Modifier
                                    .background(color = SliceTheme.colors.background)
                            )
                        }
                    },
                    modifier = Modifier
                        .testingSemantics(false) {
                            testTagsAsResourceId = true
                        }
                        .testTag("bottom_sheet_root"),
                    sheetState = modalBottomSheetState,
                    sheetShape = RoundedCornerShape(SliceTheme.dimens.spacing8),
                    content = {
                        HomeContent(binding!!)
                        val snackBarState = pushNotificationSnackbarState
                        if (snackBarState != null) {
                            // At most one snackbar is composed, chosen by the view model's current
                            // snackbar value; dismissing it tells the view model it was shown.
                            SnackbarWrapper(
                                content = {
                                    when (snackBarState) {
                                        is HomeSnackbar.ThankForFeedback -> InAppSurveySnackbar(shopLogo = snackBarState.shopLogo)
                                    }
                                },
                                onDismiss = hiltViewModel::onSnackbarShown,
                            )
                        }
                    }
                )
            }
        }

        // Created after setContent but before observeActions, which relies on it for the review
        // and confirm-cancel dialogs.
        homeDialogManager = HomeDialogManager(supportFragmentManager)
        setUpBottomNavigationView()

        // Extras are handed over only on a fresh creation; after a configuration change the bundle
        // is non-null and the same intent is not processed again.
        if (savedInstanceState == null) {
            val startDestinationType = getStartDestinationTypeFromExtra(intent)
            viewModel?.onStartDestinationObtained(startDestinationType)
            getConversationIdFromExtras(intent)?.let { conversationId ->
                viewModel?.onConversationIdObtained(conversationId)
            }
            getOrderIdFromExtras(intent)?.let { orderId ->
                viewModel?.onOrderIdObtained(orderId)
            }

            getDeeplinkFromExtras(intent)?.let { deeplink ->
                viewModel?.onDeeplinkObtained(deeplink)
            }

            val promoCodeId = intent.getStringExtra("tag")
            // A missing flag defaults to true and a missing shop id to 0; createPromoCodeIntent
            // sets the flag to true only when it has no shop id.
            val isPromoCodeShown = intent.getBooleanExtra("IS_PROMO_SHOWN", true)
            val shopId = intent.getIntExtra("shop_id", 0)
            viewModel?.onPromoCodeObtained(promoCodeId, isPromoCodeShown, shopId)
        }

        observeActions()
        checkNotificationPermissions()
    }

    /**
     * Only a conversation id is taken from a new intent; start tab, order id, deeplink and promo
     * extras are read solely in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getConversationIdFromExtras(intent)?.let { conversationId ->
            viewModel?.onConversationIdObtained(conversationId)
        }
    }

    /**
     * Yields null when the extra is absent or not a navigation item type.
     */
    private fun getStartDestinationTypeFromExtra(intent: Intent) =
        intent.extras?.getSerializable(START_DESTINATION_TYPE) as? StorefrontNavigationViewPager.NavigationViewItem.ItemType

    private fun getConversationIdFromExtras(intent: Intent?) =
        intent?.extras?.getString("conversation_id")

    private fun getOrderIdFromExtras(intent: Intent): Long? {
        // -1 marks a missing extra, so an order id of -1 is treated as absent. The extra is then
        // removed so a later read of the same intent does not report the order again.
        val orderId = intent.getLongExtra(EXTRA_NEW_ORDER_ID, -1).takeIf { it != -1L }
        intent.removeExtra(EXTRA_NEW_ORDER_ID)
        return orderId
    }

    private fun getDeeplinkFromExtras(intent: Intent) =
        intent.getStringExtra("BRAZE_DEEP_LINK")

    /**
     * Keeps one confirm-cancel dialog and one review dialog under fixed tags. The confirm-cancel
     * listener lives here so it can be handed both to new dialogs and to ones already in the
     * fragment manager.
     */
    private class HomeDialogManager(
        fragmentManager: FragmentManager,
        var confirmCancelDialogClickListener: OnConfirmCancelDialogClickListener? = null,
    ) : BaseDialogManager(fragmentManager) {
        // Re-attaches the current listener to a confirm-cancel dialog already present under its
        // tag, which has no listener of its own otherwise.
        override fun ensureListenersAreSetAtFragments() {
            val confirmCancelDialogFragment =
                getDialogFragment(HOME_CONFIRM_CANCEL_DIALOG_TAG) as? ConfirmCancelDialogFragment?
            confirmCancelDialogFragment?.apply {
                confirmCancelClickListener = this@HomeDialogManager.confirmCancelDialogClickListener
            }
        }

        fun showConfirmCancelDialog(dialogData: DialogData) {
            val dialog = ConfirmCancelDialogFragment(
                dialogData,
                confirmCancelDialogClickListener,
            )
            // Replaces any confirm-cancel dialog already showing under the same tag instead of
            // stacking a second one.
            showAndDismissPrevious(HOME_CONFIRM_CANCEL_DIALOG_TAG, dialog)
        }

        fun showReviewUsDialogFragment() {
            // Skips the call while a review dialog is already up, so repeated actions do not stack
            // copies.
            if (isShowing(REVIEW_DIALOG_TAG)) return

            show(REVIEW_DIALOG_TAG, ReviewPromptDialogFragment())
        }
    }

    @Composable
    private fun ApplyNavBarInsent(binding: ActivityHomeBinding) {
        // The navigation bar inset comes in dp; it is converted to whole pixels because
        // View.setPadding takes ints. For example, 24dp at density 2.75 gives 66px.
        val extraBottomPaddingValue =
            with(LocalDensity.current) { WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().toPx().roundToInt() }
        val bottomNavigationView = binding.homeBottomNavigationView
        // Only the bottom padding is replaced; the other three sides keep their current values.
        bottomNavigationView.setPadding(
            /* left = */ bottomNavigationView.paddingLeft,
            /* top = */ bottomNavigationView.paddingTop,
            /* right = */ bottomNavigationView.paddingRight,
            /* bottom = */extraBottomPaddingValue
        )
    }

    @Composable
    private fun HomeContent(binding: ActivityHomeBinding) {
        val currentItemType by hiltViewModel.currentSelectedItemFlow.collectAsStateWithLifecycle()
        // Back is intercepted only away from the HOME tab and returns there; on HOME it falls
        // through to the default back handling.
        BackHandler(currentItemType != StorefrontNavigationViewPager.NavigationViewItem.ItemType.HOME) {
            hiltViewModel.selectNavigationItem(
                itemType = StorefrontNavigationViewPager.NavigationViewItem.ItemType.HOME,
                extras = null,
            )
        }

        ScreenWrapper(
            applicationLocationHandler = { hiltViewModel.applicationLocation },
            cartButtonDelegate = cartButtonDelegate,
            modifier = Modifier.semantics {
                testTagsAsResourceId = true
            }
        ) {
            // Embeds the inflated layout with the pager and bottom navigation inside the Compose
            // tree, wrapped by ScreenWrapper together with the cart button delegate.
            AndroidView(
                factory = { binding.root },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }

    private fun setupBinding(): ActivityHomeBinding {
        val binding = ActivityHomeBinding.inflate(LayoutInflater.from(this))
        binding.viewModel = hiltViewModel
        binding.orderFulfillmentToolbarViewModel = orderFulfillmentToolbarViewModel
        // Needed so LiveData bound in the layout updates the views as this activity's lifecycle
        // allows.
        binding.lifecycleOwner = this
        return binding
    }

    /**
     * Single dispatch point for view model actions. Every branch either updates the pager, shows
     * UI or launches another screen.
     */
    private fun observeActions() = viewModel?.actions?.clearAndObserve(this) { action ->
        when (action) {
            is Action.CreateNavigationScreens -> createNavigationScreen(
                action.navigationItems,
                action.nextSelectedItemType
            )
            is Action.SelectNavigationItem -> binding?.homeViewPager?.setCurrentItem(
                itemType = action.itemType,
                extras = action.extras,
            )
            is Action.DisplayPromoPopup -> showPromoCodeDialogIfNotShown(action.promoCode)
            is Action.ShowLoadingSpinner -> storefrontDelegate.showLoadingSpinner()
            is Action.HideLoadingSpinner -> storefrontDelegate.hideLoadingSpinner()
            is Action.LaunchSupport -> launchSupportIntent(
                isSupportRefactorEnabled = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.CustomerSupportRefactor)
            )
            is Action.OpenShopMenuActivity -> app.shopMenuLauncher.launch(
                context = this,
                shop = Shop.IdOnly(action.deeplinkShopId),
                parentActivityName = HomeActivity::class.java.simpleName,
            )
            is Action.DisplayErrorDialog -> storefrontDelegate.displayCustomError(
                title = action.title,
                message = action.message,
                buttonText = action.buttonText,
                location = action.location,
                triggerType = TrackableError.TriggerType.PROMO_CODE_ERROR,
            )
            is Action.DisplaySingleError -> storefrontDelegate.displayError(
                message = action.title,
                throwable = action.throwable,
                location = action.location,
                triggerType = (action.throwable as? TrackableError)?.triggeredBy ?: TrackableError.TriggerType.NETWORK_ERROR,
            )
            is Action.CheckIfNavigationItemsNeedToBeUpdated -> refreshNavigationScreens()
            is Action.ShowRewardWillBeRemovedIfDialogIsConfirmed -> removeShowRewards(
                action.listenerDialog,
                action.dialogData
            )
            // Compared by equality rather than by type check, as is ShowReviewUsDialog below.
            Action.ShowNotificationsPrompt -> showNotificationPermissionsPrompt()
            is Action.ShowOrderDetails -> orderDetailsLauncher.launchWithId(
                context = this,
                orderId = action.orderId,
                hasMadeANewOrder = action.hasMadeANewOrder
            )
            is Action.ShowOrderDetailsWithUUID -> orderDetailsLauncher.launchWithUuid(
                context = this,
                orderUuid = action.orderUuid
            )
            is Action.None -> Unit
            is Action.OpenCustomerSupportChat -> salesforceChatLauncher.launch(
                activity = this,
                user = action.user,
                previousConversationId = action.conversationId,
            )
            Action.ShowReviewUsDialog -> homeDialogManager?.showReviewUsDialogFragment()
            is Action.OpenShopMap -> shopsOnMapLauncher.launch(context = this)
        }
    }

    /**
     * Delegates the permission check to the view model, which replies with ShowNotificationsPrompt
     * when the prompt is needed.
     */
    private fun checkNotificationPermissions() {
        viewModel?.checkNotificationPermissionsPrompt()
    }

    private fun createNavigationScreen(
        navigationItems: List<StorefrontNavigationViewPager.NavigationViewItem>,
        nextSelectedItemType: StorefrontNavigationViewPager.NavigationViewItem.ItemType?,
    ) {
        // Items are replaced first so the requested tab exists in the pager before it is selected;
        // a null type keeps the pager's own selection.
        binding?.homeViewPager?.setNavigationItems(navigationItems)
        if (nextSelectedItemType != null) {
            binding?.homeViewPager?.setCurrentItem(nextSelectedItemType)
        }
    }

    private fun removeShowRewards(
        listenerDialog: OnConfirmCancelDialogClickListener,
        dialogData: DialogData,
    ) {
        // The listener is assigned before showing, because showConfirmCancelDialog passes the
        // manager's current listener into the new fragment.
        homeDialogManager?.also {
            it.confirmCancelDialogClickListener = listenerDialog
            it.showConfirmCancelDialog(dialogData)
        }
    }

    private fun showPromoCodeDialogIfNotShown(promoCode: PromoCode) {
        // The tag lookup keeps a second promo dialog from opening while one is in the fragment
        // manager.
        if (supportFragmentManager.findFragmentByTag("promo_code_dialog") == null) {
            PromoCodeDialogFragment.newInstance(promoCode)
                .show(supportFragmentManager.beginTransaction(), "promo_code_dialog")
        }
    }

    /**
     * Connects the pager to the bottom navigation and registers this activity for tab selections.
     * Without a binding it returns null, and without a bottom navigation view it leaves the pager
     * unconnected.
     */
    private fun setUpBottomNavigationView(): StorefrontNavigationViewPager? {
        val homeViewPager = binding?.homeViewPager ?: return null
        val bottomNavigationView: BottomNavigationView? = binding?.homeBottomNavigationView
        if (bottomNavigationView != null) {
            homeViewPager.setUp(
                bottomNavigationView,
                supportFragmentManager,
            )
            homeViewPager.onNavigationViewItemSelectedListener = this
        }
        return homeViewPager
    }

    private fun showNotificationPermissionsPrompt() {
        // The sheet gets the delegate's close function so it can dismiss itself.
        createBottomSheetDelegate().also {
            it.open(
                content = BottomSheetContent {
                    PushNotificationBottomSheet(
                        closeSheet = it::close
                    )
                },
            )
        }
    }

    companion object {
        const val FROM_HOME_V2_ACTIVITY = "from_home_activity"
        const val START_DESTINATION_TYPE = "start_destination_type"
        private const val HOME_CONFIRM_CANCEL_DIALOG_TAG = "home_confirm_cancel_dialog_tag"
        private const val REVIEW_DIALOG_TAG = "review_dialog_tag"

        const val EXTRA_NEW_ORDER_ID = "NEW_ORDER_ID"

        const val START_YOUR_ORDER_REQUEST_CODE = 2005
        const val START_YOUR_ORDER_RESULT_CODE = 2006

        fun createIntent(context: Context): Intent {
            return defaultIntent(context)
        }

        /**
         * Creates intent carrying an optional start tab and conversation id.
         * Intent delivers data to handle in [onCreate] method.
         */
        fun createFirstLaunchIntent(
            context: Context,
            startDestination: StorefrontNavigationViewPager.NavigationViewItem.ItemType? = null,
            conversationId: String? = null
        ): Intent {
            // Only the extras that were given are added, so onCreate sees null for any omitted
            // value.
            return defaultIntent(context).apply {
                startDestination?.let {
                    putExtra(START_DESTINATION_TYPE, startDestination)
                }

                conversationId?.let {
                    putExtra("conversation_id", conversationId)
                }
            }
        }

        /**
         * Creates intent flagged as order received.
         *
         * @param context passed context from activity
         * @return [Intent]
         */
        fun createOrderConfirmedIntent(context: Context): Intent {
            return defaultIntent(context).apply {
                // Limits resolution to this app's own package.
                setPackage(context.packageName)
                putExtra("NOTIFICATION_ORDER_RECEIVED", true)
            }
        }

        fun createOrderIntent(context: Context, orderId: Long): Intent {
            // Besides the order id, this also opens the My Orders tab, because onCreate reads both
            // extras on a fresh start.
            return defaultIntent(context).apply {
                putExtra(EXTRA_NEW_ORDER_ID, orderId)
                putExtra(
                    START_DESTINATION_TYPE,
                    StorefrontNavigationViewPager.NavigationViewItem.ItemType.MY_ORDERS
                )
            }
        }

        fun createDeeplinkIntent(
            context: Context,
            deepLink: String?
        ) = defaultIntent(context).apply {
            // Read back in onCreate under the same key and passed to the view model as a deeplink.
            putExtra("BRAZE_DEEP_LINK", deepLink)
        }

        fun createPromoCodeIntent(context: Context, promoCode: String?, shopId: Int?) =
            defaultIntent(context).apply {
                putExtra("tag", promoCode)
                putExtra("IS_PROMO_SHOWN", shopId == null)
                putExtra("shop_id", shopId)
            }

        private fun defaultIntent(context: Context): Intent {
            // Each intent from the factories above uses these flags: a new task, and clearing
            // activities above an existing home instance.
            return Intent(context, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        fun createPendingIntent(
            context: Context,
            requestCode: Int,
            keyValuePairs: List<Pair<String, String>>
        ): PendingIntent =
            Intent(context, HomeActivity::class.java).apply {
                // Unlike defaultIntent, SINGLE_TOP lets an instance on top receive the intent in
                // onNewIntent, where only a conversation_id pair is read. Each pair becomes a
                // String extra.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                keyValuePairs.forEach { info ->
                    putExtra(info.first, info.second)
                }
            }.let { intent ->
                PendingIntent.getActivity(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )!!
            }
    }

    @Inject
    lateinit var cartButtonDelegate: CartButtonDelegate

    @Inject
    lateinit var dispatchersProvider: DispatchersProvider

    @Inject
    lateinit var addressAndOrderFulfillmentLauncher: AddressAndOrderFulfillmentLauncher

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var supportRepository: SupportRepository

    @Inject
    lateinit var salesforceChatLauncher: SalesforceChatLauncher

    @Inject
    lateinit var shopsOnMapLauncher: ShopsOnMapLauncher

    @Inject
    lateinit var orderDetailsLauncher: OrderDetailsLauncher

    /**
     * Set in onCreate and read through safe calls elsewhere; the Compose content dereferences it
     * directly, relying on it being set before setContent.
     */
    private var binding: ActivityHomeBinding? = null
    private var homeDialogManager: HomeDialogManager? = null
    private val orderFulfillmentToolbarViewModel: OrderFulfillmentToolbarViewModel by viewModels()
    /**
     * Lazily created; viewModel is assigned this same instance in onCreate.
     */
    private val hiltViewModel: HomeViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Registered on resume and unregistered on pause, so in-app messages target this activity
        // only while it is in the foreground. Each resume also re-checks the navigation items.
        viewModel?.registerInAppMessageManager(this)
        refreshNavigationScreens()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.unregisterInAppMessageManager(this)
    }

    override fun onNavigationItemSelected(
        navigationViewItem: StorefrontNavigationViewPager.NavigationViewItem,
        extras: Bundle?,
    ) {
        // The view model learns of the change first; then the chosen tab's fragment gets the
        // extras and the toolbar mirrors the selection.
        viewModel?.onNavigationScreenChanged(navigationViewItem)

        binding?.homeViewPager
            ?.getFragmentByNavigationViewItem(navigationViewItem)
            ?.onBottomNavItemSelected(
                extras,
            )
        binding?.orderFulfillmentToolbar?.setSelectedTab(navigationViewItem)
    }

    override fun openAddressAndOrderInformation() {
        addressAndOrderFulfillmentLauncher.launch(this)
    }

    override fun showAuthInSpinner() {
        storefrontDelegate.showLogInLoadingSpinner()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match: request 2005 with result 2006 switches to the FEED_SEARCH tab,
        // and any other pair is ignored.
        if (requestCode == START_YOUR_ORDER_REQUEST_CODE && resultCode == START_YOUR_ORDER_RESULT_CODE) {
            selectScreen(StorefrontNavigationViewPager.NavigationViewItem.ItemType.FEED_SEARCH)
        }
    }

    override fun refreshNavigationScreens() {
        // Does nothing until the pager holds navigation items; otherwise the view model compares
        // them and may send CheckIfNavigationItemsNeedToBeUpdated or CreateNavigationScreens.
        binding?.homeViewPager?.navigationViewItems?.let {
            viewModel?.checkIfNavigationItemsNeedToBeUpdated(it)
        }
    }

    override fun selectScreen(
        itemType: StorefrontNavigationViewPager.NavigationViewItem.ItemType,
        extras: Bundle?,
    ) {
        // Goes through the view model, which answers with a SelectNavigationItem action, instead
        // of switching the pager directly.
        viewModel?.selectNavigationItem(itemType, extras)
    }

    override fun onClickConfirm(initiatorClassSimpleName: String) {

    }

    override fun onClickReject(initiatorClassSimpleName: String) {

    }
}
