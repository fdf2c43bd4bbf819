// Stand-in for Adyen checkout v5's components-core classes that the app's card form and 3DS2 step call
// (CheckoutConfiguration, PaymentMethod, the component callbacks, ComponentError, ActionComponentData), which the
// registry doesn't serve. Adyen is a payment service, not rebuilt here: these only carry what the app hands them.
package com.adyen.checkout.components.core

import com.adyen.checkout.core.Environment
import org.json.JSONObject
import java.util.Locale

class CheckoutConfiguration(
    val environment: Environment,
    val clientKey: String,
    val shopperLocale: Locale? = null,
    config: CheckoutConfiguration.() -> Unit = {},
) {
    /** Settings added by the components' configuration blocks, such as adyen3DS2 { }, by component. */
    val componentSettings = mutableMapOf<String, Any>()

    init {
        config()
    }
}

data class PaymentMethod(
    var type: String? = null,
    var name: String? = null,
    var brands: List<String>? = null,
)

class ComponentError(val errorMessage: String)

class ActionComponentData(
    val paymentData: String? = null,
    val details: JSONObject? = null,
) {
    fun interface Serializer {
        fun serialize(data: ActionComponentData): JSONObject
    }

    companion object {
        @JvmField
        val SERIALIZER = Serializer { data ->
            JSONObject().apply {
                data.paymentData?.let { put("paymentData", it) }
                data.details?.let { put("details", it) }
            }
        }
    }
}

interface ActionComponentCallback {
    fun onAdditionalDetails(actionComponentData: ActionComponentData)
    fun onError(componentError: ComponentError)
}

interface ComponentCallback<T> {
    fun onSubmit(state: T)
    fun onAdditionalDetails(actionComponentData: ActionComponentData)
    fun onError(componentError: ComponentError)
}
