/*
 * Drives a screen that lists shops where loyalty points were earned and lets the user move the
 * unused points to one selected shop. Loading starts as soon as the view model is created, and the
 * result is published as a single state: loading, error, or content with the point total, the shop
 * list, the chosen shop and a transfer-in-progress flag. User input arrives only through onIntent,
 * which changes that state or starts repository calls. A successful transfer is reported as a
 * one-off navigation action rather than as a state.
 */
package com.torrovik.feature.shoployalty.presentation.components.transfer

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.Analytics
import com.torrovik.feature.launchers.WebPageLauncher
import com.torrovik.feature.shoployalty.domain.analytics.ClickedTransferPointsEvent
import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository
import com.torrovik.feature.shoployalty.presentation.R
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class TransferPointsViewModel @Inject constructor(
    private val shopLoyaltyRepository: ShopLoyaltyRepository,
    private val webPageLauncher: WebPageLauncher,
    private val resources: Resources,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Starts as Loading so the screen shows progress before the first fetch finishes.
     */
    private val _state = MutableStateFlow<TransferPointsState>(value = TransferPointsState.Loading)
    val state = _state.asStateFlow()

    /**
     * Created with no replay and no buffer, so an action emitted while nobody collects is lost.
     */
    private val _actions = MutableSharedFlow<TransferPointsAction>()
    val actions = _actions.asSharedFlow()

    init {
        loadShops()
    }

    fun onIntent(intent: TransferPointsIntent) {
        when (intent) {
            is TransferPointsIntent.SelectShop -> onSelectShop(shopUuid = intent.shopUuid)
            TransferPointsIntent.TransferPoints -> onTransferPoints()
            is TransferPointsIntent.ShowTermsAndConditions -> onShowTermsAndConditions(intent = intent)
            // Retry reuses the initial load, which first puts the screen back into Loading.
            TransferPointsIntent.Retry -> loadShops()
        }
    }

    private fun loadShops() {
        // Set synchronously, before the coroutine starts, so a retry from Error shows progress at
        // once.
        _state.value = TransferPointsState.Loading
        viewModelScope.launch {
            runCatching { shopLoyaltyRepository.getShopsWithEarnedPoints() }
                .onSuccess { points ->
                    val shops = points.shops.map { it.toTransferShopUI() }
                    _state.value = TransferPointsState.Content(
                        points = points.totalUnusedPoints,
                        shops = shops
                    )
                }
                .onFailure { e ->
                    logWithSource {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Error loading shops with earned points")
                        throwable = e
                    }
                    _state.value = TransferPointsState.Error
                }
        }
    }

    private fun onSelectShop(shopUuid: String) {
        // Ignored unless content is shown; a new selection replaces the previous one.
        val currentState = _state.value as? TransferPointsState.Content ?: return
        _state.value = currentState.copy(selectedShopUuid = shopUuid)
    }

    private fun onTransferPoints() {
        val currentState = _state.value as? TransferPointsState.Content ?: return
        // Does nothing until a shop has been selected.
        val selectedShopUuid = currentState.selectedShopUuid ?: return

        // Logged before the request, so a tap is counted even when the transfer fails.
        analytics.logEvent(ClickedTransferPointsEvent(shopUuid = selectedShopUuid))

        viewModelScope.launch {
            // On success this flag is not cleared; the screen is expected to navigate away.
            _state.value = currentState.copy(isTransferring = true)
            runCatching { shopLoyaltyRepository.transferPoints(shopUuid = selectedShopUuid) }
                .onSuccess {
                    _actions.emit(TransferPointsAction.NavigateToShopLoyalty)
                }
                .onFailure { e ->
                    logWithSource {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Error transferring points for shop $selectedShopUuid")
                        throwable = e
                    }

                    // Restores the snapshot taken when the transfer began, so a shop selected
                    // during the transfer is replaced by the earlier selection.
                    _state.value = currentState.copy(isTransferring = false)
                }
        }
    }

    private fun onShowTermsAndConditions(intent: TransferPointsIntent.ShowTermsAndConditions) {
        // The page title comes from a string resource, while the URL and the launching activity
        // come from the intent.
        webPageLauncher.launch(
            context = intent.activity,
            pageUrl = intent.url,
            pageTitle = resources.getString(R.string.terms_of_service)
        )
    }
}
