/*
 * Models the feed screen as one of six exclusive states: initial, keep-local-thriving loading,
 * error, no address, empty and success. Each state maps to a short status string through
 * statusKey.
 */
package com.torrovik.feature.mssfeed.presentation.models

import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltyModuleData
import com.torrovik.feature.reordering.presentation.models.ReorderModule

sealed class MSSFeedUIState {

    data class Error(
        val message: String
    ) : MSSFeedUIState()

    data object Initial : MSSFeedUIState()

    data object NoAddress : MSSFeedUIState()

    @Suppress("UndocumentedPublicClass")
    data object Empty : MSSFeedUIState()

    /**
     * The reorder and loyalty modules are optional, and the bottom padding defaults to zero.
     */
    data class Success(
        val shopModules: List<ShopCollectionModule>,
        val reorderModule: ReorderModule? = null,
        val loyaltyModule: LoyaltyModuleData? = null,
        val contentBottomPadding: Float = 0f
    ) : MSSFeedUIState()

    data class KeepLocalThrivingLoading(
        val city: String?
    ) : MSSFeedUIState()

    /**
     * The when covers every sealed subclass, so a new state won't compile until it gets a key.
     * Initial and KeepLocalThrivingLoading both report "loading".
     */
    val statusKey: String
        get() = when (this) {
            is Success -> SUCCESS_KEY
            is Empty -> EMPTY_KEY
            is Error -> ERROR_KEY
            is NoAddress -> NO_ADDRESS_KEY
            is KeepLocalThrivingLoading, is Initial -> LOADING_KEY
        }

    private companion object {
        const val SUCCESS_KEY = "success"
        const val EMPTY_KEY = "empty"
        const val ERROR_KEY = "error"
        const val NO_ADDRESS_KEY = "no_address"
        const val LOADING_KEY = "loading"
    }
}
