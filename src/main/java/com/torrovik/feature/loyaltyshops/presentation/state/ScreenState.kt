/*
 * Closed set of states for a loyalty shops screen: Initial, Loading with an optional city, Loaded
 * shops, Empty, or Error with dialog info.
 */
package com.torrovik.feature.loyaltyshops.presentation.state

import com.torrovik.components.library.dialog.model.DialogInfo
import com.torrovik.components.library.patterns.cards.ShopCardModel

sealed interface ScreenState {

    data object Initial : ScreenState

    data class Loading(val city: String?) : ScreenState

    data class Loaded(val shops: List<ShopCardModel>) : ScreenState

    data object Empty : ScreenState

    data class Error(
        val info: DialogInfo,
    ) : ScreenState
}
