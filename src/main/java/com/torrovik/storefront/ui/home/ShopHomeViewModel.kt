/*
 * Drives the shop home screen. It merges the current shop, that shop's loyalty eligibility, two
 * tooltip preferences and a feature flag into one observable home state. handleUIAction turns each
 * screen action into analytics events, use-case calls, bottom-sheet changes or navigation
 * emissions. The init block, the shop switcher and the feedback handlers all write the same sheet
 * state, so a newer sheet replaces an older one. A separate call fetches the Firebase messaging
 * token and hands it to push registration, the support chat and local storage.
 */
package com.torrovik.storefront.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.core.domain.models.shop.brandColor
import com.torrovik.core.managers.salesforce.SupportChat
import com.torrovik.core.ui.mappers.ColorMapper
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.feedbackv4.usecase.GetOrderFeedbackFormUseCase
import com.torrovik.feature.feedbackv4.usecase.SubmitFeedbackUseCase
import com.torrovik.feature.feedbackv4.usecase.toFeedbackFormUIData
import com.torrovik.feature.feedbackv4.view.FeedbackFormUIData
import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltySmallCardNaviAction
import com.torrovik.feature.notifications.presentation.utils.NotificationPromptDelegate
import com.torrovik.feature.shophome.domain.analytics.ClickedSwitchToDifferentShopEvent
import com.torrovik.feature.shophome.domain.analytics.SelectedShopEvent
import com.torrovik.feature.shophome.domain.analytics.ShopSwitcherClickedEvent
import com.torrovik.feature.shophome.domain.analytics.TabSelectedEvent
import com.torrovik.feature.shophome.domain.model.ConsumerShop
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase
import com.torrovik.feature.shophome.presentation.ui.components.OrderFeedbackSheetAction
import com.torrovik.feature.shophome.presentation.ui.components.ShopListSwitcherSheetAction
import com.torrovik.feature.shophome.presentation.ui.components.mappers.ShopListSwitcherMapper
import com.torrovik.feature.shoployalty.domain.model.ShopLoyaltyEligibility
import com.torrovik.feature.shoployalty.domain.usecase.ShopLoyaltyEligibilityUseCase
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.repositories.user.UserRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.analytics.events.feedback.DismissedFeedbackEvent
import com.torrovik.storefront.analytics.events.feedback.DisplayedFeedbackEvent
import com.torrovik.storefront.analytics.events.feedback.SubmittedFeedbackEvent
import com.torrovik.storefront.analytics.events.feedback.toAnalytics
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.ui.home.ShopHomeAction.*
import com.torrovik.storefront.ui.home.nav.BottomBarScreen
import com.torrovik.storefront.ui.home.nav.toAnalyticsTab
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Navigation leaves through two streams: navigationEvent carries bottom bar screens for tab
 * switches, and navigation carries NaviAction values for everything else. The eligibility use case
 * and the flag manager are used only while homeState is built, so they are not kept as fields.
 */
