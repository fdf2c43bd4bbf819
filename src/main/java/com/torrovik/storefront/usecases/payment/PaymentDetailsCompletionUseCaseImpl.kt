/*
 * Decides whether the user already has usable payment details. With no last order, the user counts
 * as complete only if the cart holds a payment method. A returning user is checked by collecting
 * Google Pay (when available), one PayPal entry and the saved cards matching the shop's gateway.
 * That user counts as complete when this list is not empty, and a runtime error during the check
 * falls back to the cart test.
 */
package com.torrovik.storefront.usecases.payment

import androidx.activity.ComponentActivity

import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.usecases.payment.PaymentDetailsCompletionUseCase
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.mappers.PaymentMappers
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.payment.ShopPaymentGateway
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.storefront.managers.UserManager

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class PaymentDetailsCompletionUseCaseImpl(
    private val userManager: UserManager,
    private val cartRepository: CartRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val ordersRepository: OrdersRepository,
) : PaymentDetailsCompletionUseCase {

    override suspend fun isPaymentDetailComplete(activity: ComponentActivity, shop: Shop): Boolean {
        val lastOrder = ordersRepository.getLastOrder()

        return if (lastOrder == null) {
            cartRepository.cartStateFlow.value.cart.paymentMethod != null
        } else {
            isPaymentDetailsCompletedForReturningUser(activity, shop)
        }
    }

    private suspend fun isPaymentDetailsCompletedForReturningUser(activity: ComponentActivity, shop: Shop): Boolean {
        return try {
            val googlePayManager: GooglePayManager = GooglePayManager.Companion.getInstance(activity, dispatchersProvider)
            val paymentMethodList = mutableListOf<PaymentMethod>()
            val canUseGooglePay = googlePayManager.canUseGooglePay().await()
            val creditCardList: List<CreditPaymentMethod> = userManager.getCreditPaymentMethods(null, true).awaitFirst()

            if (canUseGooglePay) {
                paymentMethodList.add(GooglePayPaymentMethod())
            }

            // Adds at most one PayPal entry, a new object rather than the saved one, because the
            // loop breaks at the first PayPal card found.
            for (creditCard in creditCardList) {
                if (creditCard is PayPalPaymentMethod) {
                    paymentMethodList.add(PayPalPaymentMethod())
                    break
                }
            }

            // A shop without a gateway is treated as using the default one. Only emptiness is
            // checked afterwards, so an item listed twice doesn't change the answer.
            paymentMethodList.addAll(filterPaymentMethods(creditCardList, shop.paymentGateway ?: ShopPaymentGateway.DEFAULT))
            paymentMethodList.isNotEmpty()
        } catch (e: CancellationException) {
            throw e
        } catch (e: RuntimeException) {
            cartRepository.cartStateFlow.value.cart.paymentMethod != null
        }
    }

    /**
     * Keeps, in input order, the cards whose gateway equals the shop gateway mapped to a credit
     * gateway. For example, three cards where only the second matches give a one-item list, and an
     * empty input gives an empty list.
     */
    fun filterPaymentMethods(
        paymentMethodList: List<CreditPaymentMethod>,
        shopPaymentGateway: ShopPaymentGateway,
    ): List<CreditPaymentMethod> {
        val creditPaymentGateway = PaymentMappers.toCreditPaymentGateway(shopPaymentGateway)
        val filteredPaymentMethodList: MutableList<CreditPaymentMethod> = ArrayList()
        for (method in paymentMethodList) {
            if (method.gateway == creditPaymentGateway) {
                filteredPaymentMethodList.add(method)
            }
        }
        return filteredPaymentMethodList
    }
}
