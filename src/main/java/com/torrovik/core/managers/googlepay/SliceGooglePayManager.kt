/*
 * Wraps a production Google Pay payments client that is tied to a single activity. canUseGooglePay
 * checks whether card or tokenized-card payment is available. submitOrder builds a final-price USD
 * request and fills in gateway tokenization parameters from the payment provider on the io
 * dispatcher. It then opens the payment sheet on the main dispatcher under a private request code.
 * The host activity must pass its result to onActivityResult, which turns the intent into a Single
 * holding either the token string or an error.
 */
package com.torrovik.core.managers.googlepay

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
import com.torrovik.core.util.extensions.toSingle
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.paymentprovider.manager.PaymentProviderManager
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Single
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class SliceGooglePayManager(
    private val activity: Activity,
    private val dispatchersProvider: DispatchersProvider
) : GooglePayManager {
    /**
     * Created once per manager. The production environment means real payment data is returned.
     */
    private val paymentsClient =
        Wallet.getPaymentsClient(
            activity,
            Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                .build()
        )

    /**
     * Uses the same two payment methods that submitOrder allows, so a true result matches what the
     * payment sheet will offer. The Wallet task is turned into a Single by the toSingle extension.
     */
    override fun canUseGooglePay(): Single<Boolean> =
        IsReadyToPayRequest.newBuilder()
            .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
            .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
            .build()
            .let(paymentsClient::isReadyToPay)
            .toSingle()

    /**
     * Returns once the sheet has been launched, not once the user has paid. The outcome only
     * arrives later through onActivityResult. The total is sent as its BigDecimal string, so
     * "12.50" stays "12.50".
     */
    override suspend fun submitOrder(paymentProviderManager: PaymentProviderManager, total: BigDecimal) {
        val paymentDataRequest =
            PaymentDataRequest.newBuilder()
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

        // The fold starts from a builder already set to payment-gateway tokenization and adds each
        // provider entry as a key/value parameter. An empty map leaves only the tokenization type.
        withContext(dispatchersProvider.io) {
            paymentDataRequest.setPaymentMethodTokenizationParameters(
                paymentProviderManager.getGooglePayTokenisationParameters().entries.fold(
                    PaymentMethodTokenizationParameters.newBuilder()
                        .setPaymentMethodTokenizationType(
                            WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY
                        )
                ) { billingParameters, entry ->
                    billingParameters.addParameter(
                        entry.key,
                        entry.value
                    )
                }.build()
            )
        }
        // resolveTask is given the activity so the sheet can open and its result can reach that
        // activity under LOAD_PAYMENT_DATA_REQUEST_CODE.
        withContext(dispatchersProvider.main) {
            AutoResolveHelper.resolveTask(
                paymentsClient.loadPaymentData(paymentDataRequest.build()),
                activity,
                LOAD_PAYMENT_DATA_REQUEST_CODE
            )
        }
    }

    /**
     * The request code is checked first so that results meant for other activity requests are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Single<String> =
        if (LOAD_PAYMENT_DATA_REQUEST_CODE == requestCode) {
            when (resultCode) {
                // Missing intent data and a missing token produce two different errors, so each
                // failure can be told apart.
                Activity.RESULT_OK ->
                    data?.let { PaymentData.getFromIntent(it) }
                        ?.let { paymentData ->

                            val token = paymentData
                                .paymentMethodToken
                                ?.token
                                ?.let { Single.just(it) }

                            token ?: Single.error(RuntimeException("Google Pay token is null!"))
                        }
                        ?: Single.error(RuntimeException("Missing Google Pay data in intent!"))

                // A dismissed sheet becomes a CancellationException, which lets callers tell a
                // user cancel apart from a real failure.
                Activity.RESULT_CANCELED ->
                    Single.error(CancellationException())

                // The status can be null. Safe access means the log then records a null message
                // rather than throwing.
                AutoResolveHelper.RESULT_ERROR -> {
                    AutoResolveHelper.getStatusFromIntent(data)
                        .let { status ->
                            Logger.log {
                                level = Level.ERROR
                                message = getMessageWithLogSource(status?.statusMessage)
                            }
                        }
                    // The user sees a generic message, and the detailed status appears only in the
                    // log.
                    Single.error(RuntimeException("Something went wrong, try again!"))
                }

                else -> Single.never()
            }
        } else {
            // A Single that never completes means subscribers get no value and no error for
            // unrelated request codes.
            Single.never()
        }

    companion object {
        /**
         * Must not match any other request code the host activity uses, or onActivityResult would
         * take that result as a payment.
         */
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 12314
    }
}
