/*
 * Runs the home screen and its bottom navigation. It keeps the selected tab, the feedback bottom
 * sheet and a one-shot snackbar as state flows, and sends one-off UI commands as Action values
 * through a live data the screen observes. Deep-link transitions and legacy link actions are
 * collected only between onResume and onPause, and each one ends in tab selection, order details,
 * a shop menu or a promo code. Promo codes go through checkIfPromoCodeCanBeAdded, which may first
 * ask the user to confirm removing reward items. They then go through setPromo, whose search
 * result ends in handlePromoSearchResponseSuccess or handlePromoSearchResponseError. Successful
 * loyalty updates, connectivity with a present user, and each resume ask the screen to compare its
 * tabs with navigationScreens and rebuild them when they differ.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.os.Bundle

import androidx.lifecycle.LiveData

import com.google.firebase.messaging.FirebaseMessaging
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.domain.models.MagicCartResult
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.core.managers.salesforce.SupportChat
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase
import com.torrovik.core.usecases.TrackTabSelectedEventUseCase
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.feature.account.presentation.AccountFragment
import com.torrovik.feature.deeplinks.handler.PendingTransition
import com.torrovik.feature.feedbackv4.usecase.GetOrderFeedbackFormUseCase
import com.torrovik.feature.feedbackv4.usecase.SubmitFeedbackUseCase
import com.torrovik.feature.feedbackv4.usecase.toFeedbackFormUIData
import com.torrovik.feature.inappsurvey.models.SelectableAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.loyalty.presentation.ui.BottomNavLoyaltyFragment
import com.torrovik.feature.mssfeed.presentation.ui.feed.BottomNavMSSFeedFragment
import com.torrovik.feature.notifications.presentation.utils.NotificationPromptDelegate
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.orders.presentation.ui.BottomNavOrdersFragment
import com.torrovik.feature.orders.presentation.ui.common.ShowRatingDialogUseCase
import com.torrovik.managers.deeplinking.DeepLinkingManager
import com.torrovik.managers.deeplinks.DeepLinkAction
import com.torrovik.managers.deeplinks.LegacyFormatAction
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.providers.connectivity.ConnectivityStateProvider
import com.torrovik.remote.models.cart.PromoCode
import com.torrovik.remote.models.cart.PromoSearchResponse
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.promocode.PromoRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.analytics.events.AddedPromoCodeEvent
import com.torrovik.storefront.analytics.events.AppContinueActivityEvent
import com.torrovik.storefront.analytics.events.feedback.DismissedFeedbackEvent
import com.torrovik.storefront.analytics.events.feedback.DisplayedFeedbackEvent
import com.torrovik.storefront.analytics.events.feedback.SubmittedFeedbackEvent
import com.torrovik.storefront.analytics.events.feedback.toAnalytics
import com.torrovik.storefront.deeplinks.WebToAppTransitionDelegate
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionHandler
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.service.notification.InAppMessageManagerRegistrar
import com.torrovik.storefront.util.DeepLinkLogging
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.view.HomeActivity
import com.torrovik.storefront.view.HomeBottomSheet
import com.torrovik.storefront.view.HomeSnackbar
import com.torrovik.storefront.view.dialog.ConfirmCancelDialogFragment
import com.torrovik.storefront.view.fragment.BottomNavAccountFragment
import com.torrovik.storefront.view.fragment.BottomNavFeedSearchFragment
import com.torrovik.storefront.view.general.adapter.GeneralFragmentPagerAdapter.Item
import com.torrovik.storefront.viewmodels.dialog.ConfirmCancelDialogViewModel
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import com.torrovik.storefront.widget.StorefrontNavigationViewPager.NavigationViewItem
import com.torrovik.storefront.widget.StorefrontNavigationViewPager.NavigationViewItem.Companion.location

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Provider

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Collaborators arrive through the constructor. The web-to-app transition delegate factory is not
 * kept as a property; it is used once, during construction, to build a delegate bound to
 * safeViewModelScope.
 */
