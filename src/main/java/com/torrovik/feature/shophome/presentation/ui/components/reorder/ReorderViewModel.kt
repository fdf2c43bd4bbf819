/*
 * Builds the shop home reorder state from the login state, the current shop and manual retries.
 * state reloads whenever a logged-in user's shop ID changes or onRetry fires. Each load turns the
 * shop's recent orders into a ReorderModule through the use case, or into Error. onProductClicked
 * records an analytics event and then opens the item details.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.usecases.TrackProductClickedEventUseCase
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.dialog.presentation.ClearCartDialogDelegate
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.reordering.domain.model.RecentReorderItem
import com.torrovik.feature.reordering.domain.repository.ReorderingRepository
import com.torrovik.feature.reordering.presentation.mappers.PrepareCardReorderModuleUseCase
import com.torrovik.feature.reordering.presentation.models.ReorderModule
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import com.torrovik.feature.shophome.presentation.launchers.RecentItemDetailsLauncher
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * Loads the reorder cards of the current shop for a logged-in user. The state is null until a
 * module with at least one card exists; a failed load gives Error, which onRetry reloads.
 */
@Suppress("UnusedPrivateProperty", "LongParameterList")
class ReorderViewModel(
    authRepository: AuthRepository,
    consumerShopRepository: ConsumerShopRepository,
    private val reorderingRepository: ReorderingRepository,
    private val prepareCardReorderModuleUseCase: PrepareCardReorderModuleUseCase,
    private val clearCartDialogDelegate: ClearCartDialogDelegate,
    private val recentItemDetailsLauncher: RecentItemDetailsLauncher,
    private val alertDialogHandler: AlertDialogDisplayHandler,
    private val trackProductClickedEventUseCase: TrackProductClickedEventUseCase,
) : ViewModel() {

    /**
     * A buffer of one with DROP_OLDEST means tryEmit never fails or suspends. Several quick
     * retries collapse into one pending reload.
     */
    private val refreshFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Only logged-in emissions reach the shop stream, so a logout emits nothing and the last state
     * stays. The shop ID is deduplicated, so updates with the same ID do not reload. onStart emits
     * one value so each new shop loads at once. mapLatest cancels a load that is still running
     * when a retry arrives. Lazily starts collecting at the first subscriber and keeps collecting
     * in viewModelScope afterwards.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val state: StateFlow<ReorderState?> = authRepository.authFlow
        .filter { it is AuthState.LoggedIn }
        .flatMapLatest { consumerShopRepository.currentShop }
        .map { it.shop.id }
        .distinctUntilChanged()
        .flatMapLatest { shopId ->
            refreshFlow.onStart { emit(Unit) }.mapLatest { loadReorderState(shopId) }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Returns Success when the use case gives a module, null when it gives none, and Error
     * wrapping the thrown failure. The failure is logged before it is converted.
     */
    private suspend fun loadReorderState(shopId: Int): ReorderState? =
        runCatching {
            prepareCardReorderModuleUseCase(
                type = MODULE_TYPE,
                key = MODULE_KEY,
                title = "",
                subtitle = "",
                recentOrders = reorderingRepository.recentOrders(shopId),
                logReorderModuleData = { },
            )?.let(ReorderState::Success)
        }.onFailure {
            logWithSource {
                level = Level.ERROR
                message = "There was an error loading the reorder module".getMessageWithLogSource()
                throwable = it
            }
        }.getOrElse(ReorderState::Error)

    fun onProductClicked(
        activity: Activity,
        item: RecentReorderItem,
        orderId: Long,
        orderPosition: Int,
        productPosition: Int,
    ) {
        // The event is tracked before the launch, so the click is recorded even if launching the
        // details fails.
        trackProductClickedEventUseCase(
            TrackProductClickedEventUseCase.EventDataSet(
                shopId = item.shopId,
                productTypeId = item.productTypeId,
                productId = item.productsId,
                price = item.currentPrice,
                productPosition = productPosition,
                orderPosition = orderPosition,
                orderId = orderId,
            ),
            ApplicationLocation.ShopHomeScreen,
            ApplicationElement.ReorderModule,
        )
        recentItemDetailsLauncher.launch(activity, item, ApplicationLocation.ShopHomeScreen)
    }

    /**
     * refreshFlow has no replay, so a retry emitted while no load collector is subscribed is lost.
     */
    fun onRetry() {
        refreshFlow.tryEmit(Unit)
    }

    /**
     * Success and Error are the only non-null states. null stands for both not loaded yet and no
     * module.
     */
    sealed interface ReorderState {
        data class Success(val reorderModule: ReorderModule) : ReorderState

        data class Error(val error: Throwable) : ReorderState
    }

    private companion object {
        /**
         * The same type and key are passed on every load to identify this module to the use case.
         */
        const val MODULE_TYPE = "reorder"
        const val MODULE_KEY = "shop_home_reorder"
    }
}
