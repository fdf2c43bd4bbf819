/*
 * Resolves a deep link action into a screen transition and publishes progress through two state
 * flows. Legacy and new format actions go through handleAction, which sets Processing, extracts
 * link parameters, publishes splash data and passes the data to the processor. processDeepLinkData
 * then maps the processor's result to a PendingTransition. Any other action, a null extraction or
 * a non-cancellation error ends in NoPendingTransition instead. Both flows keep their last value
 * until onPendingTransitionConsumed resets them.
 */
package com.torrovik.storefront.deeplinks.actionhandler

import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.feature.deeplinks.handler.PendingTransition
import com.torrovik.feature.deeplinks.handler.WebToAppTransition
import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.feature.deeplinks.handler.actionhandler.SplashScreenData
import com.torrovik.feature.deeplinks.handler.paramsextractor.DeepLinksParametersExtractor
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase
import com.torrovik.managers.deeplinks.DeepLinkAction
import com.torrovik.managers.deeplinks.LegacyFormatAction
import com.torrovik.managers.deeplinks.NewFormatAction
import com.torrovik.storefront.deeplinks.dataprocessor.ActionDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor
import com.torrovik.utils.logger.core.Logger
import jakarta.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Extractor and processor are fetched with get() only while an action is handled.
 */
internal class DeepLinkActionHandlerImpl(
    private val deepLinksParametersExtractor: Provider<DeepLinksParametersExtractor>,
    private val actionDataProcessor: Provider<ActionDataProcessor>,
    private val addViewedShopUseCase: AddViewedShopUseCase,
) : DeepLinkActionHandler {

    /**
     * Only onPendingTransitionConsumed sets this back to null, so splash data survives a later
     * processing failure.
     */
    private val _splashScreenData: MutableStateFlow<SplashScreenData?> = MutableStateFlow(null)
    override val splashScreenDataFlow: StateFlow<SplashScreenData?>
        get() = _splashScreenData.asStateFlow()

    /**
     * PendingTransition values are emitted here too, so they are WebToAppTransition subtypes; as a
     * StateFlow, re-emitting the current value does not notify collectors again.
     */
    private val _pendingTransition = MutableStateFlow<WebToAppTransition>(WebToAppTransition.Initial)
    override val pendingTransition: StateFlow<WebToAppTransition>
        get() = _pendingTransition.asStateFlow()

    override suspend fun handleDeepLinkAction(deepLinkAction: DeepLinkAction) {
        try {
            when (deepLinkAction) {
                is LegacyFormatAction -> handleAction(deepLinkAction)
                is NewFormatAction -> handleAction(deepLinkAction)
                else -> {
                    // Actions of neither format still replace any earlier value with
                    // NoPendingTransition.
                    _pendingTransition.emit(PendingTransition.NoPendingTransition)
                }
            }
        } catch (error: Throwable) {
            // Set before the rethrow so a failed or cancelled run never leaves the flow at
            // Processing; MutableStateFlow.emit does not suspend, so it still runs under
            // cancellation.
            _pendingTransition.emit(PendingTransition.NoPendingTransition)
            // Cancellation is rethrown for structured concurrency; any other error is only logged.
            if (error is CancellationException) throw error
            Logger.logError(error)
        }
    }

    private suspend fun handleAction(action: DeepLinkAction) {
        // Set before extraction so observers can show progress while extractor and processor run.
        _pendingTransition.emit(WebToAppTransition.Processing)
        val link = deepLinksParametersExtractor.get().extractParams(action)

        if (link == null) {
            _pendingTransition.emit(PendingTransition.NoPendingTransition)
            return
        }

        // Published before processing, so it is visible while the processor works and even if it
        // throws.
        _splashScreenData.emit(link.splashScreenData)

        processDeepLinkData(link)
    }

    private suspend fun processDeepLinkData(deepLinkActionData: DeepLinkActionData) {
        val actionDataProcessor = actionDataProcessor.get()
        // Used as a typed expression, so the when must cover every Result case; a new Result type
        // needs a branch here.
        val pendingTransition: PendingTransition = when (val result = actionDataProcessor.processActionData(deepLinkActionData)) {
            is DeepLinkActionDataProcessor.Result.OrderConfirmationSuccess.ByOrderId -> PendingTransition.Order(result.orderId)
            is DeepLinkActionDataProcessor.Result.HomeSuccess -> PendingTransition.Home(result.analyticsParams)
            is DeepLinkActionDataProcessor.Result.MenuSuccess -> {
                // Shop results record the shop as viewed by id before publishing; if this throws,
                // handleDeepLinkAction sets NoPendingTransition.
                addViewedShopUseCase.invoke(shop = Shop.IdOnly(id = result.shopId))
                PendingTransition.Menu(result.shopId, analyticsData = result.analyticsParams)
            }
            is DeepLinkActionDataProcessor.Result.OrderConfirmationSuccess.ByOrderDetails -> PendingTransition.PostOrder(result.data)
            DeepLinkActionDataProcessor.Result.SearchSuccess -> PendingTransition.Search
            is DeepLinkActionDataProcessor.Result.HomeWithPromoSuccess -> PendingTransition.HomeWithPromo(result.promoCode, result.analyticsParams)
            is DeepLinkActionDataProcessor.Result.MenuWithPromoSuccess -> {
                // The id comes from the nested shop in data rather than a top-level shopId.
                addViewedShopUseCase.invoke(shop = Shop.IdOnly(id = result.data.shop.id))
                PendingTransition.MenuWithPromo(result.data, result.analyticsParams)
            }
            is DeepLinkActionDataProcessor.Result.AccountSuccess -> PendingTransition.Account
            is DeepLinkActionDataProcessor.Result.ShopMenuSuccess -> {
                addViewedShopUseCase.invoke(shop = Shop.IdOnly(id = result.shopId))
                PendingTransition.ShopMenu(result.shopId)
            }
            is DeepLinkActionDataProcessor.Result.ShopMenuPromoCodeSuccess -> {
                addViewedShopUseCase.invoke(shop = Shop.IdOnly(id = result.shopId))
                PendingTransition.ShopMenuPromoCode
            }
            is DeepLinkActionDataProcessor.Result.OrderTrackingSuccess -> PendingTransition.PostOrder(result.orderDetails)

            is DeepLinkActionDataProcessor.Result.MagicCartSuccess -> PendingTransition.MagicCart

            is DeepLinkActionDataProcessor.Result.MagicCartShopSuccess -> PendingTransition.MagicCartShopMenu

            DeepLinkActionDataProcessor.Result.ShopMapSuccess -> PendingTransition.ShopMap

            DeepLinkActionDataProcessor.Result.RewardsSuccess -> PendingTransition.Rewards

            is DeepLinkActionDataProcessor.Result.PromoCodeSuccess -> PendingTransition.PromoCode
        }
        // Equivalent to emit; this is the only place a real destination is published.
        _pendingTransition.value = pendingTransition
    }

    override fun onPendingTransitionConsumed() {
        // tryEmit on a MutableStateFlow always succeeds, so this reset needs no coroutine.
        _pendingTransition.tryEmit(WebToAppTransition.Initial)
        _splashScreenData.tryEmit(null)
    }
}
