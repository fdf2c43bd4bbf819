/*
 * Creates credit card payment methods and completes any 3DS step they need, as Rx Singles. After
 * the repository creates a method, a pending next action with a payment method id is turned into
 * an Adyen Action and passed to the 3DS helper on the main thread. The confirmation it yields goes
 * back to the repository on the io scheduler. Methods without such an action pass through
 * unchanged.
 */
package com.torrovik.storefront.managers

import com.adyen.checkout.components.core.action.Action
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.torrovik.remote.models.payment.CreatePaymentMethodRequest
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.repositories.payment.PaymentRepository
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.di.qualifiers.PreferredLanguage
import com.torrovik.storefront.view.payment.PaymentState
import com.torrovik.storefront.view.payment.adyen.AdyenComponentHelper

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import org.json.JSONObject

class CreditCardPaymentManager(
    private val paymentRepository: PaymentRepository,
    private val paymentConfigProvider: PaymentConfigProvider,
    @PreferredLanguage private val preferredLanguage: Locale
) {

    fun createCreditPaymentMethod(
        activity: StorefrontActivity,
        request: CreatePaymentMethodRequest,
        email: String?
    ): Single<CreditPaymentMethod> =
        paymentRepository.createPaymentMethod(request)
            .flatMap { creditPaymentMethod ->
                processCreditPaymentMethod(activity, creditPaymentMethod, email)
            }

    /**
     * Starts the 3DS step only when both nextAction and paymentMethodId are non-null; if either is
     * missing, it emits the input method unchanged and makes no repository call.
     */
    fun processCreditPaymentMethod(
        activity: StorefrontActivity,
        paymentMethod: CreditPaymentMethod,
        email: String?
    ): Single<CreditPaymentMethod> =
        if (paymentMethod.nextAction != null && paymentMethod.paymentMethodId != null) {
            val gson = convertPaymentMethodFromGsonToJson(paymentMethod)
            // Subscribed on the main thread because the helper is given the activity; the
            // ThreeDSPaymentConfirmation state it emits supplies the id and data for
            // confirmAdyen3DSPayment.
            AdyenComponentHelper.proceedWith3DSAction(
                activity,
                paymentMethod,
                paymentConfigProvider.adyenKey,
                gson,
                email,
                preferredLanguage
            ).subscribeOn(AndroidSchedulers.mainThread())
                .flatMap { paymentState ->
                    when (paymentState) {
                        is PaymentState.ThreeDSPaymentConfirmation -> {
                            confirmAdyen3DSPayment(
                                paymentId = paymentState.paymentId,
                                paymentData = paymentState.paymentData
                            )
                        }
                    }
                }
        } else {
            Single.just(paymentMethod)
        }

    /**
     * Runs the repository confirmation on the io scheduler, off the main thread that the 3DS step
     * used.
     */
    fun confirmAdyen3DSPayment(
        paymentId: String,
        paymentData: JsonElement
    ): Single<CreditPaymentMethod> = paymentRepository.confirmPaymentMethod(paymentId, paymentData)
        .subscribeOn(Schedulers.io())

    /**
     * Round-trips nextAction through a Gson JSON string into an org.json JSONObject, because the
     * Adyen Action serializer reads JSONObject rather than Gson types.
     */
    fun convertPaymentMethodFromGsonToJson(paymentMethod: CreditPaymentMethod): Action {
        val gson = Gson().toJson(paymentMethod.nextAction)
        val json = JSONObject(gson)
        return Action.SERIALIZER.deserialize(json)
    }
}