class ShopHomeViewModel(
    private val notificationsPromptDelegate: NotificationPromptDelegate,
    private val dispatchersProvider: DispatchersProvider,
    private val consumerShopRepository: ConsumerShopRepository,
    private val changeShippingTypeUseCase: ChangeShippingTypeUseCase,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val userManager: UserManager,
    private val userRepository: UserRepository,
    private val localStorage: LocalStorage,
    private val supportChat: SupportChat,
    private val pushNotificationManager: PushNotificationManager,
    private val getOrderFeedbackFormUseCase: GetOrderFeedbackFormUseCase,
    private val submitFeedbackUseCase: SubmitFeedbackUseCase,
    private val analytics: Analytics,
    private val addViewedShopUseCase: AddViewedShopUseCase,
    shopLoyaltyEligibilityUseCase: ShopLoyaltyEligibilityUseCase,
    featureFlagManager: FeatureFlagManager
) : ViewModel() {

    /**
     * A default MutableSharedFlow has no replay and no buffer, so a screen emitted while nothing
     * collects is lost, and emit suspends until every current collector has taken it.
     */
    private val _navigationEvent = MutableSharedFlow<BottomBarScreen<*>>()
    val navigationEvent: SharedFlow<BottomBarScreen<*>> = _navigationEvent.asSharedFlow()

    /**
     * distinctUntilChanged stops a repeated equal shop from restarting the eligibility query, and
     * flatMapLatest cancels the previous shop's eligibility flow when the shop changes. Because of
     * WhileSubscribed, homeState.value stays at the default ShopHomeState until the screen
     * collects it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val homeState = consumerShopRepository.currentShop
        .distinctUntilChanged()
        .flatMapLatest { shop ->
            shopLoyaltyEligibilityUseCase.isEligible(shop.shop.id).map { ShopAndLoyalty(shop, it) }
        }.let {
            // combine emits only after all three sources have emitted at least once, and again
            // whenever any one of them emits.
            combine(
                it,
                localStorage.shouldShowShopSwitcherTooltip(),
                localStorage.shouldShowShopLoyaltyTooltip(),
            ) { shopAndEligibility, shouldShowShopSwitcherTooltip, shouldShowShopLoyaltyTooltip ->
                val shopSwitcherFeatureEnabled =
                    featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ShopSwitcherTooltip)
                val shopLoyaltyEligibility = shopAndEligibility.shopLoyaltyEligibility
                // A null eligibility counts as loyalty disabled, which also turns off the loyalty
                // tooltip and shouldShowShopLoyalty.
                val shopLoyaltyFeatureEnabled = shopLoyaltyEligibility?.let {
                    // Loyalty counts as enabled only when both checks pass; for example, flag
                    // enabled but isLoyaltyV2 false gives false.
                    it.isFeatureFlagEnabled && it.isLoyaltyV2
                } ?: false
                // At most one tooltip is active, and the shop switcher tooltip wins. With both
                // preferences true and both features enabled the result is ShopSwitcher. The
                // loyalty tooltip appears only once the switcher preference emits false or its
                // flag is off.
                val activeTooltip: ActiveTooltip? = when {
                    shouldShowShopSwitcherTooltip && shopSwitcherFeatureEnabled -> ActiveTooltip.ShopSwitcher

                    shouldShowShopLoyaltyTooltip && shopLoyaltyFeatureEnabled -> ActiveTooltip.ShopLoyalty(
                        shopColor = ColorMapper.getColor(shopAndEligibility.consumerShop.shop.brandColor),
                        shopName = shopAndEligibility.consumerShop.shop.name,
                    )

                    else -> null
                }

                // shouldShowShopLoyalty depends only on eligibility, not on whether the loyalty
                // tooltip is pending.
                ShopHomeState(
                    currentShopImageUrl = shopAndEligibility.consumerShop.shop.logo,
                    activeTooltip = activeTooltip,
                    shouldShowShopLoyalty = shopLoyaltyFeatureEnabled
                )
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            ShopHomeState()
        )

    private val _navigation = MutableSharedFlow<NaviAction>()
    val navigation: SharedFlow<NaviAction> get() = _navigation.asSharedFlow()

    /**
     * Holds one sheet at a time. Setting None closes any sheet, and setting a new sheet replaces
     * the one shown.
     */
    private val _sheetState = MutableStateFlow<BottomSheetState>(BottomSheetState.None)
    val sheetState: StateFlow<BottomSheetState> get() = _sheetState.asStateFlow()

    private val _snackbarState = MutableSharedFlow<SnackbarType>()
    val snackbarState: SharedFlow<SnackbarType> get() = _snackbarState.asSharedFlow()

    /**
     * FirebaseMessaging.getInstance runs only on the first token request, not when the view model
     * is built.
     */
    private val firebase: FirebaseMessaging by lazy(FirebaseMessaging::getInstance)

    init {
        viewModelScope.launch {
            // If the use case returns null, or the questionnaire cannot be mapped to UI data, no
            // sheet opens and no displayed event is logged.
            getOrderFeedbackFormUseCase()?.let { questionnaire ->
                val feedbackForm = questionnaire.toFeedbackFormUIData() ?: return@launch
                _sheetState.value = BottomSheetState.OrderFeedbackSheet(feedbackForm)
                analytics.logEvent(DisplayedFeedbackEvent(feedbackForm.orderId, feedbackForm.shopId))
            }
        }
    }

    fun onResume() {
        viewModelScope.launch {
            val hasCurrentShop = consumerShopRepository.hasCurrentShop()
            // Checked on every resume, so losing the current shop while away sends the user to
            // feed search, which then clears this task.
            if (!hasCurrentShop) {
                // shouldFinish is true here so the search screen clears this task; the shop
                // switcher's search option passes false.
                emitNavigationAction(NaviAction.OpenFeedSearch(shouldFinish = true))
            }
        }
    }

    fun handleUIAction(action: ShopHomeAction) {
        when (action) {
            is BottomNavigationItemClicked -> action.also {
                trackBottomNavItemClicked(it.item.toAnalyticsTab())
                // Uses the current homeState snapshot. Opening Rewards while the loyalty tooltip
                // is active records it as shown; other tabs, or no active tooltip, leave storage
                // untouched.
                val shown = it.item == BottomBarScreen.Rewards &&
                        homeState.value.activeTooltip is ActiveTooltip.ShopLoyalty
                if (shown) {
                    localStorage.onShowShopLoyalty()
                }
            }

            is OnShopListSwitcherSheetAction -> onShopListSwitcherSheetAction(action)
            is OnOrderFeedbackSheetAction -> onOrderFeedbackSheetAction(action)
            is OpenShopSwitcher -> {
                // Loading the list runs in its own coroutine, so both analytics events below are
                // logged even if loading fails.
                openShopSwitcher()
                trackBottomNavItemClicked(TabSelectedEvent.TabOptions.ShopSwitcher)
                trackShopSwitcherClicked(action.location)
            }

            // Object actions are matched by value, without is.
            CheckNotificationPrompt -> checkNotificationPermissionsPrompt()
            LaunchSignInWithEmail -> emitNavigationAction(NaviAction.LaunchSignInWithEmail)
            LaunchSignInWithGoogle -> emitNavigationAction(NaviAction.LaunchSignInWithGoogle)
            is LaunchWebPage -> emitNavigationAction(NaviAction.LaunchWebPage(action.url, action.pageTitle))
            is ShowAchievementDetailSheet -> emitNavigationAction(
                NaviAction.ShowAchievementDetailSheet(
                    action.achievementId
                )
            )

            ShowRedeemRewardSheet -> emitNavigationAction(NaviAction.ShowRedeemRewardSheet)
            is NavigateTo -> emitNavigationEvent(action.screen)
            // The empty-screen button always sends the user back to the ShopHome tab.
            EmptyScreenButtonClicked -> emitNavigationEvent(BottomBarScreen.ShopHome)
            OpenCart -> emitNavigationAction(NaviAction.OpenCart)
            is OpenOrderDetailsById -> emitNavigationAction(
                NaviAction.OpenOrderDetailsById(
                    action.orderId,
                    action.hasMadeANewOrder
                )
            )

            is OpenOrderDetailsByUuid -> emitNavigationAction(
                NaviAction.OpenOrderDetailsByUuid(
                    action.orderUuid,
                    action.hasMadeANewOrder
                )
            )

            is OpenCustomerSupportChat -> openConversation(action.conversationId)
            is OpenAccountActivity -> emitNavigationAction(NaviAction.OpenAccountActivity)
            is OpenAboutUsActivity -> emitNavigationAction(NaviAction.OpenAboutUsActivity(action.shopId))
            is SwitchShippingType -> switchShippingType(action.shippingType)
            is OnLoyaltyModuleAction -> onLoyaltyModuleAction(action.action)
            is ShowFeeDisclosureSheet -> emitNavigationAction(
                NaviAction.ShowFeeDisclosureSheet(
                    action.feeDisclosureData
                )
            )
        }
    }

    private fun trackShopSwitcherClicked(location: ApplicationLocation) {
        analytics.logEvent(ShopSwitcherClickedEvent(location))
    }

    private fun trackBottomNavItemClicked(tab: TabSelectedEvent.TabOptions) {
        analytics.logEvent(TabSelectedEvent(tab))
    }

    private fun checkNotificationPermissionsPrompt() {
        if (notificationsPromptDelegate.shouldShowPrompt()) {
            emitNavigationAction(NaviAction.LaunchNotificationPrompt)
        }
    }

    /**
     * The emit runs in a new coroutine on the default dispatcher, so callers never suspend while
     * collectors receive it. The returned Job is not used by callers.
     */
    private fun emitNavigationAction(action: NaviAction) = viewModelScope.launch(dispatchersProvider.default) {
        _navigation.emit(action)
    }

    /**
     * Same pattern as emitNavigationAction, but for tab switches on navigationEvent.
     */
    private fun emitNavigationEvent(screen: BottomBarScreen<*>) = viewModelScope.launch(dispatchersProvider.default) {
        _navigationEvent.emit(screen)
    }

    private fun openShopSwitcher() {
        viewModelScope.launch {
            // Failures are ignored and the sheet stays as it was
            runCatching {
                // Waits for the first non-null shop list, so the sheet opens only after the
                // repository has shops. If none ever arrive, this coroutine waits until
                // viewModelScope ends.
                val shopList = consumerShopRepository.shops
                    .filterNotNull()
                    .first()
                    .let(ShopListSwitcherMapper::mapShopInfoPickerList)
                _sheetState.value = BottomSheetState.ListSwitcherSheet(shopList)
                // The switcher is recorded as shown only after the sheet state has been set.
                localStorage.onShowShopSwitcher()
            }
        }
    }

    /**
     * Each branch ends by setting the sheet to None, so every switcher action closes it.
     */
    private fun onShopListSwitcherSheetAction(uiAction: OnShopListSwitcherSheetAction) = viewModelScope.launch {
        val action = uiAction.action
        when (action) {
            ShopListSwitcherSheetAction.OnSearchShop -> {
                analytics.logEvent(ClickedSwitchToDifferentShopEvent)
                emitNavigationAction(NaviAction.OpenFeedSearch(shouldFinish = false))
                _sheetState.value = BottomSheetState.None
            }

            is ShopListSwitcherSheetAction.OnSelectShop -> {
                val shopModel = action.shop

                // The shop is recorded as viewed before the selection is logged and before the
                // ShopHome tab is requested.
                addViewedShopUseCase(Shop.IdOnly(shopModel.id))
                analytics.logEvent(SelectedShopEvent(shopModel.id))

                emitNavigationEvent(BottomBarScreen.ShopHome)

                _sheetState.value = BottomSheetState.None
            }

            ShopListSwitcherSheetAction.OnDismiss -> {
                _sheetState.value = BottomSheetState.None
            }
        }
    }

    /**
     * Dismiss and FeedbackSubmitted launch coroutines because submitting suspends, while
     * QuestionAnswered only updates state and runs at once. The when's value is not used.
     */
    private fun onOrderFeedbackSheetAction(uiAction: OnOrderFeedbackSheetAction) = when (val action = uiAction.action) {
        is OrderFeedbackSheetAction.Dismiss -> viewModelScope.launch {
            _sheetState.value = BottomSheetState.None
            // The second argument is true for a dismissal and false for a real submission. The
            // sheet closes before the call, and the analytics event is logged only after the call
            // returns.
            submitFeedbackUseCase(action.form, true)
            analytics.logEvent(DismissedFeedbackEvent(action.form.orderId, action.form.shopId))
        }

        is OrderFeedbackSheetAction.FeedbackSubmitted -> viewModelScope.launch {
            // emit suspends until current snackbar collectors take the message, so the sheet
            // closes only after delivery. With no collector, the message is dropped and the sheet
            // closes at once.
            _snackbarState.emit(SnackbarType.ThanksForFeedbackMessage)
            _sheetState.value = BottomSheetState.None
            submitFeedbackUseCase(action.form, false)
            analytics.logEvent(SubmittedFeedbackEvent(action.form))
        }

        is OrderFeedbackSheetAction.QuestionAnswered -> {
            // Each answer builds an updated form and republishes it as the sheet state, so the
            // open sheet shows the new answer. Answers whose analytics mapping returns null log
            // nothing.
            val updatedForm: FeedbackFormUIData = action.form.updateFormWithAnswer(action.question, action.answer)
            val answeredQuestionEvent = action.answer.toAnalytics(action.form.shopId, action.form.orderId)
            answeredQuestionEvent?.let { analytics.logEvent(it) }
            _sheetState.value = BottomSheetState.OrderFeedbackSheet(updatedForm)
        }
    }

    /**
     * Redeem and info open sheets through NaviAction, while the reward card switches tab through
     * navigationEvent.
     */
    private fun onLoyaltyModuleAction(action: LoyaltySmallCardNaviAction) = when (action) {
        LoyaltySmallCardNaviAction.OpenRedeemScreen -> emitNavigationAction(NaviAction.ShowRedeemRewardSheet)
        LoyaltySmallCardNaviAction.OpenRewardTab -> emitNavigationEvent(BottomBarScreen.Rewards)
        LoyaltySmallCardNaviAction.ShowInfoSheet -> emitNavigationAction(NaviAction.ShowInfoSheet)
    }

    private fun openConversation(conversationId: String) {
        // Logged-out users open the chat with a null user and no repository call.
        if (userManager.isLoggedIn()) {
            viewModelScope.launch {
                // The user is loaded before the chat action is emitted, so the chat opens only
                // after this call returns.
                val userId = userRepository.getUser()
                emitNavigationAction(
                    NaviAction.OpenCustomerSupportChat(
                        conversationId = conversationId,
                        user = userId
                    )
                )
            }
        } else {
            emitNavigationAction(
                NaviAction.OpenCustomerSupportChat(
                    conversationId = conversationId,
                    user = null
                )
            )
        }
    }

    private fun switchShippingType(userSelectedShippingType: ShippingType) {
        // Selecting the type already stored does nothing, so the use case runs only on a real
        // change.
        if (userSelectedShippingType != shippingTypeRepository.getShippingType()) {
            changeShippingTypeUseCase(userSelectedShippingType)
        }
    }

    /**
     * A null token skips all three steps. Otherwise the token goes to push registration, the
     * support chat and local storage, in that order.
     */
    fun updateFirebaseToken() {
        viewModelScope.launch {
            getFirebaseToken()?.let {
                pushNotificationManager.registerPushMessagesToken(it)
                supportChat.updatePushMessagesToken(it)
                localStorage.setFireBaseToken(it)
            }
        }
    }

    /**
     * Turns the Task callback into a suspend result. Every branch resumes exactly once, with the
     * token or with null, so callers get null instead of an exception on failure.
     */
    private suspend fun getFirebaseToken(): String? = suspendCoroutine { cont ->
        firebase.token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A successful task whose result is null or empty is treated as a failure: it is
                // logged and null is returned.
                task.result?.takeUnless { it.isEmpty() }
                    ?.run(cont::resume)
                    ?: run {
                        logWithSource {
                            level = Level.ERROR
                            message = getMessageWithLogSource("Firebase returned an empty token")
                        }
                        cont.resume(null)
                    }
            } else {
                // Task failures are logged at ERROR level, with the task's exception attached when
                // there is one.
                logWithSource {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Firebase/Braze registration failed")
                    task.exception?.let { throwable = it }
                }
                cont.resume(null)
            }
        }
    }

    /**
     * Pairs the shop with its possibly null eligibility, so the combine step receives both from
     * one upstream flow.
     */
    private data class ShopAndLoyalty(
        val consumerShop: ConsumerShop,
        val shopLoyaltyEligibility: ShopLoyaltyEligibility?,
    )
}
