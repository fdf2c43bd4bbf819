/*
 * Turns a card tokenized by a payment gateway into a request that creates a saved payment method.
 * Each variant builds its request once, when it is constructed. The Stripe variant also builds a
 * CreditPaymentMethod holding the card's last four digits, brand and token. The Adyen variant
 * sends the Adyen card data as JSON with a return URL.
 */
package com.torrovik.storefront.view.payment

import com.adyen.checkout.components.core.paymentmethod.CardPaymentMethod
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.torrovik.remote.models.payment.CreatePaymentMethodRequest
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.PaymentType

sealed interface CardToken {
    val createRequest: CreatePaymentMethodRequest

    data class Stripe(
        private val id: String,
        private val lastFour: String?,
        private val brand: String?,
        private val gateway: CreditPaymentMethod.PaymentGateway
    ) : CardToken {
        override val createRequest: CreatePaymentMethodRequest =
            CreatePaymentMethodRequest(id, "STRIPE".lowercase())

        /**
         * The token id is stored as paymentToken, and the gateway value is "stripe", the same as
         * in createRequest.
         */
        val creditPaymentMethod: CreditPaymentMethod = CreditPaymentMethod().apply {
            lastFour = this@Stripe.lastFour
            brand = this@Stripe.brand
            paymentType = PaymentType.CARD
            paymentToken = this@Stripe.id
            gatewayValue = "STRIPE".lowercase()
        }
    }

    data class Adyen(private val cardPaymentMethod: CardPaymentMethod) : CardToken {
        override val createRequest: CreatePaymentMethodRequest

        init {
            // The Adyen serializer's JSON object is written out as a string and parsed again,
            // which turns it into the Gson JsonElement that the request's data field expects.
            val paymentMethodDataString = CardPaymentMethod.SERIALIZER.serialize(cardPaymentMethod).toString()
            val paymentMethodData: JsonElement = JsonParser.parseString(paymentMethodDataString)
            createRequest = CreatePaymentMethodRequest(
                gateway = "ADYEN".lowercase(),
                data = paymentMethodData,
                returnUrl = "adyencheckout://com.torrovik.storefront"
            )
        }
    }
}
