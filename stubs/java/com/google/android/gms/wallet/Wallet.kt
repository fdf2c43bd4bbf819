// Stand-in for Google Pay (play-services-wallet), which the registry doesn't serve: a billing service, not rebuilt.
// Only the members the app calls. It answers unpaid: no device is ready to pay, and every payment request ends in
// an error result delivered to the activity's onActivityResult, as the real sheet delivers a failure.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * The request builders here only keep what they are given, no client ever reaches Google Pay, and
 * AutoResolveHelper turns each task into an activity result whose extras are read back only by
 * this file's getFromIntent and getStatusFromIntent.
 */
object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
    const val PAYMENT_METHOD_CARD = 1
    const val PAYMENT_METHOD_TOKENIZED_CARD = 2
    const val TOTAL_PRICE_STATUS_FINAL = 3
    const val CARD_NETWORK_AMEX = 1
    const val CARD_NETWORK_DISCOVER = 2
    const val CARD_NETWORK_MASTERCARD = 3
    const val CARD_NETWORK_VISA = 4
    const val PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY = 1
}

object Wallet {
    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_PRODUCTION
            fun setEnvironment(environment: Int) = apply { this.environment = environment }
            fun build() = WalletOptions(environment)
        }
    }

    @JvmStatic
    fun getPaymentsClient(activity: Activity, options: WalletOptions): PaymentsClient = PaymentsClient(options)
}

class PaymentsClient internal constructor(val options: Wallet.WalletOptions) {
    /** Unpaid: no payment method is ever ready. */
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(false)

    /** Unpaid: the request is declined. */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")))
}

class IsReadyToPayRequest private constructor(val allowedPaymentMethods: List<Int>) {
    class Builder internal constructor() {
        private val methods = mutableListOf<Int>()
        fun addAllowedPaymentMethod(method: Int) = apply { methods.add(method) }
        fun build() = IsReadyToPayRequest(methods.toList())
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class TransactionInfo private constructor(val totalPriceStatus: Int, val totalPrice: String?, val currencyCode: String?) {
    class Builder internal constructor() {
        private var status = 0
        private var price: String? = null
        private var currency: String? = null
        fun setTotalPriceStatus(status: Int) = apply { this.status = status }
        fun setTotalPrice(price: String) = apply { this.price = price }
        fun setCurrencyCode(currency: String) = apply { this.currency = currency }
        fun build() = TransactionInfo(status, price, currency)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class CardRequirements private constructor(val allowedCardNetworks: List<Int>, val isBillingAddressRequired: Boolean) {
    class Builder internal constructor() {
        private val networks = mutableListOf<Int>()
        private var billingAddressRequired = false
        fun addAllowedCardNetworks(networks: Collection<Int>) = apply { this.networks.addAll(networks) }
        fun setBillingAddressRequired(required: Boolean) = apply { billingAddressRequired = required }
        fun build() = CardRequirements(networks.toList(), billingAddressRequired)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class PaymentMethodTokenizationParameters private constructor(val tokenizationType: Int, val parameters: Map<String, String>) {
    class Builder internal constructor() {
        private var type = 0
        private val parameters = linkedMapOf<String, String>()
        fun setPaymentMethodTokenizationType(type: Int) = apply { this.type = type }
        fun addParameter(name: String, value: String) = apply { parameters[name] = value }
        fun build() = PaymentMethodTokenizationParameters(type, parameters.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class PaymentDataRequest private constructor(
    val transactionInfo: TransactionInfo?,
    val allowedPaymentMethods: List<Int>,
    val cardRequirements: CardRequirements?,
    val paymentMethodTokenizationParameters: PaymentMethodTokenizationParameters?
) {
    class Builder internal constructor() {
        private var transactionInfo: TransactionInfo? = null
        private val methods = mutableListOf<Int>()
        private var cardRequirements: CardRequirements? = null
        private var tokenization: PaymentMethodTokenizationParameters? = null
        fun setTransactionInfo(info: TransactionInfo) = apply { transactionInfo = info }
        fun addAllowedPaymentMethod(method: Int) = apply { methods.add(method) }
        fun setCardRequirements(requirements: CardRequirements) = apply { cardRequirements = requirements }
        fun setPaymentMethodTokenizationParameters(parameters: PaymentMethodTokenizationParameters) =
            apply { tokenization = parameters }
        fun build() = PaymentDataRequest(transactionInfo, methods.toList(), cardRequirements, tokenization)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class PaymentMethodToken(val token: String?)

class PaymentData(val paymentMethodToken: PaymentMethodToken?) {
    companion object {
        internal const val EXTRA_TOKEN = "com.google.android.gms.wallet.PaymentData.token"

        /** The payment data that a successful sheet put in its result. */
        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? =
            intent.getStringExtra(EXTRA_TOKEN)?.let { PaymentData(PaymentMethodToken(it)) }
    }
}

object AutoResolveHelper {
    const val RESULT_ERROR = 1
    private const val EXTRA_STATUS = "com.google.android.gms.wallet.AutoResolveHelper.status"

    /** Delivers the task's outcome to [activity]'s onActivityResult with [requestCode]. */
    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener(activity) { done ->
            val paymentData = if (done.isSuccessful) done.result as? PaymentData else null
            val data = Intent()
            val resultCode = if (paymentData != null) {
                // Only the token string is carried, so a successful result whose token is null
                // still arrives as RESULT_OK, yet getFromIntent gives null for it, unlike the real
                // PaymentData, which is put whole into the intent and read back even without a
                // token.
                data.putExtra(PaymentData.EXTRA_TOKEN, paymentData.paymentMethodToken?.token)
                Activity.RESULT_OK
            } else {
                data.putExtra(EXTRA_STATUS, (done.exception as? ApiException)?.status ?: Status(CommonStatusCodes.ERROR))
                RESULT_ERROR
            }
            // No payment sheet is ever shown: the outcome is sent straight back as a pending
            // result, whereas the real helper starts the resolution that a failed task carries and
            // so opens the sheet.
            activity.createPendingResult(requestCode, data, 0).send(activity, resultCode, null)
        }
    }

    @JvmStatic
    fun getStatusFromIntent(data: Intent?): Status? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) data?.getParcelableExtra(EXTRA_STATUS, Status::class.java)
        else @Suppress("DEPRECATION") data?.getParcelableExtra(EXTRA_STATUS)
}
