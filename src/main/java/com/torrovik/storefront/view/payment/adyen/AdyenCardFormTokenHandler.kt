/*
 * Gets the Adyen card component's current state as a card token, returned to Rx callers as a
 * Single.
 */
package com.torrovik.storefront.view.payment.adyen

import android.annotation.SuppressLint
import com.adyen.checkout.card.internal.ui.CardDelegate
import com.adyen.checkout.components.core.paymentmethod.CardPaymentMethod
import com.torrovik.storefront.view.payment.CardFormTokenHandler
import com.torrovik.storefront.view.payment.CardToken
import io.reactivex.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle

@SuppressLint("RestrictedApi")
class AdyenCardFormTokenHandler(private val cardDelegate: CardDelegate) : CardFormTokenHandler {

    /**
     * `first()` waits for the first state the flow emits.
     */
    override fun createToken(): Single<CardToken> = rxSingle {
        val stateData = cardDelegate.componentStateFlow.first().data
        // If there is no payment method, requireNotNull throws. If it is not a card, the cast
        // fails. rxSingle passes either error to the Single.
        CardToken.Adyen(requireNotNull(stateData.paymentMethod) as CardPaymentMethod)
    }
}
