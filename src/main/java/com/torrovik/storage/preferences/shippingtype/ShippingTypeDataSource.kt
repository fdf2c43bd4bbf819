/*
 * Defines how the chosen shipping type is read, observed and stored, with deprecated members that
 * convert to and from the older remote shipping model.
 */
package com.torrovik.storage.preferences.shippingtype

import android.content.SharedPreferences
import com.torrovik.core.domain.models.order.ShippingType
import kotlinx.coroutines.flow.Flow

interface ShippingTypeDataSource {
    val shippingTypeFlow: Flow<ShippingType>

    val shippingTypeV2: ShippingType

    fun setShippingTypeV2(shippingType: ShippingType)

    @Deprecated("This method and following properties are used on old api.")
    fun setShippingType(shippingType: com.torrovik.remote.models.shop.ShippingType)

    @Deprecated("This method and following properties are used on old api.")
    fun getShippingType(): com.torrovik.remote.models.shop.ShippingType

    companion object {
        /**
         * Every call builds a new ShippingTypeSharedPreferences, so each instance keeps its own
         * cached value and flow.
         */
        fun getInstance(
            preferences: SharedPreferences,
        ): ShippingTypeDataSource = ShippingTypeSharedPreferences(preferences)
    }
}