@Deprecated("")
class HomeViewModel(
    application: StorefrontApplication,
    private val loyalty: Loyalty,
    private val analytics: Analytics,
    private val localStorage: LocalStorage,
    private val inAppMessageSetter: InAppMessageManagerRegistrar,
    private val pushNotificationManager: PushNotificationManager,
    private val cartRepository: CartRepository,
    private val userRepository: UserRepository,
    private val ordersRepository: OrdersRepository,
    private val notificationsPromptDelegate: Provider<NotificationPromptDelegate>,
    private val deepLinkingManager: DeepLinkingManager,
    private val deepLinkActionHandler: DeepLinkActionHandler,
    private val featureFlagManager: FeatureFlagManager,
    private val showRatingDialogUseCase: ShowRatingDialogUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val trackClickedViewMenuEventUseCase: TrackClickedViewMenuEventUseCase,
    private val trackTabSelectedEventUseCase: TrackTabSelectedEventUseCase,
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val promoRepository: PromoRepository,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val resources: Resources,
    private val supportChat: SupportChat,
    private val getOrderFeedbackFormUseCase: GetOrderFeedbackFormUseCase,
    private val submitFeedbackUseCase: SubmitFeedbackUseCase,
    webToAppTransitionDelegateFactory: Provider<WebToAppTransitionDelegate.Factory>
) : BaseViewModel(application) {
    // Set by onOrderIdObtained and read by observeShowRatingDialog, which clears it and skips
    // starting the rating observation for that one resume.
    private var hasMadeANewOrder = false

    // Holds the rating-dialog collection started in onResume so that onPause can cancel it. A
    // resume that skips the rating prompt leaves the previous, already cancelled job here.
    private var showRatingJob: Job? = null

    // Starts with no sheet. checkFeedbackForm may switch it to a feedback sheet, and submitting or
    // dismissing that sheet sets it back to None.
    private val _bottomSheetState: MutableStateFlow<HomeBottomSheet> =
        MutableStateFlow(HomeBottomSheet.None)
    val bottomSheetState: StateFlow<HomeBottomSheet> = _bottomSheetState.asStateFlow()

    // Holds at most one pending snackbar. The screen calls onSnackbarShown to clear it, so the
    // same snackbar is not shown again when the state is collected anew.
    private val _snackbarState: MutableStateFlow<HomeSnackbar?> = MutableStateFlow(null)
    val snackBarState: StateFlow<HomeSnackbar?> = _snackbarState.asStateFlow()

    // Carries one-off commands to the screen. Several are often posted back to back, such as
    // HideLoadingSpinner then DisplayPromoPopup, so the observer must see each posted value in
    // order.
    var mActions = QueuedMutableLiveData<Action>()
    val actions: LiveData<Action> get() = mActions

    // Looked up lazily, so the messaging instance is only fetched when updateFirebaseToken first
    // asks for a token.
    private val firebase: FirebaseMessaging by lazy { FirebaseMessaging.getInstance() }

    // The first tab is chosen at construction: the orders tab while order tracking is active, and
    // home otherwise. createNavigationScreens may replace it with a start destination.
    private val _currentSelectedItemFlow = MutableStateFlow(
        if (isOrderTrackingActive()) {
            NavigationViewItem.ItemType.MY_ORDERS
        } else {
            NavigationViewItem.ItemType.HOME
        }
    )
    val currentSelectedItemFlow = _currentSelectedItemFlow.asStateFlow()

    // Built during construction with the factory from the provider, so the delegate is tied to
    // this view model's scope from the start.
    private val webToAppTransitionDelegate =
        webToAppTransitionDelegateFactory.get().create(safeViewModelScope)

    // Runs after the property initializers above it, so the flows these observers write to already
    // exist. deepLinksJobs is initialized below, after this block, but only onResume and onPause
    // use it.
    init {
        observeLoyalty()
        observeInternetConnection()
        checkFeedbackForm()
    }

    // Tracks the two deep-link collectors started in onResume. cancelAndClearDLJobs cancels and
    // empties it on each resume and pause, so no collector outlives the resumed state or runs
    // twice.
    private var deepLinksJobs: MutableList<Job> = mutableListOf()

    // Called from the initializer of _currentSelectedItemFlow. That works because constructor
    // properties such as ordersRepository are set before any body initializer runs.
    private fun isOrderTrackingActive(): Boolean {
        return ordersRepository.isOrderTrackingActive()
    }

    // Reacts to every emission of either flow. When the network is available and a user is
    // present, it starts an order sync; if the orders currently held are not empty, it also asks
    // the screen to recheck its tabs. The combine lambda's result is unused, and launchIn only
    // keeps the collection running on the default dispatcher.
    private fun observeInternetConnection() {
        connectivityStateProvider.getConnectivityStateFlow().combine(userRepository.userFlow) { connectivityState, optionalUser ->
            if (connectivityState == ConnectivityStateProvider.ConnectivityState.AVAILABLE) {
                if (optionalUser.isPresent) {
                    ordersRepository.syncOrders()
                    if (ordersRepository.orders.value.orders.isNullOrEmpty().not()) {
                        mActions.postValue(Action.CheckIfNavigationItemsNeedToBeUpdated)
                    }
                }
            }
        }
            .launchIn(safeViewModelScope + dispatchersProvider.default)
    }

    // Applies an answer only while the feedback sheet is shown; otherwise it returns without
    // effect. The question must belong to the form, or first throws NoSuchElementException.
    fun onFeedbackAnswer(question: SelectableQuestion, answer: SelectableAnswer) {
        val form = (bottomSheetState.value as? HomeBottomSheet.Feedback)?.form ?: return
        val updatedFormData = form.updateFormWithAnswer(question, answer)
        // The analytics answer is looked up again in the updated form, matched by question uuid
        // and answer key. This way nothing is logged when the update leaves that answer
        // unselected.
        val selectedAnswer = updatedFormData.questions.first { it.uuid == question.uuid }
            .getSelectedAnswers().firstOrNull { it.key == answer.key }
        if (selectedAnswer != null) {
            selectedAnswer.toAnalytics(
                shopId = form.shopId,
                orderId = form.orderId
            )?.let {
                analytics.logEvent(it)
            }
        }
        // Emits the form with the new answer, so collectors redraw the sheet with the updated
        // selections.
        _bottomSheetState.value = HomeBottomSheet.Feedback(updatedFormData)
    }

    /**
     * Called on first creation of bottom navigation.
     *
     * When startDestinationType argument is not null then it will be used as initially selected
     * item otherwise it will fallback to previously selected item (from currentSelectedItemFlow).
     *
     * @param startDestinationType will be used as initially selected navigation item OR null to not use it
     */
    fun createNavigationScreens(startDestinationType: NavigationViewItem.ItemType? = null) {
        // With a null argument the current value is kept. That value is either the orders-or-home
        // default from construction or the last tab chosen.
        startDestinationType?.let { types ->
            _currentSelectedItemFlow.value = types
        }
        // The action carries the tab list from navigationScreens as evaluated now. The list
        // reflects the loyalty program state and the account feature flag at this moment.
        mActions.postValue(
            Action.CreateNavigationScreens(
                navigationItems = navigationScreens,
                nextSelectedItemType = _currentSelectedItemFlow.value
            )
        )
    }

    // Handles a tab change reported by the screen.
    fun onNavigationScreenChanged(navigationViewItem: NavigationViewItem) {
        val selectedItem = navigationViewItem.adapterItem.itemType
        // The equality check keeps two things from logging a duplicate manual tab event: a
        // reselect of the current tab, and a change that selectNavigationItem already made.
        if (selectedItem != _currentSelectedItemFlow.value) {
            _currentSelectedItemFlow.value = selectedItem
            trackTabSelectedEventUseCase.invoke(
                selectedItem.location,
                isAutoSelected = false
            )
        }
    }

    // Selects a tab from code. It updates the state first, then asks the screen to switch, and
    // logs the tab event as auto-selected. Because the state is already set, the later
    // onNavigationScreenChanged call for the same tab logs nothing more.
    fun selectNavigationItem(itemType: NavigationViewItem.ItemType, extras: Bundle?) {
        _currentSelectedItemFlow.value = itemType
        mActions.postValue(
            Action.SelectNavigationItem(
                itemType = itemType,
                extras = extras
            )
        )
        trackTabSelectedEventUseCase.invoke(
            itemType.location,
            isAutoSelected = true
        )
    }

    // Only successful loyalty outcomes trigger a tab recheck, since the rewards tab depends on
    // loyalty.isProgramEnabled; other outcomes are ignored.
    private fun observeLoyalty() {
        loyalty.loyaltyDataFlow.onEach {
            if (it is Outcome.Success) {
                mActions.postValue(Action.CheckIfNavigationItemsNeedToBeUpdated)
            }
        }
            .launchIn(safeViewModelScope + dispatchersProvider.default)
    }

    // Runs once from init. When the use case returns a form, a displayed event is logged and the
    // sheet switches to that form; a null result leaves the sheet at None.
    private fun checkFeedbackForm() {
        safeViewModelScope.launch {
            getOrderFeedbackFormUseCase.invoke()?.let { feedbackForm ->
                val formData = feedbackForm.toFeedbackFormUIData()
                analytics.logEvent(
                    DisplayedFeedbackEvent(
                        orderId = formData.orderId,
                        shopId = formData.shopId
                    )
                )
                _bottomSheetState.value = HomeBottomSheet.Feedback(formData)
            }
        }
    }

    // Collects pending transitions for as long as the returned job lives, and onResume stores that
    // job in deepLinksJobs. The four new-deep-link cases all go to onNewDeeplinkPendingTransition.
    // Any other transition returns from the lambda early, so it is not marked consumed and stays
    // pending.
    private fun checkDeepLinks(): Job {
        return deepLinkActionHandler.pendingTransition
            .onEach { transaction ->
                when (transaction) {
                    is PendingTransition.Home -> {
                        onNewDeeplinkPendingTransition(transaction)
                    }

                    is PendingTransition.HomeWithPromo -> {
                        onNewDeeplinkPendingTransition(transaction)
                    }

                    is PendingTransition.Menu -> {
                        onNewDeeplinkPendingTransition(transaction)
                    }

                    is PendingTransition.MenuWithPromo -> {
                        onNewDeeplinkPendingTransition(transaction)
                    }

                    is PendingTransition.PostOrder -> onPostOrderPendingTransition(transaction)
                    is PendingTransition.Search -> onSearchPendingTransition()
                    is PendingTransition.ShopMap -> onShopMapPendingTransition()
                    is PendingTransition.Rewards -> onRewardsPendingTransition()
                    is PendingTransition.Order -> onOrderPendingTransition(transaction)
                    else -> {
                        // Other transitions are left pending.
                        return@onEach
                    }
                }
                // Marks the transition consumed and resets the deep-link manager only after a
                // branch ran. For promo transitions this happens right after the reward dialog is
                // posted, before the user answers it.
                onFinishPendingTransition()
            }
            .launchIn(safeViewModelScope)
    }

    // Each branch logs the link, then sends analytics parameters only when they are present. The
    // promo branches defer analytics, setPromo and opening the menu to the callback. So these
    // steps run only when the cart holds no reward item, or after the user confirms removing
    // reward items.
    private fun onNewDeeplinkPendingTransition(transition: PendingTransition.NewDeepLink) {
        when (transition) {
            is PendingTransition.Home -> {
                DeepLinkLogging.logHomeDeepLink()
                transition.analyticsData?.let { params ->
                    sendAppContinueActivityAnalyticEvent(params)
                }
            }

            is PendingTransition.HomeWithPromo -> {
                DeepLinkLogging.logPromoCodeDeepLink(transition.promoCode)
                // The plain promo link applies the code with the popup (true). The menu-with-promo
                // branch below passes false and opens the shop menu instead.
                checkIfPromoCodeCanBeAdded(transition.promoCode, null) { promoCodeTag, _ ->
                    transition.analyticsData?.let { params ->
                        sendAppContinueActivityAnalyticEvent(params)
                    }
                    setPromo(promoCodeTag, true)
                }
            }

            is PendingTransition.Menu -> {
                DeepLinkLogging.logShopMenuDeepLink(transition.shopId)
                transition.analyticsData?.let { params ->
                    sendAppContinueActivityAnalyticEvent(params)
                }
                onClickedViewMenu(ApplicationLocation.DeepLink, transition.shopId)
            }

            is PendingTransition.MenuWithPromo -> {
                DeepLinkLogging.logShopMenuWithPromoCodeDeepLink(
                    transition.data.shop.id,
                    transition.data.promoCode
                )
                checkIfPromoCodeCanBeAdded(
                    transition.data.promoCode,
                    transition.data.shop.id
                ) { promoCodeTag, shopId ->
                    transition.analyticsData?.let { params ->
                        sendAppContinueActivityAnalyticEvent(params)
                    }
                    setPromo(promoCodeTag, false)
                    onClickedViewMenu(ApplicationLocation.DeepLink, shopId)
                }
            }
        }
    }

    // Applies the first active promo code from the search result to the cart. In popup mode the
    // spinner is hidden, then either the promo popup or an inactive-code dialog is shown. In
    // silent mode a missing active code is only logged. The added-code event fires only when the
    // code has a tag, with source home_screen in popup mode and cart otherwise.
    fun handlePromoSearchResponseSuccess(
        promoSearchResponse: PromoSearchResponse,
        shouldShowPromoPopup: Boolean
    ) {
        // promoCodes must be non-null here. An empty list, or one where no code is active, falls
        // through to the branches below.
        val promoCodes = promoSearchResponse.promoCodes!!
        val promoCode = promoCodes.firstOrNull { it.isActive }

        if (promoCodes.isNotEmpty() && promoCode != null) {
            val activePromoCode = promoCode.copy(isActive = true)
            cartManager.setPromoCode(activePromoCode)

            if (shouldShowPromoPopup) {
                mActions.postValue(Action.HideLoadingSpinner)
                mActions.postValue(
                    Action.DisplayPromoPopup(activePromoCode)
                )
            }

            // A code without a tag is still applied to the cart but is not reported to analytics.
            activePromoCode.tag?.let { tag ->
                val source = if (shouldShowPromoPopup) {
                    "home_screen"
                } else {
                    "cart"
                }

                analytics.logEvent(
                    AddedPromoCodeEvent(
                        tag, source
                    )
                )
            }
        } else if (shouldShowPromoPopup) {
            // Popup mode: the two actions are posted in order, so the spinner hides before the
            // inactive-code dialog appears.
            mActions.postValue(Action.HideLoadingSpinner)
            mActions.postValue(
                Action.DisplayErrorDialog(
                    title = resources.getString(R.string.error_promo_code_inactive_title),
                    message = resources.getString(R.string.error_promo_code_inactive_message),
                    buttonText = resources.getString(R.string.so_sad_button_text),
                    location = applicationLocation
                )
            )
        } else {
            // Silent mode only records in deep-link logging that the code was not valid; the user
            // sees nothing.
            DeepLinkLogging.logPromoCodeNotValid()
        }
    }

    // Only the order uuid is forwarded to the screen. The shop name is used for logging alone and
    // may be null.
    private fun onPostOrderPendingTransition(transition: PendingTransition.PostOrder) {
        DeepLinkLogging.logPostOrderDeepLink(
            transition.viewOrderDetails.orderUuid,
            transition.viewOrderDetails.shop?.name
        )
        //Pass transition.viewOrderDetails to HomeActivity for handling (transition.viewOrderDetails.orderUuid)
        mActions.postValue(Action.ShowOrderDetailsWithUUID(transition.viewOrderDetails.orderUuid))
    }

    // Goes through selectNavigationItem so that the tab state, the screen switch and the
    // auto-selected tab event stay in step.
    private fun onSearchPendingTransition() {
        DeepLinkLogging.logSearchDeepLink()
        selectNavigationItem(NavigationViewItem.ItemType.FEED_SEARCH, null)
    }

    private fun onShopMapPendingTransition() {
        DeepLinkLogging.logMapDeepLink()
        mActions.postValue(Action.OpenShopMap)
    }

    private fun onRewardsPendingTransition() {
        DeepLinkLogging.logRewardsDeepLink()
        selectNavigationItem(NavigationViewItem.ItemType.REWARDS, null)
    }

    // Passes false for hasMadeANewOrder, unlike onOrderIdObtained, which sets the flag and passes
    // true.
    private fun onOrderPendingTransition(transition: PendingTransition.Order) {
        DeepLinkLogging.logOrderDeepLink(transition.orderId)
        mActions.postValue(Action.ShowOrderDetails(transition.orderId, false))
    }

    // Called only after checkDeepLinks handled a transition: the handler is told the transition
    // was consumed, then the manager's state is reset.
    private fun onFinishPendingTransition() {
        deepLinkActionHandler.onPendingTransitionConsumed()
        deepLinkingManager.resetState()
    }

    // Handles legacy-format links from deepLinkActionFlow. The shop menu branch resets the manager
    // at once. The promo branches reset only inside the callback, so when the user cancels the
    // reward dialog, onClickCancel does the reset instead. Other actions are ignored and nothing
    // is reset.
    fun onDeepLinkAction(deepLinkAction: DeepLinkAction) {
        when (deepLinkAction) {
            is LegacyFormatAction.ShopMenu -> {
                DeepLinkLogging.logShopMenuDeepLink(deepLinkAction.shopId)
                sendAppContinueActivityAnalyticEvent(deepLinkAction.deepLinkParams)
                onClickedViewMenu(ApplicationLocation.DeepLink, deepLinkAction.shopId)
                deepLinkingManager.resetState()
            }

            is LegacyFormatAction.ApplyPromoCode -> {
                DeepLinkLogging.logPromoCodeDeepLink(deepLinkAction.promoCode)
                checkIfPromoCodeCanBeAdded(deepLinkAction.promoCode, null) { promoCodeTag, _ ->
                    sendAppContinueActivityAnalyticEvent(deepLinkAction.deepLinkParams)
                    setPromo(promoCodeTag, true)
                    deepLinkingManager.resetState()
                }
            }

            is LegacyFormatAction.OpenShopMenuAndApplyPromoCode -> {
                DeepLinkLogging.logShopMenuWithPromoCodeDeepLink(
                    deepLinkAction.shopId,
                    deepLinkAction.promoCode
                )
                checkIfPromoCodeCanBeAdded(
                    deepLinkAction.promoCode,
                    deepLinkAction.shopId
                ) { promoCodeTag, shopId ->
                    sendAppContinueActivityAnalyticEvent(deepLinkAction.deepLinkParams)
                    setPromo(promoCodeTag, false)
                    onClickedViewMenu(ApplicationLocation.DeepLink, shopId)
                    deepLinkingManager.resetState()
                }
            }

            else -> Unit
        }
    }

    // A shopId of 0 means no shop, and menu openings here are tracked with the PushNotification
    // location. Code "ABC" with shop 5: applied silently, then shop 5's menu opens. Code "ABC"
    // with shop 0: applied with the popup flag as given. No code with shop 5: only the menu opens.
    // No code with shop 0: nothing happens.
    fun onPromoCodeObtained(
        promoCode: String?,
        shouldShowPromoPopup: Boolean,
        shopId: Int
    ) {
        when {
            shopId != 0 && promoCode != null -> {
                checkIfPromoCodeCanBeAdded(promoCode, shopId) { _, _ ->
                    setPromo(promoCode, false)
                    onClickedViewMenu(ApplicationLocation.PushNotification, shopId)
                }
            }
            promoCode != null -> {
                checkIfPromoCodeCanBeAdded(promoCode, null) { _, _ ->
                    setPromo(promoCode, shouldShowPromoPopup)
                }
            }
            shopId != 0 -> {
                onClickedViewMenu(ApplicationLocation.PushNotification, shopId)
            }
        }
    }

    // Runs on each resume unless an order was just placed. The flag set by onOrderIdObtained is
    // consumed here, so the prompt is skipped for exactly one resume.
    private fun observeShowRatingDialog() {
        if (hasMadeANewOrder) {
            // Skip the rating prompt once right after a new order.
            hasMadeANewOrder = false
        } else {
            showRatingJob = showRatingDialogUseCase.invoke()
                .onEach { shouldShowReviewUsDialog ->
                    if (shouldShowReviewUsDialog) {
                        // The flow is collected on the default dispatcher, but setValue must run
                        // on the main thread, hence the switch before posting.
                        withContext(dispatchersProvider.main) {
                            mActions.setValue(Action.ShowReviewUsDialog)
                        }
                    }
                }
                .launchIn(safeViewModelScope + dispatchersProvider.default)
        }
    }

    // Cancelling a job that is null, already cancelled or finished has no effect, so repeated
    // pauses change nothing.
    private fun stopObserveShowRatingDialog() {
        showRatingJob?.cancel()
    }

    // The delegate is obtained from its provider only when the screen asks about the notifications
    // prompt.
    fun checkNotificationPermissionsPrompt() {
        if (notificationsPromptDelegate.get().shouldShowPrompt()) {
            mActions.postValue(Action.ShowNotificationsPrompt)
        }
    }

    // Maps the current tab to the analytics location used in error actions. The when has no else
    // branch, so a new item type fails to compile until it is mapped here.
    val applicationLocation: ApplicationLocation
        get() = when (currentSelectedItemFlow.value) {
            NavigationViewItem.ItemType.HOME -> ApplicationLocation.HomeMainScreen
            NavigationViewItem.ItemType.FEED_SHOPS -> ApplicationLocation.ShopsMainScreen
            NavigationViewItem.ItemType.FEED_SEARCH -> ApplicationLocation.SearchMainScreen
            NavigationViewItem.ItemType.MY_ORDERS -> ApplicationLocation.OrdersMainScreen
            NavigationViewItem.ItemType.REWARDS -> ApplicationLocation.RewardMainScreen
            NavigationViewItem.ItemType.ACCOUNT -> ApplicationLocation.AccountMainScreen
        }

    // Entry point once the screen knows its start tab. It builds the tabs, refreshes the push
    // token in the background and updates the shopping cart.
    fun onStartDestinationObtained(
        startDestinationType: NavigationViewItem.ItemType?
    ) {
        createNavigationScreens(startDestinationType)
        updateFirebaseToken()
        cartManager.updateShoppingCart()
    }

    // Does nothing when no token is obtained. Otherwise the token is registered for push messages,
    // given to the support chat and saved locally, in that order.
    private fun updateFirebaseToken() {
        safeViewModelScope.launch {
            getFirebaseToken()?.let {
                pushNotificationManager.registerPushMessagesToken(it)
                supportChat.updatePushMessagesToken(it)
                localStorage.setFireBaseToken(it)
            }
        }
    }

    // Turns the task callback into a suspend call. A successful task resumes with the token, and a
    // failed task resumes with null rather than throwing. The completion listener resumes the
    // coroutine exactly once, as suspendCoroutine requires.
    private suspend fun getFirebaseToken(): String? = suspendCoroutine { continuation ->
        firebase.token
            .addOnCompleteListener { task ->
                continuation.resume(if (task.isSuccessful) task.result else null)
            }
    }

    fun onDeeplinkObtained(deeplink: String) {
        deepLinkingManager.performDeepLink(deeplink)
    }

    // The flag is set before posting, so the action carries true and the next resume skips the
    // rating prompt.
    fun onOrderIdObtained(orderId: Long) {
        hasMadeANewOrder = true
        mActions.postValue(
            Action.ShowOrderDetails(
                orderId,
                hasMadeANewOrder
            )
        )
    }

    fun onConversationIdObtained(conversationId: String) {
        openConversation(conversationId)
    }

    // For a logged-in user, the user is fetched in a coroutine and attached to the chat action.
    // Otherwise the chat action is posted at once with a null user.
    private fun openConversation(conversationId: String) {
        if (userManager.isLoggedIn()) {
            safeViewModelScope.launch {
                val user = userRepository.getUser()
                mActions.postValue(
                    Action.OpenCustomerSupportChat(
                        conversationId = conversationId,
                        user = user
                    )
                )
            }
        } else {
            mActions.postValue(
                Action.OpenCustomerSupportChat(
                    conversationId = conversationId,
                    user = null
                )
            )
        }
    }

    // Consumes a pending magic cart result on each start. Success opens that shop's menu and
    // failure shows an error; both reset the result to None, so the next start does nothing.
    override fun onStart() {
        super.onStart()
        when (val magicCartResult = cartRepository.magicCartResult) {
            MagicCartResult.None -> Unit
            is MagicCartResult.Success -> {
                onClickedViewMenu(ApplicationLocation.DeepLink, magicCartResult.shopId)
                cartRepository.magicCartResult = MagicCartResult.None
            }

            is MagicCartResult.Failure -> {
                mActions.postValue(
                    Action.DisplaySingleError(
                        title = resources.getString(
                            R.string.magic_cart_fetch_error
                        ),
                        throwable = magicCartResult.throwable,
                        applicationLocation
                    )
                )

                cartRepository.magicCartResult = MagicCartResult.None
            }
        }
    }

    // Restarts deep-link handling from scratch.
    override fun onResume() {
        super.onResume()
        // Old jobs are cancelled first, so at most one pending-transition collector and one action
        // collector run at a time.
        cancelAndClearDLJobs()

        deepLinksJobs.add(checkDeepLinks())

        deepLinksJobs.add(deepLinkingManager
            .deepLinkActionFlow
            .onEach { onDeepLinkAction(it) }
            .launchIn(safeViewModelScope))

        mActions.postValue(Action.CheckIfNavigationItemsNeedToBeUpdated)

        observeShowRatingDialog()
    }

    private fun cancelAndClearDLJobs() {
        deepLinksJobs.forEach {
            it.cancel()
        }
        deepLinksJobs.clear()
    }

    // Stops deep-link handling and the rating flow while paused; onResume starts them again.
    override fun onPause() {
        super.onPause()
        cancelAndClearDLJobs()
        stopObserveShowRatingDialog()
    }

    // Posting None makes the latest held value a no-op command, so a stale action is not what the
    // screen finds when it observes again.
    override fun onStop() {
        super.onStop()
        mActions.postValue(Action.None)
    }

    /**
     * Gets navigation screens; the rewards tab is left out when the loyalty program is disabled.
     */
    val navigationScreens: List<NavigationViewItem>
        get() = listOfNotNull(
            prepareHomeTab(),
            prepareSearchTab(),
            prepareOrdersTab(),
            prepareRewardsTab(),
            prepareAccountTab()
        )

    // Each tab pairs its item type with a fragment class and a factory that creates it. The
    // contentDescription values are fixed strings, not string resources.
    fun prepareHomeTab(): NavigationViewItem {
        return NavigationViewItem(
            title = R.string.bottom_navigation_home_title,
            icon = R.drawable.ic_home,
            contentDescription = "navHome",
            adapterItem = Item(
                itemType = NavigationViewItem.ItemType.HOME,
                fragmentType = BottomNavMSSFeedFragment::class,
                fragmentFactory = { BottomNavMSSFeedFragment.fragmentFactory() }
            )
        )
    }

    fun prepareSearchTab(): NavigationViewItem {
        return NavigationViewItem(
            title = R.string.bottom_navigation_search_title,
            icon = R.drawable.ic_search,
            contentDescription = "navSearch",
            adapterItem = Item(
                itemType = NavigationViewItem.ItemType.FEED_SEARCH,
                fragmentType = BottomNavFeedSearchFragment::class,
                fragmentFactory = { BottomNavFeedSearchFragment.fragmentFactory() }
            )
        )
    }

    fun prepareOrdersTab(): NavigationViewItem {
        return NavigationViewItem(
            title = R.string.bottom_navigation_orders_title,
            icon = R.drawable.ic_receipt_list,
            contentDescription = "navOrders",
            adapterItem = Item(
                itemType = NavigationViewItem.ItemType.MY_ORDERS,
                fragmentType = BottomNavOrdersFragment::class,
                fragmentFactory = { BottomNavOrdersFragment.fragmentFactory() }
            )
        )
    }

    // Returns null when the loyalty program is off, and listOfNotNull in navigationScreens drops
    // it. The tab count then changes, which checkIfNavigationItemsNeedToBeUpdated detects.
    fun prepareRewardsTab(): NavigationViewItem? {
        return if (loyalty.isProgramEnabled()) {
            NavigationViewItem(
                title = R.string.bottom_navigation_rewards_title,
                icon = R.drawable.ic_reward,
                contentDescription = "navRewards",
                adapterItem = Item(
                    itemType = NavigationViewItem.ItemType.REWARDS,
                    fragmentType = BottomNavLoyaltyFragment::class,
                    fragmentFactory = { BottomNavLoyaltyFragment() }
                )
            )
        } else {
            null
        }
    }

    // The account feature flag picks between two account screens. Both branches yield a class and
    // a factory reference, so the Item is built the same way.
    fun prepareAccountTab(): NavigationViewItem {
        val (accountClazz, fragmentInstantiator) = if (featureFlagManager.isFeatureFlagEnabled(
                FeatureFlag.AccountRefactor
            )
        ) {
            AccountFragment::class to AccountFragment.Companion::fragmentFactory
        } else {
            BottomNavAccountFragment::class to BottomNavAccountFragment.Companion::fragmentFactory
        }
        return NavigationViewItem(
            title = R.string.bottom_navigation_account_title,
            icon = R.drawable.ic_account,
            contentDescription = "navAccount",
            adapterItem = Item(
                itemType = NavigationViewItem.ItemType.ACCOUNT,
                fragmentType = accountClazz,
                fragmentFactory = fragmentInstantiator
            )
        )
    }

    // Logs the contact-support click with the negative-feedback location, then asks the screen to
    // open support.
    fun onNegativeFeedbackSubmitted() {
        analytics.logEvent(
            CommonPostOrderEvent(
                event = CommonPostOrderEventNames.ClickedContactSupport,
                location = ApplicationLocation.NegativeFeedbackResponseScreen
            )
        )
        mActions.postValue(
            Action.LaunchSupport
        )
    }

    // Gates a promo code before it is applied. With a reward item in the cart, the screen is asked
    // to show a confirm dialog. On confirm, all reward items are removed and then applyPromoCode
    // runs; on cancel, only the deep-link manager is reset. Without rewards the callback runs at
    // once, on the calling thread.
    fun checkIfPromoCodeCanBeAdded(
        promoCodeTag: String,
        shopId: Int?,
        applyPromoCode: (promoCodeTag: String, shopId: Int?) -> Unit
    ) {
        // Reads the cart at call time; the answer is not stored.
        if (cartManager.cart.containsRewardItem) {
            mActions.postValue(
                Action.ShowRewardWillBeRemovedIfDialogIsConfirmed(
                    dialogData = ConfirmCancelDialogViewModel.DialogData(
                        title = resources.getString(R.string.warning_reward_will_be_removed_dialog_title),
                        message = resources.getString(R.string.warning_reward_will_be_removed_dialog_message),
                        confirmButtonText = resources.getString(R.string.warning_reward_will_be_removed_dialog_confirm_button),
                        cancelButtonText = resources.getString(R.string.warning_reward_will_be_removed_dialog_cancel_button)
                    ),
                    listenerDialog = object : ConfirmCancelDialogFragment.OnConfirmCancelDialogClickListener {
                        override fun onClickConfirm() {
                            cartManager.removeAllRewardItems()
                            applyPromoCode(promoCodeTag, shopId)
                        }

                        override fun onClickCancel() {
                            deepLinkingManager.resetState()
                        }
                    }
                )
            )
        } else {
            applyPromoCode(promoCodeTag, shopId)
        }
    }

    // In popup mode the spinner is shown first, and every outcome in both handlers hides it again.
    // The subscription is added to disposableContainer and observed on the main thread, where the
    // handlers post their actions.
    private fun setPromo(promoCodeTag: String, shouldShowPromoPopup: Boolean) {
        if (shouldShowPromoPopup) {
            mActions.postValue(Action.ShowLoadingSpinner)
        }
        promoRepository.searchPromoCodes(promoCodeTag)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { promoSearchResponse -> handlePromoSearchResponseSuccess(promoSearchResponse, shouldShowPromoPopup) },
                { throwable -> handlePromoSearchResponseError(throwable, shouldShowPromoPopup) }
            )
            .disposedBy(disposableContainer)
    }

    // Always records the error with the checkout location, marked as seen by the user only in
    // popup mode. In popup mode it also hides the spinner and shows a generic error. In silent
    // mode it only records the failure in deep-link logging.
    fun handlePromoSearchResponseError(
        error: Throwable,
        shouldShowPromoPopup: Boolean
    ) {
        trackTriggeredErrorEventUseCase.invoke(
            trackableError = TrackableError.fallback(
                error.localizedMessage,
                triggeredBy = TrackableError.TriggerType.PROMO_CODE_ERROR,
                location = ApplicationLocation.CheckoutScreen
            ),
            isViewedByUser = shouldShowPromoPopup
        )
        if (shouldShowPromoPopup) {
            mActions.postValue(Action.HideLoadingSpinner)
            mActions.postValue(
                Action.DisplaySingleError(
                    title = resources.getString(R.string.error_unexpected),
                    throwable = error,
                    location = applicationLocation
                )
            )
        } else {
            DeepLinkLogging.logPromoCodeAuthFailure(error)
        }
    }

    // Skips the event when the link carried no parameters, so an empty map is never logged.
    private fun sendAppContinueActivityAnalyticEvent(appsFlyerUrlParameters: Map<String, String>) {
        if (appsFlyerUrlParameters.isNotEmpty()) {
            analytics.logEvent(
                AppContinueActivityEvent(
                    appsFlyerUrlParameters = appsFlyerUrlParameters
                )
            )
        }
    }

    // Runs on the default dispatcher and rebuilds navigationScreens.
    fun checkIfNavigationItemsNeedToBeUpdated(currentNavigationItems: List<NavigationViewItem>) {
        safeViewModelScope.launch(dispatchersProvider.default) {
            val newNavigationItems = navigationScreens

            // Tabs are recreated when the count differs or when any new item is missing from the
            // current list. Example: three current tabs against four new ones, after the loyalty
            // program turns on, triggers a rebuild with no tab change.
            if (currentNavigationItems.size != newNavigationItems.size ||
                !currentNavigationItems.containsAll(newNavigationItems)
            ) {
                mActions.postValue(
                    Action.CreateNavigationScreens(
                        newNavigationItems,
                        nextSelectedItemType = null
                    )
                )
            }
            // Runs whether or not the tabs changed. It reselects the current tab, which posts a
            // selection and logs an auto-selected tab event.
            selectNavigationItem(_currentSelectedItemFlow.value, null)
        }
    }

    // Registering and unregistering pass the same activity type straight to the registrar; no
    // reference to the activity is kept here.
    fun registerInAppMessageManager(activity: HomeActivity) {
        inAppMessageSetter.registerInAppMessageManager(activity)
    }

    fun unregisterInAppMessageManager(activity: HomeActivity) {
        inAppMessageSetter.unregisterInAppMessageManager(activity)
    }

    // Always logs the view-menu event, even with a null shop id, but opens the menu only when a
    // shop id is present.
    private fun onClickedViewMenu(location: ApplicationLocation, shopId: Int?) {
        trackClickedViewMenuEventUseCase.invoke(
            params = TrackClickedViewMenuEventUseCase.TrackClickedViewMenuEventParams(
                shopId = shopId,
                location = location
            )
        )

        shopId?.let {
            mActions.postValue(Action.OpenShopMenuActivity(it))
        }
    }

    // Does nothing unless the feedback sheet is showing. It logs, submits, then closes the sheet
    // and shows the thank-you snackbar with the shop logo. The sheet stays open until the submit
    // call returns.
    fun onSubmitFeedback() {
        (bottomSheetState.value as? HomeBottomSheet.Feedback)?.form?.let { form ->
            safeViewModelScope.launch {
                analytics.logEvent(SubmittedFeedbackEvent(form))
                submitFeedbackUseCase(feedbackForm = form, isDismissed = false)
                _bottomSheetState.value = HomeBottomSheet.None
                _snackbarState.value = HomeSnackbar.ThankForFeedback(shopLogo = form.shopLogo)
            }
        }
    }

    // Reads the sheet inside the coroutine, so if it is no longer a feedback sheet by then,
    // nothing is logged or submitted. The form is sent with isDismissed set to true.
    private fun onDismissFeedback() {
        safeViewModelScope.launch {
            (bottomSheetState.value as? HomeBottomSheet.Feedback)?.form?.let { form ->
                analytics.logEvent(
                    DismissedFeedbackEvent(
                        orderId = form.orderId,
                        shopId = form.shopId
                    )
                )
                submitFeedbackUseCase(feedbackForm = form, isDismissed = true)
                _bottomSheetState.value = HomeBottomSheet.None
            }
        }
    }

    // Only a dismissed feedback sheet needs handling; dismissing any other sheet does nothing.
    fun onBottomSheetDismissed() {
        val isDismissFeedback = (bottomSheetState.value is HomeBottomSheet.Feedback)
        if (isDismissFeedback) onDismissFeedback()
    }

    // Clearing to null keeps the snackbar from showing again on the next collection.
    fun onSnackbarShown() {
        _snackbarState.value = null
    }

    // Commands for the screen, delivered through actions. Data objects compare by type, while data
    // classes compare by their fields.
    sealed class Action {
        /**
         * Posted on stop as a no-op command.
         */
        data object None : Action()

        data object CheckIfNavigationItemsNeedToBeUpdated : Action()

        data class CreateNavigationScreens(
            val navigationItems: List<NavigationViewItem>,

            /**
             * Next selected item type.
             *
             * Note: Can be null in case when this action will be used as side-effect to just update
             * navigation items.
             */
            val nextSelectedItemType: NavigationViewItem.ItemType?
        ) : Action()

        /**
         * Posted by selectNavigationItem after the tab state is already set to itemType.
         */
        data class SelectNavigationItem(
            val itemType: NavigationViewItem.ItemType,
            val extras: Bundle?
        ) : Action()

        data class DisplayPromoPopup(
            val promoCode: PromoCode
        ) : Action()

        data class DisplaySingleError(
            val title: String,
            val throwable: Throwable?,
            val location: ApplicationLocation
        ) : Action()

        data class DisplayErrorDialog(
            val title: String,
            val message: String,
            val buttonText: String,
            val location: ApplicationLocation
        ) : Action()

        data object LaunchSupport : Action()

        data object OpenShopMap : Action()

        data object HideLoadingSpinner : Action()

        data object ShowLoadingSpinner : Action()

        data object ShowNotificationsPrompt : Action()

        data object ShowReviewUsDialog : Action()

        /**
         * hasMadeANewOrder is true only when posted from onOrderIdObtained.
         */
        data class ShowOrderDetails(
            val orderId: Long,
            val hasMadeANewOrder: Boolean
        ) : Action()

        data class ShowOrderDetailsWithUUID(
            val orderUuid: String
        ) : Action()

        data class OpenCustomerSupportChat(
            val conversationId: String,
            val user: User?
        ) : Action()

        /**
         * Posted by onClickedViewMenu only for a non-null shop id.
         */
        data class OpenShopMenuActivity(
            val deeplinkShopId: Int
        ) : Action()

        /**
         * The listener carries the promo callback to the screen's dialog. Confirm removes reward
         * items and applies the code; cancel resets the deep-link manager.
         */
        data class ShowRewardWillBeRemovedIfDialogIsConfirmed(
            val dialogData: ConfirmCancelDialogViewModel.DialogData,
            var listenerDialog: ConfirmCancelDialogFragment.OnConfirmCancelDialogClickListener
        ) : Action()
    }
}
