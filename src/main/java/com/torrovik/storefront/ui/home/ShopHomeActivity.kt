/*
 * Hosts the shop home screen: onCreate reads the launch intent's extras to choose a start
 * destination and fire one-off actions (deep link, support chat, new order, promo code), then sets
 * Compose content that renders home state, sheets and dialogs from the view model. The view model
 * is the hub: UI callbacks go in through handleUIAction, and its navigation flow is collected in
 * observeNavigationAction, which turns each NaviAction into an activity start, a launcher call or
 * a bottom sheet. Bottom-tab navigation events are collected only while the activity is resumed,
 * through HandleNavigation. The deep-link manager calls back into the activity through the
 * UIActionHandler overrides. The companion factories write the extra keys that onCreate and
 * onNewIntent read back.
 */
package com.torrovik.storefront.ui.home

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import com.welsavik.feature.inappreview.InAppReviewManager
import com.torrovik.components.library.bottomsheets.BottomSheetContent
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.ui.base.createBottomSheetDelegate
import com.torrovik.core.ui.models.bottomsheet.BottomSheetDelegate
import com.torrovik.feature.authentication.domain.model.Authenticator
import com.torrovik.feature.authentication.domain.providers.SSOConnection
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.dialog.presentation.model.DialogType
import com.torrovik.feature.dialog.presentation.ui.AlertDialogDisplaying
import com.torrovik.feature.launchers.CartLauncher
import com.torrovik.feature.launchers.OrderDetailsLauncher
import com.torrovik.feature.launchers.SalesforceChatLauncher
import com.torrovik.feature.launchers.ShopsOnMapLauncher
import com.torrovik.feature.launchers.WebPageLauncher
import com.torrovik.feature.loyalty.presentation.achievement.details.AchievementDetailsBottomSheetRoot
import com.torrovik.feature.loyalty.presentation.infomodal.LoyaltyInfoSheetScreen
import com.torrovik.feature.loyalty.presentation.infomodal.model.InfoNaviAction
import com.torrovik.feature.loyalty.presentation.ui.redeemablerewards.RedeemableRewardsSheetLauncher
import com.torrovik.feature.notifications.presentation.screens.push.PushNotificationBottomSheet
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeeDisclosureBottomSheet
import com.torrovik.logging.writers.IsUsingComposeNavigation
import com.torrovik.logging.writers.rememberTrackedNavController
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import com.torrovik.storefront.deeplinks.ShopHomeDeepLinkManager
import com.torrovik.storefront.service.notification.InAppMessageManagerRegistrar
import com.torrovik.storefront.ui.home.components.HomeRoot
import com.torrovik.storefront.ui.home.nav.AccountScreen
import com.torrovik.storefront.ui.home.nav.BottomBarScreen
import com.torrovik.storefront.ui.home.nav.ShopHomeScreen
import com.torrovik.storefront.ui.home.nav.performBottomNavigation
import com.torrovik.storefront.view.AboutUsActivity
import com.torrovik.storefront.view.AccountActivity
import com.torrovik.storefront.view.FeedSearchActivity
import com.torrovik.storefront.widget.NavigationItemType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Suppress("TooManyFunctions")
class ShopHomeActivity : Hilt_ShopHomeActivity(), IsUsingComposeNavigation, ShopHomeDeepLinkManager.UIActionHandler {

    @Inject
    lateinit var orderDetailsLauncher: OrderDetailsLauncher

    @Inject
    lateinit var cartLauncher: CartLauncher

    @Inject
    lateinit var shopsOnMapLauncher: ShopsOnMapLauncher

    @Inject
    lateinit var salesforceChatLauncher: SalesforceChatLauncher

    @Inject
    lateinit var alertDialogHandler: AlertDialogDisplayHandler

    @Inject
    lateinit var shopHomeDeepLinkManager: ShopHomeDeepLinkManager

    @Inject
    lateinit var webPageLauncher: WebPageLauncher

    @Inject
    lateinit var redeemableRewardsSheetLauncher: RedeemableRewardsSheetLauncher

    @Inject
    lateinit var authenticator: Authenticator

