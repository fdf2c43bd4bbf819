/*
 * Builds the shop switcher's screen state by combining the shop list flow with the current address
 * flow, and recomputes it whenever either one emits. Each computed state calls
 * localStorage.onShowShopSwitcher before it is exposed through a StateFlow that starts empty. User
 * actions come in through onAction. Tapping my location opens the address launcher. Picking a
 * recent shop records it as viewed and then logs a selection event.
 */
package com.torrovik.feature.shophome.presentation.ui.escapehatch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.domain.models.formatAddressOrNull
import com.torrovik.core.domain.models.toLocation
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.core.util.distanceInMiles
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.launchers.AddressAndOrderFulfillmentLauncher
import com.torrovik.feature.shophome.domain.analytics.SelectedShopEvent
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase
import com.torrovik.storage.local.preferences.LocalStorage

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EscapeHatchViewModel(
    private val consumerShopRepository: ConsumerShopRepository,
    private val addressRepository: AddressRepository,
    private val addViewedShopUseCase: AddViewedShopUseCase,
    private val analytics: Analytics,
    private val addressAndOrderFulfillmentLauncher: AddressAndOrderFulfillmentLauncher,
    private val localStorage: LocalStorage,
) : ViewModel() {
    /**
     * combine emits only after both flows have emitted once, and until then collectors see
     * initialValue; WhileSubscribed() stops upstream right after the last collector leaves, so a
     * new collector restarts it.
     */
    val uiState: StateFlow<EscapeHatchUiState> = combine(
        consumerShopRepository.shops,
        addressRepository.currentAddressFlow,
    ) { shops, address ->
        val recentShops = shops?.let(EscapeHatchMapper::selectRecentShops).orEmpty()
        // When the address is null, every distance the mapper asks for is null.
        val originLocation = address?.toLocation()
        // The mapper receives a distance function, not precomputed values, so it decides which
        // locations to measure.
        EscapeHatchMapper.toUiState(
            myLocationAddress = address?.let {
                formatAddressOrNull(it.address, it.city, it.state, it.zipcode)
            },
            currentShop = shops?.currentShop,
            recentShops = recentShops,
            distanceToUserInMiles = { location ->
                if (originLocation != null) distanceInMiles(location, originLocation) else null
            },
        )
    }
        .onEach {
            // Runs for every combined emission, even when it equals the previous state, because it
            // sits before stateIn.
            localStorage.onShowShopSwitcher()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = EscapeHatchUiState(
                myLocationAddress = null,
                currentShop = null,
                recentShops = emptyList(),
            )
        )

    /**
     * OnCurrentShopClick and OnFindAnotherShopClick are deliberately no-ops.
     */
    fun onAction(action: EscapeHatchAction) {
        when (action) {
            is EscapeHatchAction.OnMyLocationClick ->
                addressAndOrderFulfillmentLauncher.launch(action.activity)

            is EscapeHatchAction.OnCurrentShopClick -> Unit

            is EscapeHatchAction.OnRecentShopClick -> onRecentShopClick(action.shop)

            is EscapeHatchAction.OnFindAnotherShopClick -> Unit
        }
    }

    private fun onRecentShopClick(shop: Shop.Details) {
        // The use case and the event run in order, so the event is logged only if
        // addViewedShopUseCase returns normally.
        viewModelScope.launch {
            addViewedShopUseCase(shop)
            analytics.logEvent(SelectedShopEvent(shop.id))
        }
    }
}
