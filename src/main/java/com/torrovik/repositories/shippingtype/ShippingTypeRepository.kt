/*
 * Exposes the selected shipping type as one deprecated read-write property.
 */
package com.torrovik.repositories.shippingtype

import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storage.preferences.shippingtype.ShippingTypeDataSource
import com.torrovik.storage.preferences.user.UserSharedPreferences

@Deprecated("Use ShippingTypeDataSource instead.")
interface ShippingTypeRepository {
	var shippingType: ShippingType

	companion object {
		fun getInstance(
			shippingTypeDataSource: ShippingTypeDataSource,
			userSharedPreferences: UserSharedPreferences
		): ShippingTypeRepository {
			// On its first read, the returned implementation moves any value left in the old user
			// preference into the data source.
			return SliceShippingTypeRepository(shippingTypeDataSource, userSharedPreferences)
		}
	}
}