    @Inject
    lateinit var inAppMessageSetter: InAppMessageManagerRegistrar

    @Inject
    lateinit var inAppReviewManager: InAppReviewManager

    /**
     * Created lazily and scoped to the activity, so its state and flows outlive configuration
     * changes while the activity and its collectors are rebuilt.
     */
    private val homeViewModel: ShopHomeViewModel by viewModels()

    /**
     * The same instance is handed to HomeRoot and used by the snackbar collector in
     * setMainContent, so messages shown here appear in HomeRoot's host.
     */
    @Inject
    lateinit var snackbarHostState: SnackbarHostState

    @Suppress("NestedBlockDepth")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is forced off for the whole process; doing it before super.onCreate lets this
        // activity's configuration use it from creation.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Every injected field is read only after this call, during which Hilt injects the
        // activity's fields.
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Dark status-bar icons are requested so they stay visible over the light, edge-to-edge
        // content.
        window.run {
            WindowCompat.getInsetsController(this, decorView)
                .isAppearanceLightStatusBars = true
        }

        val originalStartDestination = getStartDestination()

        // The account screen is never the home graph's start; the separate AccountActivity is
        // opened on top instead. This happens only on first creation, so recreating the activity
        // after rotation does not open it a second time.
        if (savedInstanceState == null && originalStartDestination == AccountScreen) {
            startActivity(AccountActivity.defaultIntent(this))
        }

        // Example: a START_DESTINATION that maps to AccountScreen starts AccountActivity above,
        // and the graph beneath starts at ShopHomeScreen; any other destination is used as is.
        val actualStartDestination =
            @Suppress("KotlinConstantConditions")
            if (originalStartDestination == AccountScreen) ShopHomeScreen else originalStartDestination

