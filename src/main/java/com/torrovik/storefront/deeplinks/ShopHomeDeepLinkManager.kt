/*
 * Turns deep links and pending web-to-app transitions into screen navigation, analytics events and
 * promo codes for the shop home screen. onResume starts two coroutine collectors in the injected
 * scope, one on the handler's pending transitions and one on the linking manager's action flow,
 * and onPause cancels them and disposes any promo search still running. Promo codes pass through
 * handlePromoCodeApplication, which may ask the UI to drop reward items first. setPromoCode then
 * searches the repository and puts the first active match into the cart. Navigation and the reward
 * dialog need setUIActionHandler to have been called, since every UI call goes through a nullable
 * handler.
 */
package com.torrovik.storefront.deeplinks

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.feature.deeplinks.handler.PendingTransition
import com.torrovik.feature.deeplinks.handler.WebToAppTransition
import com.torrovik.managers.deeplinking.DeepLinkingManager
import com.torrovik.managers.deeplinks.DeepLinkAction
import com.torrovik.managers.deeplinks.LegacyFormatAction
import com.torrovik.remote.models.cart.PromoSearchResponse
import com.torrovik.repositories.promocode.PromoRepository
import com.torrovik.storefront.analytics.events.AddedPromoCodeEvent
import com.torrovik.storefront.analytics.events.AppContinueActivityEvent
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionHandler
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.util.DeepLinkLogging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShopHomeDeepLinkManager(
    private val deepLinkingManager: DeepLinkingManager,
    private val deepLinkActionHandler: DeepLinkActionHandler,
    private val promoRepository: PromoRepository,
    private val cartManager: CartManager,
    private val coroutineScope: CoroutineScope,
    private val analytics: Analytics,
    private val trackClickedViewMenuEventUseCase: TrackClickedViewMenuEventUseCase,
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase
) {

    /**
     * Stays null until setUIActionHandler is called, and every use is a safe call, so screen
     * requests made before then do nothing. With no handler and rewards in the cart, neither
     * dialog callback runs, so the promo code is not applied and the linking state is not reset.
     */
    private var uiActionHandler: UIActionHandler? = null
    /**
     * Holds the two collector jobs started in onResume, so onPause and the next onResume can
     * cancel both together.
     */
    private val deepLinkJobs = mutableListOf<Job>()
    /**
     * Holds the promo search subscription; clear() disposes it but leaves the container usable for
     * later searches.
     */
    private val disposableContainer = CompositeDisposable()
    /**
     * Set when a search starts and cleared when it succeeds or fails, so a search cut off by
     * onPause leaves the code here for onResume to search again.
     */
    private var pendingPromoCode: String? = null

    /**
     * Cancels the old collectors first, so resuming twice without a pause does not leave duplicate
     * collectors handling each transition twice.
     */
    fun onResume() {
        cancelAndClearDeepLinkJobs()
        deepLinkJobs.add(checkDeepLinks())
        deepLinkJobs.add(
            deepLinkingManager.deepLinkActionFlow
                .onEach { onDeepLinkAction(it) }
                .launchIn(coroutineScope)
        )
        // Only a search that onPause disposed is started again; one still running is left alone.
        if (disposableContainer.size() == 0) pendingPromoCode?.let { setPromoCode(it) }
    }

    /**
     * Stops both collectors and the promo search but keeps pendingPromoCode, which is what lets
     * onResume retry an unfinished search.
     */
    fun onPause() {
        cancelAndClearDeepLinkJobs()
        disposableContainer.clear()
    }

    fun setUIActionHandler(uiActionHandler: UIActionHandler) {
        this.uiActionHandler = uiActionHandler
    }

    /**
     * Only passes the link on; the parsed action comes back later through deepLinkActionFlow,
     * which is collected only while resumed.
     */
    fun onDeeplinkObtained(deeplink: String) {
        deepLinkingManager.performDeepLink(deeplink)
    }

    /**
     * The view-menu event is tracked with PushNotification as location. With a promo code it is
     * tracked only after the code is applied, possibly after the reward dialog. With no code and
     * shopId 12 it is tracked at once, and with shopId 0 nothing is tracked.
     */
    fun handlePromoCodeIfNecessary(promoCode: String?, shopId: Int) {
        if (promoCode != null) {
            handlePromoCodeApplication(promoCode, shopId) { foundPromoCode, foundShopId ->
                setPromoCode(foundPromoCode)
                processShopMenuDeepLink(foundShopId, ApplicationLocation.PushNotification)
            }
        } else {
            processShopMenuDeepLink(shopId, ApplicationLocation.PushNotification)
        }
    }

    /**
     * Cancelling does not remove a job, so the list is cleared as well to stop cancelled jobs from
     * piling up.
     */
    private fun cancelAndClearDeepLinkJobs() {
        deepLinkJobs.forEach { job ->
            job.cancel()
        }
        deepLinkJobs.clear()
    }

    /**
     * Maps each pending transition to its handler and then marks it consumed. A type not listed
     * returns from the lambda early, so it is neither consumed nor reset here.
     */
    private fun checkDeepLinks(): Job {
        return deepLinkActionHandler.pendingTransition
            .onEach { pendingTransition: WebToAppTransition ->
                when (pendingTransition) {
                    is PendingTransition.NewDeepLink -> processNewDeeplinkPendingTransition(
                        pendingTransition = pendingTransition
                    )
                    is PendingTransition.PostOrder -> processPostOrderPendingTransition(
                        pendingTransition = pendingTransition
                    )
                    is PendingTransition.Search -> processSearchPendingTransition()
                    is PendingTransition.ShopMap -> processShopMapPendingTransition()
                    is PendingTransition.Rewards -> processRewardsPendingTransition()
                    is PendingTransition.Order -> processOrderPendingTransition(
                        pendingTransition = pendingTransition
                    )
                    else -> return@onEach
                }

                // Runs only after one of the matched branches, including promo branches whose code
                // may still wait on the reward dialog.
                onFinishPendingTransition()
            }
            .launchIn(coroutineScope)
    }

    /**
     * For ShopMenu the state is reset right away. For the promo actions the reset happens inside
     * the apply callback, or in the keep-reward callback if the user keeps the reward. Any other
     * action is ignored and the state is not reset.
     */
    fun onDeepLinkAction(deepLinkAction: DeepLinkAction) {
        when (deepLinkAction) {
            is LegacyFormatAction.ShopMenu -> {
                DeepLinkLogging.logShopMenuDeepLink(deepLinkAction.shopId)
                sendAppContinueActivityEvent(deepLinkAction.deepLinkParams)
                processShopMenuDeepLink(deepLinkAction.shopId, ApplicationLocation.DeepLink)
                deepLinkingManager.resetState()
            }
            is LegacyFormatAction.ApplyPromoCode -> {
                DeepLinkLogging.logPromoCodeDeepLink(deepLinkAction.promoCode)
                handlePromoCodeApplication(deepLinkAction.promoCode, null) { foundPromoCode, _ ->
                    sendAppContinueActivityEvent(deepLinkAction.deepLinkParams)
                    setPromoCode(foundPromoCode)
                    deepLinkingManager.resetState()
                }
            }
            is LegacyFormatAction.OpenShopMenuAndApplyPromoCode -> {
                DeepLinkLogging.logShopMenuWithPromoCodeDeepLink(deepLinkAction.shopId, deepLinkAction.promoCode)
                handlePromoCodeApplication(deepLinkAction.promoCode, deepLinkAction.shopId) { foundPromoCode, foundShopId ->
                    sendAppContinueActivityEvent(deepLinkAction.deepLinkParams)
                    setPromoCode(foundPromoCode)
                    processShopMenuDeepLink(foundShopId, ApplicationLocation.DeepLink)
                    deepLinkingManager.resetState()
                }
            }
            else -> Unit
        }
    }

    /**
     * For the promo variants the continue-activity event is sent only inside the apply callback,
     * so it is never sent if the user keeps the reward. Home and Menu send it at once.
     */
    private fun processNewDeeplinkPendingTransition(
        pendingTransition: PendingTransition.NewDeepLink
    ) {
        when (pendingTransition) {
            is PendingTransition.Home -> {
                DeepLinkLogging.logHomeDeepLink()
                sendAppContinueActivityEvent(pendingTransition.analyticsData)
            }
            is PendingTransition.HomeWithPromo -> {
                DeepLinkLogging.logPromoCodeDeepLink(pendingTransition.promoCode)
                handlePromoCodeApplication(pendingTransition.promoCode, null) { foundPromoCode, _ ->
                    sendAppContinueActivityEvent(pendingTransition.analyticsData)
                    setPromoCode(foundPromoCode)
                }
            }
            is PendingTransition.Menu -> {
                DeepLinkLogging.logShopMenuDeepLink(pendingTransition.shopId)
                sendAppContinueActivityEvent(pendingTransition.analyticsData)
                processShopMenuDeepLink(pendingTransition.shopId, ApplicationLocation.DeepLink)
            }
            is PendingTransition.MenuWithPromo -> {
                DeepLinkLogging.logShopMenuWithPromoCodeDeepLink(
                    pendingTransition.data.shop.id,
                    pendingTransition.data.promoCode
                )
                handlePromoCodeApplication(
                    pendingTransition.data.promoCode,
                    pendingTransition.data.shop.id
                ) { foundPromoCode, foundShopId ->
                    sendAppContinueActivityEvent(pendingTransition.analyticsData)
                    setPromoCode(foundPromoCode)
                    processShopMenuDeepLink(foundShopId, ApplicationLocation.DeepLink)
                }
            }
        }
    }

    /**
     * Only tracks the view-menu event and does not navigate. For shopId null or 0 nothing is sent,
     * and for 42 the event carries shop 42 and the given location.
     */
    private fun processShopMenuDeepLink(shopId: Int?, applicationLocation: ApplicationLocation) {
        // A missing or zero shop id is not tracked
        val validId = if (shopId != null && shopId != INVALID_SHOP_ID) shopId else null
        validId?.let { safeId ->
            trackClickedViewMenuEventUseCase(
                TrackClickedViewMenuEventUseCase.TrackClickedViewMenuEventParams(
                    shopId = safeId,
                    location = applicationLocation
                )
            )
        }
    }

    /**
     * The shop name may be null in the log. The order screen is opened with hasMadeANewOrder false
     * because the order comes from a link, not from a checkout just made.
     */
    private fun processPostOrderPendingTransition(
        pendingTransition: PendingTransition.PostOrder
    ) {
        DeepLinkLogging.logPostOrderDeepLink(
            orderUuid = pendingTransition.viewOrderDetails.orderUuid,
            shopName = pendingTransition.viewOrderDetails.shop?.name
        )

        uiActionHandler?.showOrderDetailsWithUUID(
            orderUuid = pendingTransition.viewOrderDetails.orderUuid,
            hasMadeANewOrder = false
        )
    }

    private fun processSearchPendingTransition() {
        DeepLinkLogging.logSearchDeepLink()
        uiActionHandler?.showSearchScreen()
    }

    private fun processShopMapPendingTransition() {
        DeepLinkLogging.logMapDeepLink()
        uiActionHandler?.showMapScreen()
    }

    private fun processRewardsPendingTransition() {
        DeepLinkLogging.logRewardsDeepLink()
        uiActionHandler?.showRewardsScreen()
    }

    /**
     * Same as the post-order path, but the order is looked up by its numeric id instead of its
     * UUID.
     */
    private fun processOrderPendingTransition(pendingTransition: PendingTransition.Order) {
        DeepLinkLogging.logOrderDeepLink(pendingTransition.orderId)
        uiActionHandler?.showOrderDetailsWithOrderId(
            orderId = pendingTransition.orderId,
            hasMadeANewOrder = false
        )
    }

    /**
     * Runs applyPromoCode at once when the cart has no reward items. Otherwise it runs only if the
     * user chooses to remove the rewards, after all reward items are removed, while keeping the
     * rewards only resets the linking state. promoCode and shopId reach the callback unchanged.
     */
    private fun handlePromoCodeApplication(
        promoCode: String,
        shopId: Int?,
        applyPromoCode: (promoCode: String, shopId: Int?) -> Unit
    ) {
        if (cartManager.cart.containsRewardItem) {
            uiActionHandler?.showRewardWillBeRemovedDialog(
                onRemoveRewardClicked = {
                    cartManager.removeAllRewardItems()
                    applyPromoCode(promoCode, shopId)
                },
                onKeepRewardClicked = {
                    deepLinkingManager.resetState()
                }
            )
        } else {
            applyPromoCode(promoCode, shopId)
        }
    }

    /**
     * pendingPromoCode is set before subscribing so that a pause during the search can be
     * recovered. Both result handlers run on the main thread, and each call adds its own
     * subscription to the container.
     */
    private fun setPromoCode(promoCode: String) {
        pendingPromoCode = promoCode
        promoRepository
            .searchPromoCodes(tag = promoCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { promoSearchResponse ->
                    pendingPromoCode = null
                    handlePromoSearchResponseSuccess(
                        promoSearchResponse = promoSearchResponse
                    )
                },
                { error ->
                    pendingPromoCode = null
                    handlePromoSearchResponseError(
                        error = error
                    )
                }
            )
            .disposedBy(disposableContainer)
    }

    /**
     * Takes the first code marked active. A null list, an empty list or a list with no active code
     * only logs that the code is not valid, and the cart is left unchanged. The analytics event is
     * logged only when the chosen code has a tag.
     */
    fun handlePromoSearchResponseSuccess(promoSearchResponse: PromoSearchResponse) {
        val promoCode = promoSearchResponse.promoCodes
            ?.firstOrNull { promoCode ->
                promoCode.isActive
            } ?: run {
            DeepLinkLogging.logPromoCodeNotValid()
            return
        }

        val activePromoCode = promoCode.copy(
            isActive = true
        )

        cartManager.setPromoCode(activePromoCode)
        activePromoCode.tag?.let { code ->
            analytics.logEvent(
                AddedPromoCodeEvent(
                    promoCode = code,
                    location = "home_screen"
                )
            )
        }
    }

    /**
     * Records the failure as a promo-code error at the shop home screen with isViewedByUser false,
     * because no message is shown for it here, and then logs it.
     */
    fun handlePromoSearchResponseError(error: Throwable) {
        TrackableError
            .fallback(
                message = error.localizedMessage,
                triggeredBy = TrackableError.TriggerType.PROMO_CODE_ERROR,
                location = ApplicationLocation.ShopHomeScreen
            )
            .run {
                trackTriggeredErrorEventUseCase(trackableError = this, isViewedByUser = false)
            }

        DeepLinkLogging.logPromoCodeAuthFailure(error)
    }

    /**
     * Consumes the transition in the action handler first and then resets the linking manager.
     */
    fun onFinishPendingTransition() {
        deepLinkActionHandler.onPendingTransitionConsumed()
        deepLinkingManager.resetState()
    }

    /**
     * A null or empty map sends nothing; a map such as {"c": "x"} is sent as the parameters of one
     * AppContinueActivityEvent.
     */
    fun sendAppContinueActivityEvent(urlParameters: Map<String, String>?) {
        if (urlParameters?.isNotEmpty() == true) {
            analytics.logEvent(
                AppContinueActivityEvent(
                    appsFlyerUrlParameters = urlParameters
                )
            )
        }
    }

    /**
     * Carries out on screen whatever this manager decides; the reward dialog has to call exactly
     * one of its two callbacks for the promo flow to finish.
     */
    interface UIActionHandler {

        fun showSearchScreen()

        fun showRewardsScreen()

        fun showMapScreen()

        fun showOrderDetailsWithUUID(orderUuid: String, hasMadeANewOrder: Boolean)

        fun showOrderDetailsWithOrderId(orderId: Long, hasMadeANewOrder: Boolean)

        fun showRewardWillBeRemovedDialog(
            onRemoveRewardClicked: () -> Unit,
            onKeepRewardClicked: () -> Unit
        )
    }

    companion object {
        /**
         * Zero means no shop, so processShopMenuDeepLink skips tracking for it just as it does for
         * null.
         */
        const val INVALID_SHOP_ID = 0
    }
}
