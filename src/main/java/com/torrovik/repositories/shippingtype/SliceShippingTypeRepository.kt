package com.torrovik.repositories.shippingtype

import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storage.preferences.shippingtype.ShippingTypeDataSource
import com.torrovik.storage.preferences.user.UserSharedPreferences

class SliceShippingTypeRepository(
	private val shippingTypeDataSource: ShippingTypeDataSource,
	private val userSharedPreferences: UserSharedPreferences
) : ShippingTypeRepository {
	/**
	 * Per instance, so a new repository checks the old preferences again on its first read.
	 */
	private var didMigration = false

	override var shippingType: ShippingType
		get() {
			if (!didMigration) {
				migrateToNewStorage()
			}
			return shippingTypeDataSource.getShippingType()
		}
		set(value) {
			shippingTypeDataSource.setShippingType(value)
		}

	// Moves a shipping type kept in the old user preferences into the data source, then clears the old entry.
	private fun migrateToNewStorage() {
		with (userSharedPreferences.shippingTypePreference) {
			if (isSet) {
				// Writes through the property setter into the data source. valueOf throws if the
				// stored name matches no ShippingType, which leaves the old entry and the flag
				// unchanged.
				shippingType = ShippingType.valueOf(get())
				delete()
			}
		}
		// Set even when nothing was stored, so later reads skip the preference check.
		didMigration = true
	}
}