        // Launched in lifecycleScope, so actions are handled until the activity is destroyed,
        // including while it is stopped.
        observeNavigationAction()
        setMainContent(actualStartDestination)
        homeViewModel.updateFirebaseToken()
        // Registered before any deep link is passed on, so the manager can already call the show…
        // methods below.
        shopHomeDeepLinkManager.setUIActionHandler(this)
        // Extras stay on the intent across recreation, so they are acted on only on first creation
        // to avoid repeating a chat, order or promo action.
        if (savedInstanceState == null) {
            getDeeplinkFromExtras(intent)?.let {
                shopHomeDeepLinkManager.onDeeplinkObtained(it)
            }
            getConversationIdFromExtras(intent)?.let {
                homeViewModel.handleUIAction(ShopHomeAction.OpenCustomerSupportChat(it))
            }
            getOrderIdFromExtras(intent)?.let {
                homeViewModel.handleUIAction(ShopHomeAction.OpenOrderDetailsById(it, true))
            }
            getOrderUuidFromExtras(intent)?.let {
                homeViewModel.handleUIAction(ShopHomeAction.OpenOrderDetailsByUuid(it, true))
            }
            // When the shop_id extra is missing, or was stored as null by createPromoCodeIntent,
            // getIntExtra yields 0.
            val promoCode = intent.getStringExtra("tag")
            val shopId =
                intent.getIntExtra("shop_id", 0)
            shopHomeDeepLinkManager.handlePromoCodeIfNecessary(promoCode, shopId)
        }
    }

    private fun setMainContent(startDestination: Any) {
        setContent {
            SliceAppTheme {
                // Keyed on Unit, so it runs once each time this content enters composition, which
                // is once per onCreate.
                LaunchedEffect(Unit) {
                    homeViewModel.handleUIAction(ShopHomeAction.CheckNotificationPrompt)
                }

                // Captured here so each message is resolved with the resources of the current
                // configuration.
                val resources = LocalContext.current.resources
                LaunchedEffect(Unit) {
                    // collectLatest cancels a still-showing snackbar when a newer message arrives,
                    // so the newest message replaces it.
                    homeViewModel.snackbarState.collectLatest {
                        snackbarHostState.showSnackbar(it.getMessage(resources))
                    }
                }

                // collectAsStateWithLifecycle stops collecting while the activity is below STARTED
                // and resumes with the latest value.
                val state by homeViewModel.homeState.collectAsStateWithLifecycle()
                val sheetState by homeViewModel.sheetState.collectAsStateWithLifecycle()
                val navController = rememberTrackedNavController()

                HandleNavigation(navController)

                // Remembering the bound reference keeps one function instance across
                // recompositions, so HomeRoot and the sheets do not see a new onAction each time.
                val onHomeAction = remember(homeViewModel) { homeViewModel::handleUIAction }
                HomeRoot(
                    startDestination = startDestination,
                    navController = navController,
                    state = state,
                    snackbarHostState = snackbarHostState,
                    onAction = onHomeAction,
                )

                ShopHomeSheets(
                    bottomSheet = sheetState,
                    onAction = onHomeAction,
                )

                AlertDialogDisplaying(alertDialogHandler = alertDialogHandler)
            }
        }
    }

    /**
     * LifecycleResumeEffect runs its block on every resume and onPauseOrDispose on every pause or
     * when leaving composition. Bottom-tab events are therefore collected only while resumed, and
     * the deep-link manager's onResume and onPause calls stay paired.
     */
    @Composable
    private fun HandleNavigation(
        navController: NavHostController,
    ) {
        LifecycleResumeEffect(Unit) {
            val job = homeViewModel.navigationEvent.onEach {
                navController.performBottomNavigation(it) {}
            }.launchIn(lifecycleScope)
            shopHomeDeepLinkManager.onResume()

            onPauseOrDispose {
                job.cancel()
                shopHomeDeepLinkManager.onPause()
            }
        }
    }

    /**
     * Maps each navigation action from the view model to an activity start, a launcher call, a
     * sign-in call or a bottom sheet. With collectLatest, a new action cancels any still-running
     * handler for the previous one.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun observeNavigationAction() {
        lifecycleScope.launch {
            homeViewModel.navigation.collectLatest { action ->
                when (action) {
                    NaviAction.LaunchNotificationPrompt -> showNotificationPermissionsPrompt()

                    NaviAction.LaunchSignInWithEmail -> authenticator.logIn()

                    NaviAction.LaunchSignInWithGoogle ->
                        authenticator.logInWithSSO(SSOConnection.GOOGLE_SSO_CONNECTION)

                    is NaviAction.LaunchWebPage ->
                        webPageLauncher.launch(this@ShopHomeActivity, action.url, action.pageTitle)

                    is NaviAction.ShowAchievementDetailSheet ->
                        openAchievementDetailsSheet(action.achievementId)

                    is NaviAction.ShowFeeDisclosureSheet ->
                        showFeeDisclosureBottomSheet(action.feeDisclosureData)

                    // Shown through the injected launcher rather than a local delegate like the
                    // other sheets.
                    NaviAction.ShowRedeemRewardSheet -> showRedeemableRewardsSheet()
                    NaviAction.ShowInfoSheet ->
                        openLoyaltyInfoModalSheet()

                    is NaviAction.OpenFeedSearch -> launchFeedSearch(action.shouldFinish)

                    NaviAction.OpenCart ->
                        cartLauncher.launch(this@ShopHomeActivity)

                    is NaviAction.OpenOrderDetailsById -> showOrderDetailsWithOrderId(
                        action.orderId,
                        action.hasMadeANewOrder
                    )

                    is NaviAction.OpenOrderDetailsByUuid -> showOrderDetailsWithUUID(
                        action.orderUuid,
                        action.hasMadeANewOrder
                    )

                    is NaviAction.OpenCustomerSupportChat ->
                        salesforceChatLauncher.launch(
                            this@ShopHomeActivity,
                            action.user,
                            action.conversationId
                        )

                    is NaviAction.OpenAccountActivity ->
                        startActivity(AccountActivity.defaultIntent(this@ShopHomeActivity))

                    is NaviAction.OpenAboutUsActivity ->
                        startActivity(
                            AboutUsActivity.newIntent(
                                this@ShopHomeActivity,
                                action.shopId
                            )
                        )
                }
            }
        }
    }

    /**
     * With shouldFinish, NEW_TASK plus CLEAR_TASK finishes every activity in the task, this one
     * included, so search becomes the task root and back does not return here.
     */
    private fun launchFeedSearch(shouldFinish: Boolean) {
        val intent = FeedSearchActivity.defaultIntent(this).apply {
            if (shouldFinish) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
        startActivity(intent)
    }

    private fun showNotificationPermissionsPrompt() {
        // Each opening creates a fresh delegate. The sheet closes itself through that same
        // delegate, and the close reference is remembered on it so it stays stable across
        // recompositions.
        val bottomSheetDelegate = createBottomSheetDelegate()
        bottomSheetDelegate.open(
            content = BottomSheetContent {
                val onDismiss = remember(bottomSheetDelegate) { bottomSheetDelegate::close }
                PushNotificationBottomSheet(
                    closeSheet = onDismiss,
                )
            },
            skipHalfExpanded = true,
        )
    }

    private fun openAchievementDetailsSheet(achievementId: Int) {
        val bottomSheetDelegate = createBottomSheetDelegate()
        bottomSheetDelegate.open(
            content = BottomSheetContent {
                // Same pattern as the notification sheet: a remembered lambda keyed on this
                // sheet's own delegate.
                val onClose = remember(bottomSheetDelegate) {
                    { bottomSheetDelegate.close() }
                }
                AchievementDetailsBottomSheetRoot(
                    achievementId = achievementId,
                    onClose = onClose,
                )
            },
            skipHalfExpanded = true,
        )
    }

    private fun openLoyaltyInfoModalSheet() {
        val bottomSheetDelegate = createBottomSheetDelegate()
        bottomSheetDelegate.open(
            content = BottomSheetContent {
                // Only OpenRewardTab is handled: close the sheet, wait, then switch to the Rewards
                // tab through the view model.
                val onNavigation: (InfoNaviAction) -> Unit = remember(bottomSheetDelegate) {
                    { navigation: InfoNaviAction ->
                        when (navigation) {
                            InfoNaviAction.OpenRewardTab -> {
                                // Launched in lifecycleScope rather than a composition scope, so
                                // the coroutine is not cancelled when close() removes this sheet's
                                // content from composition.
                                lifecycleScope.launch(Dispatchers.Default) {
                                    // Let the sheet finish hiding before switching to the Rewards tab.
                                    bottomSheetDelegate.close()
                                    // Waits DELAY_FOR_MODAL_HIDING, which is 200 ms.
                                    delay(DELAY_FOR_MODAL_HIDING)
                                    homeViewModel
                                        .handleUIAction(
                                            ShopHomeAction.NavigateTo(
                                                BottomBarScreen.Rewards
                                            )
                                        )
                                }
                            }
                        }
                    }
                }
                // The navigation lambda is remembered on the delegate, so LoyaltyInfoSheetScreen
                // receives the same instance on each recomposition.
                LoyaltyInfoSheetScreen(onNavigation)
            },
            skipHalfExpanded = true,
        )
    }

    /**
     * The data is captured by the sheet content and stays unchanged while that sheet is open.
     */
    private fun showFeeDisclosureBottomSheet(data: FeeDisclosureData) {
        val bottomSheetDelegate = createBottomSheetDelegate()
        bottomSheetDelegate.open(
            content = BottomSheetContent {
                val onClose = remember(bottomSheetDelegate) {
                    { bottomSheetDelegate.close() }
                }
                FeeDisclosureBottomSheet(
                    feeDisclosureData = data,
                    onCloseButtonClick = onClose,
                )
            },
            skipHalfExpanded = true,
        )
    }

    /**
     * Each button runs the caller's callback first and then closes the dialog, so callers never
     * need to close it themselves.
     */
    override fun showRewardWillBeRemovedDialog(
        onRemoveRewardClicked: () -> Unit,
        onKeepRewardClicked: () -> Unit,
    ) {
        alertDialogHandler.openAlertDialog(
            DialogType.RewardWillBeRemovedDialog(
                onPositiveButtonClicked = {
                    onRemoveRewardClicked()
                    alertDialogHandler.closeAlertDialog()
                },
                onNegativeButtonClicked = {
                    onKeepRewardClicked()
                    alertDialogHandler.closeAlertDialog()
                }
            )
        )
    }

    /**
     * Also reached from the OpenOrderDetailsByUuid navigation branch, so deep links and view-model
     * actions open order details the same way.
     */
    override fun showOrderDetailsWithUUID(orderUuid: String, hasMadeANewOrder: Boolean) {
        orderDetailsLauncher.launchWithUuid(
            this,
            orderUuid,
            hasMadeANewOrder
        )
    }

    /**
     * Shared by the deep-link manager and the OpenOrderDetailsById navigation branch.
     */
    override fun showOrderDetailsWithOrderId(orderId: Long, hasMadeANewOrder: Boolean) {
        orderDetailsLauncher.launchWithId(
            this,
            orderId,
            hasMadeANewOrder
        )
    }

    /**
     * Unlike launchFeedSearch, no task flags are set, so this activity stays underneath and back
     * returns to it.
     */
    override fun showSearchScreen() {
        val intent = FeedSearchActivity.defaultIntent(this)
        startActivity(intent)
    }

    override fun showMapScreen() {
        shopsOnMapLauncher.launch(this)
    }

    private fun showRedeemableRewardsSheet() {
        redeemableRewardsSheetLauncher.launch(this)
    }

    /**
     * Goes through the view model like any other UI action rather than touching the nav controller
     * here.
     */
    override fun showRewardsScreen() {
        homeViewModel.handleUIAction(ShopHomeAction.NavigateTo(BottomBarScreen.Rewards))
    }

    /**
     * Only the conversation id is read from a new intent; other extras are ignored. setIntent is
     * not called, so the intent property keeps the original launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        getConversationIdFromExtras(intent)?.let {
            homeViewModel.handleUIAction(ShopHomeAction.OpenCustomerSupportChat(it))
        }
    }

    /**
     * The in-app message registration is repeated on every resume and undone in onPause, so it is
     * active only while this activity is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        inAppMessageSetter.registerInAppMessageManager(this)
        homeViewModel.onResume()
        inAppReviewManager.requestReview(this)
    }

    override fun onPause() {
        super.onPause()
        inAppMessageSetter.unregisterInAppMessageManager(this)
    }

    /**
     * valueOf throws for an unknown name; runCatching turns that into null, which then falls back
     * to HOME. Example: START_DESTINATION "FOO" gives HOME, and a missing extra also gives HOME,
     * before mapLegacyItemToNavDestination converts the item.
     */
    private fun getStartDestination(): Any = (
        intent.extras
            ?.getString(START_DESTINATION)
            ?.let { runCatching { NavigationItemType.valueOf(it) }.getOrNull() }
            ?: NavigationItemType.HOME
        ).mapLegacyItemToNavDestination()

    /**
     * Reads the key written by createDeeplinkIntent; yields null when absent, and onCreate then
     * skips the deep link.
     */
    private fun getDeeplinkFromExtras(intent: Intent) =
        intent.getStringExtra("BRAZE_DEEP_LINK")

    /**
     * Takes a nullable intent and safe-calls through it. The key is the one written by
     * createFirstLaunchIntent, or by createPendingIntent when a pair uses that name.
     */
    private fun getConversationIdFromExtras(intent: Intent?): String? =
        intent
            ?.extras
            ?.getString("conversation_id")

    /**
     * -1 marks a missing extra and becomes null, so a real id of -1 would also read as null. The
     * extra is removed after reading, so later reads of this intent find nothing.
     */
    @Suppress("NullableProperty")
    private fun getOrderIdFromExtras(intent: Intent): Long? = intent
        .getLongExtra(EXTRA_NEW_ORDER_ID, -1)
        .let { if (it == -1L) null else it }
        .also { intent.removeExtra(EXTRA_NEW_ORDER_ID) }

    /**
     * getStringExtra gives null when absent; the extra is removed afterwards, just like the order
     * id.
     */
    private fun getOrderUuidFromExtras(intent: Intent): String? = intent
        .getStringExtra(EXTRA_NEW_ORDER_UUID)
        .also { intent.removeExtra(EXTRA_NEW_ORDER_UUID) }

    companion object {
        /**
         * Holds a NavigationItemType name; getStartDestination parses it back with valueOf.
         */
        const val START_DESTINATION = "START_DESTINATION"
        const val EXTRA_NEW_ORDER_ID = "NEW_ORDER_ID"
        const val EXTRA_NEW_ORDER_UUID = "NEW_ORDER_UUID"
        private const val DELAY_FOR_MODAL_HIDING = 200L

        /**
         * Same as defaultIntent, so it clears the existing task.
         */
        fun createIntent(context: Context): Intent {
            return defaultIntent(context)
        }

        /**
         * Only the non-null arguments become extras. The destination is stored by enum name, so
         * getStartDestination can parse it back.
         */
        fun createFirstLaunchIntent(
            context: Context,
            startDestination: NavigationItemType? = null,
            conversationId: String? = null,
        ): Intent {
            return defaultIntent(context).apply {
                if (startDestination != null) {
                    putExtra(START_DESTINATION, startDestination.name)
                }
                if (conversationId != null) {
                    putExtra("conversation_id", conversationId)
                }
            }
        }

        fun createOrderConfirmedIntent(context: Context): Intent {
            return defaultIntent(context).apply {
                // setPackage limits resolution of this intent to the calling app's package.
                setPackage(context.packageName)
                putExtra("NOTIFICATION_ORDER_RECEIVED", true)
            }
        }

        /**
         * After the task is cleared, onCreate reads this id and dispatches
         * OpenOrderDetailsById(orderId, true). "MY_ORDERS" falls back to HOME if it is not a
         * NavigationItemType name.
         */
        fun createOrderIntent(context: Context, orderId: Long): Intent {
            return defaultIntent(context).apply {
                putExtra(EXTRA_NEW_ORDER_ID, orderId)
                putExtra(START_DESTINATION, "MY_ORDERS")
            }
        }

        /**
         * Same as the id overload, but onCreate dispatches OpenOrderDetailsByUuid instead.
         */
        fun createOrderIntent(context: Context, orderUuid: String): Intent {
            return defaultIntent(context).apply {
                putExtra(EXTRA_NEW_ORDER_UUID, orderUuid)
                putExtra(START_DESTINATION, "MY_ORDERS")
            }
        }

        /**
         * A null deepLink is stored as null, which getDeeplinkFromExtras returns as null, so
         * onCreate passes nothing to the manager.
         */
        fun createDeeplinkIntent(context: Context, deepLink: String?): Intent {
            return defaultIntent(context).apply {
                putExtra("BRAZE_DEEP_LINK", deepLink)
            }
        }

        fun createPromoCodeIntent(context: Context, promoCode: String?, shopId: Int?): Intent {
            return defaultIntent(context).apply {
                putExtra("tag", promoCode)
                // True only when no shop id is given. A null shopId is stored as a null extra,
                // which onCreate reads as 0.
                putExtra("IS_PROMO_SHOWN", shopId == null)
                putExtra("shop_id", shopId)
            }
        }

        /**
         * SINGLE_TOP without clear-task flags: if this activity is already on top it receives
         * onNewIntent, where only conversation_id is acted on. FLAG_UPDATE_CURRENT replaces the
         * extras of a matching existing PendingIntent with these pairs, and FLAG_IMMUTABLE keeps
         * senders from changing the intent. Every value is stored as a String.
         */
        fun createPendingIntent(
            context: Context,
            requestCode: Int,
            keyValuePairs: List<Pair<String, String>>
        ): PendingIntent {
            val intent = Intent(context, ShopHomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                for ((key, value) in keyValuePairs) {
                    putExtra(key, value)
                }
            }

            return PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }

        /**
         * Every factory except createPendingIntent starts from this. NEW_TASK plus CLEAR_TASK
         * finishes all activities in the task and makes this activity its root, so a fresh
         * onCreate always handles the extras.
         */
        private fun defaultIntent(context: Context): Intent {
            return Intent(
                context,
                ShopHomeActivity::class.java
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }
}
