/*
 * Builds the shop loyalty screen state from the current shop and current user, and handles the
 * screen's intents. The two repository flows are combined into CombinedData and deduplicated, and
 * each distinct pair restarts shopLoyaltyFlow, which emits Loading and then Success or Error.
 * onRetry pushes into refreshFlow, which reruns that loading cycle for the current pair without
 * waiting for a repository change. The sheet state is a separate flow that show and hide intents
 * set, and it only opens while the screen state is Success.
 */
package com.torrovik.feature.shoployalty.presentation

import android.content.Intent
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrovik.core.domain.models.SSOConnection
import com.torrovik.core.domain.models.User
import com.torrovik.core.domain.models.shop.brandColor
import com.torrovik.core.ui.mappers.ColorMapper
import com.torrovik.feature.launchers.AuthLauncher
import com.torrovik.feature.launchers.WebPageLauncher
import com.torrovik.feature.shophome.domain.model.ConsumerShop
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import com.torrovik.feature.shoployalty.R
import com.torrovik.feature.shoployalty.presentation.components.points.ShopLoyaltyProgressState
import com.torrovik.feature.shoployalty.presentation.components.points.YourPointsUIPreviewProvider
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.LoggingAction
import com.torrovik.utils.logger.core.logWithSource
import com.braremex.shared.user.domain.repository.UserRepositoryWithLimitedResponsibilities
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.random.Random

/**
 * The repositories are only read while building state, so they are not kept as fields; resources
 * is kept to resolve the terms page title.
 */
