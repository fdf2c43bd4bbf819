/*
 * Picks the concrete PaymentMethod class when Gson reads JSON, and hands writing to the adapter of
 * the value's runtime class. Reading parses the whole value into a tree first, checks its type, id
 * and gateway fields, then converts that same tree with the chosen class's adapter.
 */
package com.torrovik.core.data.adapter

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.PaymentMethodType
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod

/**
 * Lets Gson read and write the abstract [PaymentMethod]: each value is written with the adapter of
 * its own class, and read back as the class its JSON names (cash by its type, Google Pay by its
 * fixed id, PayPal by its gateway, any other method as a card).
 */
class PaymentMethodTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Only the exact abstract type matches, so subclasses fall through to Gson's other
        // factories; that keeps the subclass adapter lookups in write and read from coming back to
        // this factory.
        if (type.rawType != PaymentMethod::class.java) {
            return null
        }

        val adapter = object : TypeAdapter<PaymentMethod>() {
            override fun write(out: JsonWriter, value: PaymentMethod?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                @Suppress("UNCHECKED_CAST")
                (gson.getAdapter(value.javaClass) as TypeAdapter<PaymentMethod>).write(out, value)
            }

            override fun read(`in`: JsonReader): PaymentMethod? {
                // The tree is read in full so its fields can be checked before a class is chosen;
                // a JSON null or a primitive gives null.
                val tree = JsonParser.parseReader(`in`)
                if (!tree.isJsonObject) {
                    return null
                }
                val json = tree.asJsonObject
                val paymentMethodType = gson.fromJson(json.get(KEY_PAYMENT_METHOD_TYPE), PaymentMethodType::class.java)
                // An object, array or null under id or gateway counts as absent here instead of
                // failing in asString.
                val id = json.get(KEY_ID)?.takeIf { it.isJsonPrimitive }?.asString
                val gateway = json.get(KEY_GATEWAY)?.takeIf { it.isJsonPrimitive }?.asString
                // The cases are tried in order, so JSON with the cash type and the Google Pay id
                // becomes cash, and the gateway decides only when neither fixed id matched.
                val concreteClass = when {
                    paymentMethodType == PaymentMethodType.CASH || id == CashPaymentMethod.ID -> CashPaymentMethod::class.java
                    id == GooglePayPaymentMethod.ID -> GooglePayPaymentMethod::class.java
                    CreditPaymentMethod.PaymentGateway.getPaymentGatewayFromString(gateway) ==
                        CreditPaymentMethod.PaymentGateway.PAYPAL -> PayPalPaymentMethod::class.java
                    else -> CreditPaymentMethod::class.java
                }
                // The reader has already been consumed, so the chosen adapter works on the parsed
                // tree.
                return gson.getAdapter(concreteClass).fromJsonTree(json)
            }
        }

        @Suppress("UNCHECKED_CAST")
        return adapter as TypeAdapter<T>
    }

    private companion object {
        const val KEY_PAYMENT_METHOD_TYPE = "payment_method_type"
        const val KEY_ID = "id"
        const val KEY_GATEWAY = "gateway"
    }
}
