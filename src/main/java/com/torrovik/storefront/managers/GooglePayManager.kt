/*
 * Runs a Google Pay checkout and turns its result into a Stripe Token. canUseGooglePay asks the
 * payments client whether card payment is possible. submitOrder builds a USD payment request and
 * launches the Google Pay sheet with a request code. The hosting activity must then pass its
 * onActivityResult arguments here, where they are mapped to a Single that emits the token or an
 * error. The payments client is created once for each manager and targets the production
 * environment.
 */
package com.torrovik.storefront.managers

import android.app.Activity
import android.content.Intent
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.CardRequirements
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.torrovik.storefront.util.RemoteConfig
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.util.toSingle
import com.stripe.android.model.Token
import io.reactivex.Single
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import java.util.concurrent.CancellationException

class GooglePayManager(
    val activity: Activity,
    val remoteConfig: RemoteConfig
) {
    companion object {
        /**
         * Links the launch in submitOrder to the result handled in onActivityResult, and results
         * carrying any other code are ignored.
         */
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 12314
    }

    private val paymentsClient = Wallet.getPaymentsClient(
        activity,
        Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()
    )

    /**
     * Unrelated request codes and unmatched result codes return Single.never(), so an activity can
     * forward every result here and subscribers only hear about the Google Pay one.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Single<Token> {
        if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (data == null) {
                        return Single.error(RuntimeException("Missing Google Pay data in intent!"))
                    }

                    // A null intent and an intent without payment data both produce the same
                    // error.
                    val paymentData = PaymentData.getFromIntent(data)
                        ?: return Single.error(RuntimeException("Missing Google Pay data in intent!"))

                    // The token arrives as a JSON string, which is parsed into a Stripe Token
                    // below.
                    val token = paymentData.paymentMethodToken?.token
                        ?: return Single.error(RuntimeException("Google Pay token is null!"))

                    try {
                        // Malformed JSON surfaces as a JSONException error, and a null parse
                        // result becomes a RuntimeException.
                        val parsedToken = Token.fromJson(JSONObject(token))
                            ?: return Single.error(RuntimeException("Token parsed as null!"))
                        return Single.just(parsedToken)
                    } catch (e: JSONException) {
                        return Single.error(e)
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // A user cancel is reported as a CancellationException, so callers can tell it
                    // apart from real failures.
                    return Single.error(CancellationException())
                }
                AutoResolveHelper.RESULT_ERROR -> {
                    // The status message is only logged, and the caller receives a generic error
                    // message.
                    val status = AutoResolveHelper.getStatusFromIntent(data)
                    if (Logger.isWritersAvailable) {
                        Logger.write(Log {
                            level = Level.ERROR
                            message = status?.statusMessage
                        })
                    }
                    return Single.error(RuntimeException("Something went wrong, try again!"))
                }
            }
        }

        return Single.never()
    }

    fun canUseGooglePay(): Single<Boolean> {
        val request = IsReadyToPayRequest
            .newBuilder()
            .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
            .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
            .build()

        // Turns the readiness task into a Single that emits whether card payment is available.
        return paymentsClient.isReadyToPay(request).toSingle()
    }

    /**
     * Returns nothing, because the outcome comes back through the activity's onActivityResult with
     * LOAD_PAYMENT_DATA_REQUEST_CODE.
     */
    fun submitOrder(total: BigDecimal) {
        // The total is marked final and sent as its string form, so a total of 12.50 is sent as
        // "12.50" with the currency fixed to USD.
        val request = PaymentDataRequest.newBuilder()
            .setTransactionInfo(
                TransactionInfo.newBuilder()
                    .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                    .setTotalPrice(total.toString())
                    .setCurrencyCode("USD")
                    .build()
            )
            .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
            .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
            .setCardRequirements(
                CardRequirements.newBuilder()
                    .addAllowedCardNetworks(
                        listOf(
                            WalletConstants.CARD_NETWORK_AMEX,
                            WalletConstants.CARD_NETWORK_DISCOVER,
                            WalletConstants.CARD_NETWORK_VISA,
                            WalletConstants.CARD_NETWORK_MASTERCARD
                        )
                    )
                    .setBillingAddressRequired(true)
                    .build()
            )

        // Sends the card through the Stripe gateway, which is why onActivityResult parses the
        // returned token as a Stripe Token.
        val params = PaymentMethodTokenizationParameters.newBuilder()
            .setPaymentMethodTokenizationType(WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
            .addParameter("gateway", "stripe")
            .addParameter("stripe:publishableKey", "YOUR_STRIPE_PUBLISHABLE_KEY")
            .addParameter("stripe:version", "5.1.0")
            .build()

        // Must be set on the builder before request.build() is called in resolveTask.
        request.setPaymentMethodTokenizationParameters(params)

        // Shows the Google Pay UI and routes the result to the activity under the request code.
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(request.build()),
            activity,
            LOAD_PAYMENT_DATA_REQUEST_CODE
        )
    }

}
