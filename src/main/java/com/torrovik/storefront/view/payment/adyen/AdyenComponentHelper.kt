/*
 * Runs an Adyen 3DS2 challenge for a stored card and reports the outcome as a single
 * `PaymentState` emission. `proceedWith3DSAction` builds a component through `create3DS2Component`
 * and subscribes to the component delegate's events. It then hands the component the action.
 * Action details, with the shopper's email and customer id added, become a confirmation state; a
 * component error becomes an `AdyenException`.
 */
package com.torrovik.storefront.view.payment.adyen

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.adyen3ds2.adyen3DS2
import com.adyen.checkout.components.core.ActionComponentCallback
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.components.core.internal.ActionComponentEvent
import com.adyen.checkout.core.Environment
import com.google.gson.JsonParser
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.storefront.view.payment.PaymentState
import com.torrovik.storefront.view.payment.exceptions.AdyenException
import io.reactivex.Single
import org.json.JSONObject
import java.util.Locale

@SuppressLint("RestrictedApi")
object AdyenComponentHelper {

    @VisibleForTesting
    const val EMAIL_FIELD = "email"

    @VisibleForTesting
    const val CUSTOMER_ID_FIELD = "customer_id"

    fun proceedWith3DSAction(
        activity: FragmentActivity,
        paymentMethod: CreditPaymentMethod,
        adyenKey: String,
        action: Action,
        email: String? = null,
        preferredLanguage: Locale,
    ): Single<PaymentState> {
        return Single.create { subscriber ->
            val token = paymentMethod.paymentMethodId.orEmpty()
            val customerId = paymentMethod.remoteCustomerId
            create3DS2Component(activity, adyenKey, token, preferredLanguage).apply {
                // The observer is attached before `handleAction` runs, so events produced by the
                // action reach this subscriber.
                delegate.observe(activity, viewModelScope) { event ->
                    when (event) {
                        is ActionComponentEvent.ActionDetails -> {
                            // The serialized details are JSON with the extra fields added, then
                            // re-parsed into a Gson element because the confirmation state carries
                            // Gson JSON.
                            val jsonData = ActionComponentData.SERIALIZER.serialize(event.data)
                            jsonData.fulfillAdditional3DSData(email, customerId)
                            val jsonElement = JsonParser.parseString(jsonData.toString())
                            subscriber.onSuccess(PaymentState.ThreeDSPaymentConfirmation(token, jsonElement))
                        }
                        is ActionComponentEvent.Error -> {
                            // The component's error message is passed into the exception that
                            // fails the Single.
                            val errorMessage = event.error.errorMessage
                            subscriber.onError(AdyenException.ErrorDuring3DSVerification(errorMessage))
                        }
                    }
                }
                handleAction(action, activity)
            }
        }
    }

    @VisibleForTesting
    internal fun JSONObject.fulfillAdditional3DSData(email: String?, customerId: String?) {
        email?.let { put(EMAIL_FIELD, email) }
        customerId?.let { put(CUSTOMER_ID_FIELD, customerId) }
    }

    @VisibleForTesting
    fun create3DS2Component(
        activity: FragmentActivity,
        clientKey: String,
        paymentId: String?,
        preferredLanguage: Locale,
    ): Adyen3DS2Component {
        // The environment is fixed to `UNITED_STATES` whatever key is passed, and the shopper
        // locale follows `preferredLanguage`.
        val config = CheckoutConfiguration(
            environment = Environment.UNITED_STATES,
            clientKey = clientKey,
            shopperLocale = preferredLanguage,
        ) {
            adyen3DS2 {
                setThreeDSRequestorAppURL(AdyenConstant.ADYEN_3DS2_REQUEST_URL)
            }
        }
        // Both callback bodies are empty. Results reach callers only through the delegate
        // observation in `proceedWith3DSAction`.
        return Adyen3DS2Component.PROVIDER.get(
            activity,
            config,
            object : ActionComponentCallback {
                override fun onAdditionalDetails(actionComponentData: ActionComponentData) { }
                override fun onError(componentError: ComponentError) { }
            },
            paymentId,
        )
    }
}
