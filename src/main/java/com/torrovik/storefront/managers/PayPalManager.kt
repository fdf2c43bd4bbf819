/*
 * Runs the PayPal billing-agreement flow for the storefront. Construction collects device data
 * through MagnesSDK and keeps the returned metadata id. createBillingAgreementToken requests a
 * token and opens the approval page under a fixed request code. The host activity then forwards
 * its result to onActivityResult. That method exchanges the returned token for a billing
 * agreement, saves the payment method both remotely and as the user's preference, and emits the
 * payer and agreement ids.
 */
package com.torrovik.storefront.managers

import android.app.Activity
import android.content.Intent
import com.torrovik.remote.models.payment.CreatePaymentMethodRequest
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.PaymentType
import com.torrovik.remote.models.payment.paypal.PayPalBillingAgreementRequest
import com.torrovik.remote.models.payment.paypal.PayPalPaymentData
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.repositories.payment.PaymentRepository
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.view.PayPalAuthorizeActivity
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.uber.autodispose.AutoDispose
import io.reactivex.Single
import lib.android.paypal.com.magnessdk.MagnesResult
import lib.android.paypal.com.magnessdk.MagnesSDK

class PayPalManager(private val activity: StorefrontActivity, private val paymentRepository: PaymentRepository) {

    companion object {
        /**
         * onActivityResult compares incoming results against this code, so only the approval
         * screen's result is handled.
         */
        const val LOAD_PAYMENT_DATA_BILLING_AGREEMENT_REQUEST_CODE = 5595
    }


    /**
     * Null when MagnesSDK returns no result; it is copied as metadataId into every
     * PayPalPaymentData emitted.
     */
    val payPalMetaDataId: String?

    init {
        val result: MagnesResult? = MagnesSDK.getInstance().collectAndSubmit(activity)
        payPalMetaDataId = result?.getPaypalClientMetaDataId()
    }


    /**
     * The error callback only receives failures of the token request. If no link has rel
     * "approval_url", nothing is launched and no error is reported. The subscription ends with the
     * activity's lifecycle scope.
     */
    fun createBillingAgreementToken(error: (Throwable) -> Unit) {
        paymentRepository.payPalBillingAgreementToken()
            .`as`(AutoDispose.autoDisposable(activity.storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                {
                    it.links?.forEach { link ->
                        if (link.rel == "approval_url") {
                            PayPalAuthorizeActivity.startActivity(activity, link.href, LOAD_PAYMENT_DATA_BILLING_AGREEMENT_REQUEST_CODE)
                        }
                    }
                },
                { e -> error(e) }
            )
    }

    /**
     * A different request code or a non-OK result gives Single.never(), so a subscriber gets
     * neither success nor error for cancelled or unrelated results.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Single<PayPalPaymentData> {
        if (requestCode == LOAD_PAYMENT_DATA_BILLING_AGREEMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return Single.error(RuntimeException("Missing PayPal data in intent!"))
            }

            // A missing extras bundle or a missing token string both fall through to the elvis
            // branch, which returns the null-token error.
            data.extras?.getString("BILLING_AGREEMENT_TOKEN")?.let { billingAgreementToken ->

                return paymentRepository.payPalBillingAgreement(PayPalBillingAgreementRequest(billingAgreementToken))
                    .map { result ->

                        activity.runOnUiThread { savePaymentMethod(result.payer.payerInfo.email, result.billingAgreementId) }

                        // Save PayPalPaymentMethod to the User model
                        val paymentMethod: CreditPaymentMethod = PayPalPaymentMethod().apply {
                            remoteCustomerId = result.payer.payerInfo.email
                            paymentToken = result.billingAgreementId
                            paymentType = PaymentType.PAYPAL
                            setPaymentIdToLocalId()
                        }
                        // This local preference update runs before the remote save started above
                        // is confirmed. That save is posted to the UI thread, and its failure is
                        // only logged, so it never fails the returned Single.
                        activity.app.userManager.updatePaymentMethodPreference(paymentMethod)

                        with(result) {
                            PayPalPaymentData(
                                billingAgreementId = billingAgreementId,
                                payerId = payer.payerInfo.payerId,
                                metadataId = payPalMetaDataId
                            )
                        }
                    }
            } ?: return Single.error(RuntimeException("PayPal billing agreement token is null!"))
        }
        return Single.never()
    }

    /**
     * Result handlers only log, so a failed save leaves the local preference set while the server
     * has no record.
     */
    private fun savePaymentMethod(email: String?, billingAgreementId: String?) {
        // Lowercasing makes the gateway value "paypal".
        val payPalType = "PAYPAL".lowercase()
        paymentRepository.createPaymentMethod(CreatePaymentMethodRequest(gateway = payPalType, paymentToken = billingAgreementId, remoteCustomerId = email))
            .`as`(AutoDispose.autoDisposable(activity.storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                { Logger.log { level = Level.INFO; message = getMessageWithLogSource("Saved the payment method for PayPal with email $email") } },
                {  throwable -> Logger.log { level = Level.ERROR; message = getMessageWithLogSource("Issue during saving of Paypal account for email $email"); this.throwable = throwable} }
            )
    }

}
