/*
 * Forwards screen actions to the UI through a shared flow and shows loyalty snackbars for
 * whichever shop is current. On creation it starts watching the repository's current shop. Each
 * non-null shop restarts the loyalty snackbar subscription and cancels the previous one. When a
 * reward item exists, a custom-action snackbar gets an action that checks the cart and then opens
 * that item's details. Share actions are logged to analytics before they are emitted.
 */
package com.torrovik.feature.shopmenu.presentation.ui

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.snackbar.SnackbarType
import com.torrovik.core.ui.snackbar.SnackbarDelegate
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.dialog.presentation.ClearCartDialogDelegate
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate
import com.torrovik.feature.loyalty.domain.model.messaging.BannerType
import com.torrovik.feature.loyalty.domain.usecase.GetLoyaltyMenuSnackbarFlowUseCase
import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.presentation.OrderInterruptionState
import com.torrovik.feature.shopmenu.analytics.events.ClickedShareMenuEvent
import com.torrovik.feature.shopmenu.domain.models.menu.Product
import com.torrovik.feature.shopmenu.domain.usecases.OnGetRewardItemUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class ShopFeatureViewModel(
    val snackbarDelegate: SnackbarDelegate,
    val alertDialogHandler: AlertDialogDisplayHandler,
    private val analytics: Analytics,
    private val dispatchersProvider: DispatchersProvider,
    private val shopRepository: ShopRepository,
    private val getLoyaltyMenuSnackbarFlowUseCase: GetLoyaltyMenuSnackbarFlowUseCase,
    private val getRewardItemUseCase: OnGetRewardItemUseCase,
    private val loyaltyAnalyticsDelegate: LoyaltyAnalyticsDelegate,
    private val clearCartDialogDelegate: ClearCartDialogDelegate,
) : SliceViewModel() {

    /**
     * Uses default settings with no replay and no extra buffer, so an action emitted while nothing
     * collects `shopAction` is lost rather than delivered later.
     */
    private val _shopAction = MutableSharedFlow<ShopAction>()
    val shopAction = _shopAction.asSharedFlow()
    /**
     * Kept so a new shop can cancel the previous shop's snackbar subscription.
     */
    private var loyaltyMessagesJob: Job? = null

    init {
        observeCurrentShopData()
    }

    /**
     * Also called from the reward snackbar's confirm callback, so both UI and internal actions
     * reach collectors the same way. Share analytics are logged synchronously, before the emit
     * coroutine runs.
     */
    fun handleAction(action: ShopAction) {
        if (action is ShopAction.ShareShop) {
            trackShareShopAnalytics(shopId = action.shopId)
        }

        // `emit` may suspend until collectors take the value, so it runs in a coroutine instead of
        // blocking the caller.
        getSafeViewModelScope().launch {
            _shopAction.emit(action)
        }
    }

    private fun observeCurrentShopData() {
        // Null values are dropped, so no loyalty subscription starts until a shop is known.
        shopRepository.currentShopDataFlow.filterNotNull().safeFlow(
            context = dispatchersProvider.default
        ) { shopData ->
            observeLoyaltyMessages(shopData)
        }
    }

    private fun observeLoyaltyMessages(shop: FullShopData) {
        // Switching from shop A to shop B stops A's snackbars before B's subscription is stored
        // here.
        loyaltyMessagesJob?.cancel()
        loyaltyMessagesJob = getLoyaltyMenuSnackbarFlowUseCase(shop.id).safeFlow(
            context = dispatchersProvider.default
        ) { snackbar ->
            var bannerType = BannerType.EARN

            val updatedSnackbar = if (snackbar is SnackbarType.TextWithLeftIconAndCustomAction) {
                // Looked up again for each snackbar. A null result leaves the snackbar unchanged
                // and the banner type as EARN.
                val rewardItem = getRewardItemUseCase()
                if (rewardItem != null) {
                    bannerType = BannerType.REDEEM_WITH_ACTION
                    // Only `action` is replaced. The click is logged first, and the cart check
                    // decides whether `onConfirmAction` runs. That callback goes through
                    // `handleAction`, so the reward item opens via `shopAction`.
                    snackbar.copy(
                        action = {
                            loyaltyAnalyticsDelegate.onClickedOpenRewardPage(
                                shop.id,
                                ApplicationLocation.MenuScreen
                            )
                            clearCartDialogDelegate.checkCartAndProceedWith(
                                alertDialogHandler = alertDialogHandler,
                                shopId = shop.id,
                                onConfirmAction = {
                                    handleAction(
                                        ShopAction.OpenItemDetails(
                                            shopData = shop,
                                            product = rewardItem
                                        )
                                    )
                                }
                            )
                        }
                    )
                } else {
                    snackbar
                }
            } else {
                snackbar
            }
            // Shows the possibly modified snackbar. The viewed event then uses that snackbar's
            // message and the final banner type.
            snackbarDelegate.showSnackbar(updatedSnackbar)
            loyaltyAnalyticsDelegate.onSnackbarViewed(
                shopId = shop.id,
                bannerType = bannerType,
                bannerText = updatedSnackbar.message,
                location = ApplicationLocation.MenuScreen
            )
        }
    }

    /**
     * Sends the string `value` of MenuScreen, while the loyalty events receive the enum itself.
     */
    private fun trackShareShopAnalytics(shopId: Int) {
        analytics.logEvent(
            event = ClickedShareMenuEvent(
                shopId = shopId,
                location = ApplicationLocation.MenuScreen.value,
            )
        )
    }

    /**
     * Only ShareShop triggers extra work in `handleAction`; every other case is emitted unchanged.
     */
    sealed class ShopAction {
        data class ShowOrderInterruption(val orderInterruptionState: OrderInterruptionState) :
            ShopAction()

        data class OpenDeals(val shopData: FullShopData) : ShopAction()
        data class OpenShopDetails(val shopData: FullShopData, val bannerText: String?) :
            ShopAction()

        data object OpenInternetSettingsClicked : ShopAction()
        data class OpenItemDetails(val shopData: FullShopData, val product: Product) : ShopAction()
        data object ShowFeesBreakdownPrompt : ShopAction()
        data class StartPhoneCall(val phoneNumber: String) : ShopAction()
        data class ShareShop(val shopId: Int, val shopName: String, val shopUrl: String) :
            ShopAction()
    }
}
