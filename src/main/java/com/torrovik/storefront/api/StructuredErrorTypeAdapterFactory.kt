/*
 * Gson factory that gives `StructuredError` typed properties when read. The delegate adapter
 * parses the JSON first. For four known codes, `read` then turns the parsed `properties` back into
 * JSON and parses it again into a code-specific class, building a new `StructuredError`. Other
 * codes, and all writes, pass through the delegate unchanged.
 */
package com.torrovik.storefront.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.torrovik.remote.models.cart.validation.MinimumOrderNotMetProperties
import com.torrovik.remote.models.cart.validation.MinimumRewardRedemptionOrderUnmetProperties
import com.torrovik.remote.models.cart.validation.PromoCodeInvalidProperties
import com.torrovik.remote.models.cart.validation.ShippingTypeUnavailableProperties
import com.torrovik.remote.models.cart.validation.StructuredError
import com.torrovik.remote.models.cart.validation.StructuredErrorCode

class StructuredErrorTypeAdapterFactory : TypeAdapterFactory {

  override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
    // Comparing `rawType` matches `StructuredError` with any type argument; returning null lets
    // Gson try its other factories.
    if (type.rawType != StructuredError::class.java) {
      return null
    }

    // `getDelegateAdapter` skips this factory, so the delegate cannot hand reading back to this
    // adapter and recurse forever.
    val delegateAdapter = gson.getDelegateAdapter(this, type) as TypeAdapter<StructuredError<*>>

    return StructuredErrorTypeAdapter(gson, delegateAdapter) as TypeAdapter<T>
  }

  @Suppress("UNCHECKED_CAST")
  class StructuredErrorTypeAdapter(
    private val gson: Gson,
    private val delegate: TypeAdapter<StructuredError<*>>,
  ) : TypeAdapter<StructuredError<*>>() {

    override fun write(out: JsonWriter, value: StructuredError<*>) {
      delegate.write(out, value)
    }

    override fun read(`in`: JsonReader): StructuredError<*> {
      // The delegate leaves `properties` in whatever form it builds for the declared type, which
      // is reshaped below.
      val result = delegate.read(`in`)

      // Codes not listed, including null, fall to `else` and keep the delegate's result.
      return when (result.code) {
        // The `toJson`/`fromJson` round trip re-parses properties into the typed class; a null
        // `properties` serializes as "null" and comes back null.
        StructuredErrorCode.PROMO_CODE_INVALID -> StructuredError(
          code = result.code,
          message = result.message,
          properties = gson.fromJson(
            gson.toJson(result.properties),
            PromoCodeInvalidProperties::class.java,
          ),
        )

        StructuredErrorCode.MINIMUM_ORDER_UNMET -> StructuredError(
          code = result.code,
          message = result.message,
          properties = gson.fromJson(
            gson.toJson(result.properties),
            MinimumOrderNotMetProperties::class.java,
          ),
        )

        StructuredErrorCode.MINIMUM_REWARD_REDEMPTION_ORDER_UNMET -> StructuredError(
          code = result.code,
          message = result.message,
          properties = gson.fromJson(
            gson.toJson(result.properties),
            MinimumRewardRedemptionOrderUnmetProperties::class.java,
          ),
        )

        StructuredErrorCode.SHIPPING_TYPE_UNAVAILABLE -> StructuredError(
          code = result.code,
          message = result.message,
          properties = gson.fromJson(
            gson.toJson(result.properties),
            ShippingTypeUnavailableProperties::class.java,
          ),
        )

        else -> result
      }
    }
  }
}
