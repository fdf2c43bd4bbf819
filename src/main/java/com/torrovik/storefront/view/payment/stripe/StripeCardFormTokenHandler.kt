/*
 * Turns the card form's text fields into a Stripe card token wrapped in an Rx Single. When
 * createToken is called, the field text and the expiry month and year are read once into a
 * CardParams. The Stripe client is then obtained from the provider, and its callback-based token
 * request is bridged into the Single. That Single emits a CardToken.Stripe on success, or logs the
 * error and passes it on.
 */
package com.torrovik.storefront.view.payment.stripe

import com.google.android.material.textfield.TextInputEditText
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.storefront.view.payment.CardFormExpiryDateBinding
import com.torrovik.storefront.view.payment.CardFormTokenHandler
import com.torrovik.storefront.view.payment.CardToken
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.Address
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import io.reactivex.Single

class StripeCardFormTokenHandler(
    private val stripeProvider: StripeProvider,
    private val cardNumberEditText: TextInputEditText,
    private val zipCodeEditText: TextInputEditText,
    private val cvcEditText: TextInputEditText,
    private val expiryDate: CardFormExpiryDateBinding
) : CardFormTokenHandler {

    override fun createToken(): Single<CardToken> {

        // The three null arguments are left unset, and the postal code is the only part of the
        // address that is sent.
        val cardParams = CardParams(
            cardNumberEditText.text.toString(),
            expiryDate.month,
            expiryDate.year,
            cvcEditText.text.toString(),
            null,
            Address.Builder().setPostalCode(zipCodeEditText.text.toString()).build(),
            null,
            null
        )

        // The token request starts only after the provider's Single emits a client; if the
        // provider fails, that error reaches the returned Single without being logged here.
        return stripeProvider.getStripe().flatMap {
            Single.create<CardToken> { singleEmitter ->
                it.createCardToken(cardParams, callback = object : ApiResultCallback<Token> {
                    override fun onSuccess(result: Token) {
                        // lastFour and brand stay null when the token carries no card details.
                        singleEmitter.onSuccess(
                            CardToken.Stripe(
                                id = result.id,
                                lastFour = result.card?.last4,
                                brand = result.card?.brand?.code,
                                gateway = CreditPaymentMethod.PaymentGateway.STRIPE
                            )
                        )
                    }

                    override fun onError(e: Exception) {
                        Logger.log {
                            level = Level.ERROR
                            message = getMessageWithLogSource("Error obtaining Stripe token.")
                            throwable = e
                        }
                        singleEmitter.onError(e)
                    }
                })
            }
        }
    }
}
