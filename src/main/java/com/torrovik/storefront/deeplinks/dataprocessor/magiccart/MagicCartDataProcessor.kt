/*
 * Fills an order from a magic cart deep link through a use case and stores the outcome on the cart
 * repository. Whenever it completes, it returns the same magic cart success. Callers therefore
 * learn whether filling worked only from the repository's stored result, not from the return
 * value.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.magiccart

import com.torrovik.core.domain.models.MagicCartResult
import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor
import com.torrovik.storefront.usecases.magiccart.FillOrderFromMagicCartUseCaseV1
import com.torrovik.utils.logger.core.Logger
import jakarta.inject.Provider
import kotlin.coroutines.cancellation.CancellationException

class MagicCartDataProcessor(
    private val fillOrderUseCaseV1: Provider<FillOrderFromMagicCartUseCaseV1>,
    private val cartRepository: CartRepository
) : DeepLinkActionDataProcessor<DeepLinkActionData.MagicCart> {

    override suspend fun processActionData(
        deepLinkActionData: DeepLinkActionData.MagicCart
    ): DeepLinkActionDataProcessor.Result {
        // Every throwable except cancellation is caught here. The error is logged, the cart is cleared, and a failure
        // result is built instead of rethrowing.
        val magicCartResult =
            try {
                // The use case is resolved through the provider on each call and invoked with the
                // link's activity id. Its return value is taken as the total price.
                val totalPrice = fillOrderUseCaseV1.get()(deepLinkActionData.activityId)
                MagicCartResult.Success(totalPrice)
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation keeps propagating rather than being recorded
                // as a failure.
                throw e
            } catch (e: Throwable) {
                Logger.logError(e)
                cartRepository.clearCart()

                MagicCartResult.Failure(e)
            }

        // Assigned after both branches, so the repository holds this call's outcome whether
        // filling succeeded or failed.
        cartRepository.magicCartResult = magicCartResult

        return DeepLinkActionDataProcessor.Result.MagicCartSuccess
    }
}
