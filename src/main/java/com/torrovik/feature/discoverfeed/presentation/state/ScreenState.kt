/*
 * Models the discover feed screen as one of five exclusive states; only Loaded carries shops with
 * their sort and filter states, and Error carries the dialog info to show.
 */
package com.torrovik.feature.discoverfeed.presentation.state

import com.torrovik.components.library.dialog.model.DialogInfo
import com.torrovik.components.library.patterns.cards.ShopCardModel

internal sealed interface ScreenState {
    data object Initial : ScreenState
    data class Loading(val city: String?, val filtersEnabled: Boolean) : ScreenState
    data class Loaded(
        val shops: List<ShopCardModel>,
        val sortsState: SortsState,
        val filtersState: FiltersState,
    ) : ScreenState
    data object Empty : ScreenState
    data class Error(val info: DialogInfo) : ScreenState
}
