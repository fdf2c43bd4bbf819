/*
 * Publishes the recent ordered items of the current shop as a StateFlow for a logged-in user, and
 * handles item clicks and retries. Data flows from the auth state to the current shop, is reduced
 * to ShopChanges, paired with the previous value, and then turned into a repository load that
 * refreshFlow can restart. A click on an orderable item is logged, tracked and launched. It goes
 * ahead only if the menu and shop data are already loaded.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder

import android.app.Activity
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.usecases.TrackProductClickedEventUseCase
import com.torrovik.core.utils.extensions.pairWithPrevious
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.reordering.domain.repository.ReorderingRepository
import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.feature.shophome.domain.model.ConsumerShop
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import com.torrovik.feature.shophome.presentation.launchers.RecentItemDetailsLauncher
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.LoggingAction
import com.torrovik.utils.logger.core.logWithSource
import java.time.Instant
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class RecentOrderedItemsViewModel(
    authRepository: AuthRepository,
    consumerShopRepository: ConsumerShopRepository,
    private val reorderingRepository: ReorderingRepository,
    private val recentItemDetailsLauncher: RecentItemDetailsLauncher,
    private val trackProductClickedEventUseCase: TrackProductClickedEventUseCase,
    private val shopMenuRepository: ShopMenuRepository,
    private val shopRepository: ShopRepository,
) : ViewModel() {

    /**
     * With one buffer slot and DROP_OLDEST, tryEmit never suspends and succeeds each time, so
     * rapid retries collapse into one pending signal. It has no replay, so a retry sent while
     * nothing collects is lost.
     */
    private val refreshFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Only LoggedIn states pass, and each new one restarts the shop collection. ShopChanges
     * equality makes changes to other ConsumerShop fields cause no reload. Lazily starts on the
     * first subscriber, keeps running for the life of viewModelScope, and holds null until the
     * first emission.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val state: StateFlow<RecentOrderedItemsState?> = authRepository.authFlow
        .filter { it is AuthState.LoggedIn }
        .flatMapLatest { consumerShopRepository.currentShop }
        .map { ShopChanges(it) }
        .distinctUntilChanged()
        .pairWithPrevious()
        .flatMapLatest { (prev, current) ->
            flow {
                // Clear the state when switching to another shop
                if (prev == null || prev.id != current.id) {
                    // For example, switching from shop 5 to shop 7 emits null first, so shop 5's
                    // items are cleared before shop 7 loads.
                    emit(null)
                }
                // Reload when the shop or its last order time changed
                if (prev?.orderedAt != current.orderedAt || prev == null || prev.id != current.id) {
                    emitAll(recentOrderedItemsFlow(current.id))
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    @OptIn(ExperimentalCoroutinesApi::class)
    @VisibleForTesting
    internal fun recentOrderedItemsFlow(shopId: Int): Flow<RecentOrderedItemsState?> =
        refreshFlow.onStart { emit(Unit) }.mapLatest {
            // Each item gets its position in the returned list. An empty list yields null rather
            // than Success, and any thrown failure yields Error carrying that throwable.
            runCatching {
                reorderingRepository.recentOrderedItems(shopId)
                    .mapIndexed { index, item -> RecentOrderedItemUI.fromItem(item, index) }
                    .takeIf(List<*>::isNotEmpty)?.let(RecentOrderedItemsState::Success)
            }.onFailure {
                logWithSource {
                    level = Level.ERROR
                    message = getMessageWithLogSource("There was an error handling the recent ordered items")
                    throwable = it
                }
            }.getOrElse(RecentOrderedItemsState::Error)
        }

    fun onAction(action: ReorderAction) {
        when (action) {
            is ReorderAction.OnProductClicked -> onProductClicked(action)
            ReorderAction.OnRetry -> onRetry()
        }
    }

    /**
     * Items with canBeOrdered false are ignored, with no log and no navigation.
     */
    private fun onProductClicked(action: ReorderAction.OnProductClicked) {
        val (activity, item) = action
        if (item.canBeOrdered) {
            Logger.logAction(
                action = LoggingAction.CLICK,
                name = ACTION_NAVIGATE_TO_REORDER_ITEM,
                attributes = mapOf(ATTRIBUTE_ITEM_ID to item.id)
            )
            navigateToRecentItemPage(activity, item)
        }
    }

    private fun onRetry() {
        // The signal reaches the mapLatest in recentOrderedItemsFlow and reruns the load for the
        // current shop.
        refreshFlow.tryEmit(Unit)
        Logger.logAction(LoggingAction.CLICK, ACTION_RETRY_RECENT_ORDERED_ITEMS)
    }

    private fun navigateToRecentItemPage(activity: Activity, item: RecentOrderedItemUI) {
        // Both values are read once, synchronously. If either is still null, the click is dropped
        // after an info log and is not retried later.
        val menu = shopMenuRepository.currentMenuFlow.value

        if (menu == null) {
            logShopMenuNotReady()
            return
        }

        val shopData = shopRepository.currentShopDataFlow.value

        if (shopData == null) {
            logShopMenuNotReady()
            return
        }

        // Tracking runs before the launch, and only after both menu and shop data were found.
        with(item) {
            trackProductClickedEventUseCase.invoke(
                ApplicationLocation.ShopHomeScreen,
                ApplicationElement.RecentOrderedItemCard
            )
        }
        with(item) {
            recentItemDetailsLauncher.launch(
            activity,
            ApplicationLocation.ShopHomeScreen,
            shopData,
            menu
        )
        }
    }

    private fun logShopMenuNotReady() {
        logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource(
                "Shop menu is not loaded, cannot navigate to item details"
            )
        }
    }

    /**
     * Null outside these cases means cleared after a shop switch, not yet loaded, or no items.
     */
    sealed interface RecentOrderedItemsState {
        data class Success(val recentOrderedItems: List<RecentOrderedItemUI>) :
            RecentOrderedItemsState

        data class Error(val throwable: Throwable) : RecentOrderedItemsState
    }

    @VisibleForTesting
    internal data class ShopChanges(val id: Int, val orderedAt: Instant?) {
        constructor(consumerShop: ConsumerShop) : this(consumerShop.shop.id, consumerShop.orderedAt)
    }

    companion object {

        /**
         * Key for the item id in the attributes of the navigation log.
         */
        const val ATTRIBUTE_ITEM_ID = "ITEM_ID"
        const val ACTION_NAVIGATE_TO_REORDER_ITEM = "Navigate to reorder item"
        const val ACTION_RETRY_RECENT_ORDERED_ITEMS = "Retry recent ordered items"
    }
}
