package com.torrovik.feature.loyalty.presentation.rewardsdialog

import android.content.res.Resources
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.dialog.presentation.ClearCartDialogDelegate
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate
import com.torrovik.feature.loyalty.analytics.events.ClickedToRedeemRewardEvent
import com.torrovik.feature.loyalty.domain.model.EligibleShop
import com.torrovik.feature.loyalty.domain.repository.EligibleShopsRepository
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.rewardsdialog.model.NaviAction
import com.torrovik.feature.loyalty.presentation.rewardsdialog.model.RewardsDialogUIState
import com.torrovik.feature.loyalty.presentation.rewardsdialog.model.UIAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

/**
 * Turns repository outcomes for eligible shops into dialog UI state, and turns user actions into
 * analytics calls plus one-shot navigation events. Screen state and navigation go out on two
 * separate flows.
 */
class RewardsDialogViewModel(
    val alertDialogDisplayHandler: AlertDialogDisplayHandler,
    private val loyaltyAnalyticsDelegate: LoyaltyAnalyticsDelegate,
    private val clearCartDialogDelegate: ClearCartDialogDelegate,
    private val eligibleShopsRepository: EligibleShopsRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val resources: Resources,
) : SliceViewModel() {

    /**
     * Starts at Loading, so a collector sees the loading state before the repository emits
     * anything. As a StateFlow it keeps only the latest state and skips a new value equal to the
     * current one.
     */
    private val _dialogUIState = MutableStateFlow<RewardsDialogUIState>(RewardsDialogUIState.Loading)

    /**
     * Read-only view of the state. A new collector gets the current state at once, because the
     * underlying StateFlow replays its latest value.
     */
    val dialogUIState: Flow<RewardsDialogUIState> = _dialogUIState.asSharedFlow()

    /**
     * There is no replay, so actions emitted while nothing collects are lost rather than delivered
     * later. One buffer slot with DROP_OLDEST means tryEmit never suspends or fails; if a
     * collector has not yet taken a pending action, a newer one replaces it.
     */
    private val _naviActions: MutableSharedFlow<NaviAction> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val navigation: Flow<NaviAction> = _naviActions.asSharedFlow()

    /**
     * Observation starts when the view model is created, so loading the shops does not wait for
     * the first UI action.
     */
    init {
        safeViewModelScope.launch {
            observeEligibleShops()
        }
    }

    fun handleUIAction(action: UIAction) {
        when (action) {
            UIAction.DialogViewed -> onDialogViewed()
            UIAction.OpenSearchTabClicked -> onOpenSearchTabClicked()
            UIAction.OpenSupportClicked -> onSupportClicked()
            is UIAction.MenuButtonClicked -> onMenuClicked(action.shop)
            is UIAction.RedeemButtonClicked -> onRedeemClicked(action.shop)
            UIAction.HideDialogSheet -> hideDialogSheet()
        }
    }

    private fun observeEligibleShops() {
        eligibleShopsRepository.getEligibleShopsFlow().safeFlow(dispatchersProvider.default) {
            // Each outcome maps to exactly one state: Failed and Loading map to fixed states, and
            // Success maps to a state built from the shop list.
            when (it) {
                is Outcome.Failed -> showFailedScreen()
                Outcome.Loading -> showLoadingScreen()
                is Outcome.Success -> showSuccessScreen(prepareSuccessData(it))
            }
        }
    }

    /**
     * An empty list still counts as a success. It picks the empty-state strings instead of the
     * redeem strings and keeps the list as shops; for example, zero shops gives the empty title
     * with an empty shops list.
     */
    private fun prepareSuccessData(result: Outcome.Success<List<EligibleShop>>): RewardsDialogUIState.Success =
        if (result.value.isNotEmpty()) {
            RewardsDialogUIState.Success(
                title = resources.getString(R.string.progress_dialog_redeem_title),
                subtitle = resources.getString(R.string.progress_dialog_redeem_subtitle),
                description = resources.getString(R.string.progress_dialog_redeem_description),
                shops = result.value,
            )
        } else {
            RewardsDialogUIState.Success(
                title = resources.getString(R.string.progress_dialog_empty_title),
                subtitle = resources.getString(R.string.progress_dialog_empty_subtitle),
                description = resources.getString(R.string.progress_dialog_empty_description),
                shops = result.value,
            )
        }

    private fun showLoadingScreen() {
        // tryEmit on a MutableStateFlow always succeeds, so these helpers need not suspend.
        _dialogUIState.tryEmit(RewardsDialogUIState.Loading)
    }

    private fun showFailedScreen() {
        _dialogUIState.tryEmit(RewardsDialogUIState.Failed)
    }

    private fun showSuccessScreen(state: RewardsDialogUIState.Success) {
        _dialogUIState.tryEmit(state)
    }

    /**
     * Closing the sheet goes through the navigation flow, so like any other action it is lost if
     * nothing is collecting.
     */
    private fun hideDialogSheet() {
        _naviActions.tryEmit(NaviAction.HideModalSheet)
    }

    private fun onDialogViewed() {
        loyaltyAnalyticsDelegate.onViewedRewardsRedemptionScreen()
    }

    /**
     * Analytics is logged before the cart check, so the click is recorded whatever the check then
     * does. The button state is Redeem for an open shop and Schedule for a closed one.
     */
    private fun onRedeemClicked(shop: EligibleShop) {
        loyaltyAnalyticsDelegate.onClickedOpenRewardPage(
            shopId = shop.id,
            location = ApplicationLocation.RewardRedemptionScreen,
            buttonState = if (shop.isOpen) {
                ClickedToRedeemRewardEvent.ButtonState.Redeem
            } else {
                ClickedToRedeemRewardEvent.ButtonState.Schedule
            }
        )
        // Navigation to the reward details happens only inside onConfirmAction. The delegate,
        // given the public alert dialog handler, decides whether and when that callback runs.
        clearCartDialogDelegate.checkCartAndProceedWith(
            alertDialogHandler = alertDialogDisplayHandler,
            shopId = shop.id,
            onConfirmAction = {
                _naviActions.tryEmit(
                    NaviAction.OpenRewardItemDetails(shop.id)
                )
            }
        )
    }

    /**
     * Takes a plain Shop, not an EligibleShop, and passes the whole object on, so the menu
     * destination gets the shop rather than only its id.
     */
    private fun onMenuClicked(shop: Shop) {
        loyaltyAnalyticsDelegate.onClickedShopMenu(
            shopId = shop.id,
            location = ApplicationLocation.RewardRedemptionScreen,
        )
        _naviActions.tryEmit(NaviAction.OpenShopMenu(shop))
    }

    /**
     * Same pattern as the menu: log the click with the redemption-screen location, then emit the
     * matching navigation action.
     */
    private fun onSupportClicked() {
        loyaltyAnalyticsDelegate.onClickedSupportButton(
            location = ApplicationLocation.RewardRedemptionScreen,
        )
        _naviActions.tryEmit(
            NaviAction.OpenSupportPage
        )
    }

    private fun onOpenSearchTabClicked() {
        loyaltyAnalyticsDelegate.onClickedFindYourShop(
            location = ApplicationLocation.RewardRedemptionScreen
        )
        _naviActions.tryEmit(
            NaviAction.OpenSearchTab
        )
    }
}
