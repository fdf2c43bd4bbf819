/*
 * Builds the floating cart button's UI state by combining the item count from a shared
 * CartButtonDelegate with the current shop's brand color, and forwards clicks and the analytics
 * location to that delegate. The delegate is initialized with this ViewModel's scope when the
 * ViewModel is created.
 */
package com.torrovik.feature.shophome.presentation.ui.components.cart

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.shop.brandColor
import com.torrovik.core.ui.cart.CartButtonDelegate
import com.torrovik.core.ui.mappers.ColorMapper
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
public class FloatingCartViewModel @Inject constructor(
    private val cartButtonDelegate: CartButtonDelegate,
    consumerShopRepository: ConsumerShopRepository
) : ViewModel() {
    /**
     * distinctUntilChanged stops repeated shop updates that have the same brand color from
     * rebuilding the button state.
     */
    private val brandColor = consumerShopRepository.currentShop.map { shopDetails ->
        shopDetails.shop.brandColor
    }.distinctUntilChanged()

    /**
     * Stays null until both the cart state and the brand color have emitted, and collection only
     * starts on the first subscriber.
     */
    public val state: StateFlow<FloatingCartButtonState?> = combine(
        cartButtonDelegate.cartButtonState,
        brandColor
    ) { cartButtonState, color ->
        FloatingCartButtonState(
            numOfItems = cartButtonState.numOfItems,
            color = ColorMapper.getColor(color)
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, initialValue = null)

    init {
        // Any work the delegate launches in viewModelScope is cancelled when the ViewModel is
        // cleared.
        cartButtonDelegate.init(viewModelScope)
    }

    public fun onCartClick(context: Context) {
        cartButtonDelegate.onCartButtonClick(context)
    }

    public fun setApplicationLocation(applicationLocation: ApplicationLocation) {
        // The location is captured in a lambda that always returns this fixed value.
        cartButtonDelegate.setApplicationLocationHandler { applicationLocation }
    }
}