class ShopLoyaltyViewModel(
    private val authLauncher: AuthLauncher,
    private val webPageLauncher: WebPageLauncher,
    private val resources: Resources,
    consumerShopRepository: ConsumerShopRepository,
    userRepository: UserRepositoryWithLimitedResponsibilities,
) : ViewModel() {

    companion object {
        /**
         * Same text as the click labels logged by onOpenInternetSettings and onRetry.
         */
        const val ACTION_OPEN_INTERNET_SETTINGS = "Open internet settings"
        const val ACTION_RETRY_SHOP_LOYALTY = "Retry shop loyalty"
    }

    /**
     * Value equality lets distinctUntilChanged skip a new emission when both the shop and the user
     * equal the previous pair.
     */
    private data class CombinedData(
        val consumerShop: ConsumerShop,
        val currentUser: User?,
    )

    private val _actions = MutableSharedFlow<ShopLoyaltyAction>()
    val actions: SharedFlow<ShopLoyaltyAction> = _actions.asSharedFlow()

    private val _sheetState = MutableStateFlow<ShopLoyaltySheetState?>(null)
    val sheetState: StateFlow<ShopLoyaltySheetState?> = _sheetState.asStateFlow()

    /**
     * With no replay, a retry sent while nothing collects is lost; the one-slot buffer with
     * DROP_OLDEST makes tryEmit succeed without suspending, and rapid retries collapse to the
     * latest.
     */
    private val refreshFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Lazily starts collecting at the first subscriber and keeps running in viewModelScope; the
     * value is null until the first Loading arrives, and transformLatest cancels a running cycle
     * when the shop or user changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val state: StateFlow<ShopLoyaltyState?> = combine(
            consumerShopRepository.currentShop,
            userRepository.currentUser,
        ) { consumerShop, currentUser -> CombinedData(consumerShop, currentUser) }
        .distinctUntilChanged()
        .transformLatest { combinedData -> emitAll(shopLoyaltyFlow(combinedData)) }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    @Suppress("MagicNumber")
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun shopLoyaltyFlow(combinedData: CombinedData): Flow<ShopLoyaltyState> {
        // Computed once per pair so Loading, Success and Error all share the same brand color.
        val color = ColorMapper.getColor(combinedData.consumerShop.shop.brandColor)
        return refreshFlow
            .onStart { emit(Unit) }
            .transformLatest {
                emit(ShopLoyaltyState.Loading(color))
                delay(3_000)
                val screenState = try {
                    // The image choice is made per milestone, so all rewards in one milestone
                    // share it: a milestone with three rewards gets the same image, or none, on
                    // all three.
                    val rewardsByMilestone = ShopLoyaltyStatePreviewProvider().rewardsByMilestone
                        .mapValues { entry ->
                            // One random image (or none) per milestone
                            val imageUrl = if (Random.nextBoolean()) {
                                "https://images.example/rewards/165458/1772717635_3370493139"
                            } else {
                                null
                            }
                            entry.value.map { it.copy(imageUrl = imageUrl) }
                        }
                    // For now we show the third preview provided by the preview provider
                    val yourPointsUI = YourPointsUIPreviewProvider().values.toList()[2]
                    ShopLoyaltyState.Success(
                        shopId = combinedData.consumerShop.shop.id,
                        shopName = combinedData.consumerShop.shop.name,
                        shopLogo = combinedData.consumerShop.shop.logo,
                        color = color,
                        yourPoints = yourPointsUI,
                        shopLoyaltyProgressState = ShopLoyaltyProgressState.EarningPointsProgressState,
                        rewardsByMilestone = rewardsByMilestone
                    )
                } catch (th: Throwable) {
                    // The failure is logged with its throwable, and the screen falls back to Error
                    // in the shop color.
                    logWithSource {
                        level = Level.ERROR
                        message = getMessageWithLogSource("There was an error handling the shop loyalty")
                        throwable = th
                    }
                    ShopLoyaltyState.Error(color)
                }
                emit(screenState)
            }
    }

    /**
     * Intents that carry an activity or url are matched by type with is, and the others by
     * equality.
     */
    fun onIntent(intent: ShopLoyaltyIntent) {
        @Suppress("ComplexCondition")
        when {
            intent is ShopLoyaltyIntent.OpenInternetSettings -> onOpenInternetSettings(intent)
            intent == ShopLoyaltyIntent.Retry -> onRetry()
            intent is ShopLoyaltyIntent.ContinueWithGoogle -> {
                authLauncher.logInWithSSO(intent.activity, SSOConnection.GOOGLE_SSO_CONNECTION)
            }
            intent is ShopLoyaltyIntent.ContinueWithEmail -> {
                authLauncher.logIn(intent.activity)
            }
            intent == ShopLoyaltyIntent.BrowseMenu -> {
                throw NotImplementedError()
            }
            intent == ShopLoyaltyIntent.ShowHowRewardsWork -> {
                // Reads the current snapshot; null, Loading and Error leave the sheet unchanged.
                val success = state.value as? ShopLoyaltyState.Success ?: return
                _sheetState.value = ShopLoyaltySheetState.HowRewardsWork(
                    shopName = success.shopName,
                    color = success.color,
                )
            }
            intent == ShopLoyaltyIntent.HideHowRewardsWork -> {
                // Setting null closes whichever sheet is shown.
                _sheetState.value = null
            }
            intent is ShopLoyaltyIntent.ShowTermsOfUse -> {
                // The page title comes from resources, while the url comes from the intent.
                webPageLauncher.launch(
                    context = intent.activity,
                    pageUrl = intent.url,
                    pageTitle = resources.getString(R.string.terms_of_service),
                )
            }
            intent is ShopLoyaltyIntent.ViewReward -> {
            }
        }
    }

    private fun onOpenInternetSettings(intent: ShopLoyaltyIntent.OpenInternetSettings) {
        // Opens the system wireless settings screen from the activity carried by the intent.
        intent.activity.startActivity(Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS))
        Logger.logAction(LoggingAction.CLICK, "Open internet settings")
    }

    private fun onRetry() {
        // Reruns the loading cycle for the current shop and user only while state is being
        // collected.
        refreshFlow.tryEmit(Unit)
        Logger.logAction(LoggingAction.CLICK, "Retry shop loyalty")
    }
}
