/*
 * Keeps the shipping type in three places: a cached field, SharedPreferences (stored as its enum
 * name) and a StateFlow that observers collect. The init block reads the stored value first and
 * only then seeds the flow, so the flow starts with the persisted value. Both setters, including
 * the deprecated one that converts from the remote model, update the cache and preferences before
 * pushing the value to the flow.
 */
package com.torrovik.storage.preferences.shippingtype

import android.content.SharedPreferences
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.remote.models.shop.newShippingType
import com.torrovik.remote.models.shop.oldShippingType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ShippingTypeSharedPreferences(private val preferences: SharedPreferences) :
    ShippingTypeDataSource {
    private val _shippingTypeFlow: MutableStateFlow<ShippingType>
    override val shippingTypeFlow: Flow<ShippingType>
        get() = _shippingTypeFlow

    override val shippingTypeV2: ShippingType
        get() = _shippingType

    override fun setShippingTypeV2(value: ShippingType) {
        writeShippingType(value)
        updateFlow(value)
    }

    override fun setShippingType(deprecatedShippingType: com.torrovik.remote.models.shop.ShippingType) {
        val newShippingType = deprecatedShippingType.newShippingType
        writeShippingType(newShippingType)
        updateFlow(newShippingType)
    }

    override fun getShippingType(): com.torrovik.remote.models.shop.ShippingType {
        return _shippingType.oldShippingType
    }

    private fun updateFlow(shippingType: ShippingType) {
        _shippingTypeFlow.value = shippingType
    }

    private fun writeShippingType(shippingType: ShippingType) {
        _shippingType = shippingType
        preferences.edit()
            .putString(KEY_SHIPPING_TYPE, shippingType.toString())
            .apply()
    }

    /**
     * Although declared after the methods, it is assigned in init before any getter can run;
     * reading it earlier would throw.
     */
    private lateinit var _shippingType: ShippingType

    /**
     * A missing key and a stored name that matches no enum constant both fall back to DELIVERY,
     * because valueOf throws IllegalArgumentException in the second case.
     */
    private fun initShippingType() {
        _shippingType = try {
            preferences.getString(KEY_SHIPPING_TYPE, null)
                ?.let { ShippingType.valueOf(it) } ?: DEFAULT_SHIPPING_TYPE
        } catch (e: IllegalArgumentException) {
            DEFAULT_SHIPPING_TYPE
        }
    }

    private companion object {
        @Deprecated("This key is changed to new one.")
        const val KEY_SHIPPING_TYPE = "new_key_shipping_type"
        val DEFAULT_SHIPPING_TYPE = ShippingType.DELIVERY
    }

    init {
        initShippingType()
        _shippingTypeFlow = MutableStateFlow(_shippingType)
    }
}
