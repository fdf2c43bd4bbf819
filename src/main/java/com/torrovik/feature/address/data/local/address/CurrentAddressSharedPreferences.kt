/*
 * Persists a single current Address in SharedPreferences, with one key per field, and mirrors it
 * in a StateFlow. Each get rebuilds the Address from the stored keys. Assigning through the
 * currentAddress setter either stores or clears all the keys, then pushes the same value into the
 * flow, so addressFlow observers only see changes made through that setter. Coordinates are stored
 * as the raw Long bits of the double, and a null Long field is stored by removing its key.
 */
package com.torrovik.feature.address.data.local.address

import android.content.SharedPreferences
import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.AddressCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Suppress("TooManyFunctions")
internal class CurrentAddressSharedPreferences(private val preferences: SharedPreferences) :
    CurrentAddressDataSource {

    /**
     * Seeded from the persisted values at construction, so collectors get the last stored address
     * at once. Calling the getter here works because preferences is already set by the
     * constructor.
     */
    private val _addressFlow: MutableStateFlow<Address?> = MutableStateFlow(currentAddress)

    /**
     * The getter never returns null. With no keys stored, it still returns an Address whose fields
     * are null and whose isFromGuidedOrder is false. Every read goes to preferences, not to the
     * flow.
     */
    override var currentAddress: Address?
        get() {
        // getLongOrNull turns an absent id into null rather than a default number.
        val id = preferences.getLongOrNull(KEY_ID)
        val name = preferences.getString(KEY_NAME, null)
        val address = preferences.getString(KEY_ADDRESS, null)
        val address2 = preferences.getString(KEY_ADDRESS_2, null)
        val phone = preferences.getString(KEY_PHONE, null)
        val city = preferences.getString(KEY_CITY, null)
        val state = preferences.getString(KEY_STATE, null)
        val zipcode = preferences.getString(KEY_ZIPCODE, null)
        // Coordinates are stored as the raw bits of the double value
        val latitude = preferences.getLongOrNull(KEY_LATITUDE)?.let { Double.fromBits(it) }
        val longitude = preferences.getLongOrNull(KEY_LONGITUDE)?.let { Double.fromBits(it) }
        val isFromGuidedOrder = preferences.getBoolean(KEY_IS_FROM_GUIDED_ORDER, false)
        val nameCategory = AddressCategory.fromValue(preferences.getString(KEY_IS_ADDRESS_CATEGORY, null))

        return Address(
            id = id,
            name = name,
            nameCategory = nameCategory,
            address = address,
            address2 = address2,
            phone = phone,
            city = city,
            state = state,
            zipcode = zipcode,
            latitude = latitude,
            longitude = longitude,
            isFromGuidedOrder = isFromGuidedOrder,
        )
    }

    set(address) {
        // A non-null address overwrites every key, and null removes them all. Both edits use
        // apply, which updates the in-memory preferences at once and writes to disk later, so a
        // following get already sees the new values.
        address?.let {
            fillPreferences(it)
        } ?: clearPreferences()
        // The flow is updated after the edit and holds the object passed in, not a copy read back
        // from preferences.
        _addressFlow.value = address
    }

    private fun clearPreferences() {
        with(preferences.edit()) {
            remove(KEY_ID)
            remove(KEY_NAME)
            remove(KEY_ADDRESS)
            remove(KEY_ADDRESS_2)
            remove(KEY_PHONE)
            remove(KEY_CITY)
            remove(KEY_STATE)
            remove(KEY_ZIPCODE)
            remove(KEY_LATITUDE)
            remove(KEY_LONGITUDE)
            remove(KEY_IS_FROM_GUIDED_ORDER)
            remove(KEY_IS_ADDRESS_CATEGORY)
            apply()
        }
    }

    /**
     * putString with a null value removes the key, as putLongOrClear does for Long fields. So a
     * field set to null reads back as null instead of keeping an older stored value.
     */
    private fun fillPreferences(address: Address) {
        with(preferences.edit()) {
            putLongOrClear(KEY_ID, address.id)
            putString(KEY_NAME, address.name)
            putString(KEY_ADDRESS, address.address)
            putString(KEY_ADDRESS_2, address.address2)
            putString(KEY_PHONE, address.phone)
            putString(KEY_CITY, address.city)
            putString(KEY_STATE, address.state)
            putString(KEY_ZIPCODE, address.zipcode)
            // Coordinates go through toRawBits because SharedPreferences has no double type.
            // Double.fromBits in the getter restores exactly the same value.
            putLongOrClear(KEY_LATITUDE, address.latitude?.toRawBits())
            putLongOrClear(KEY_LONGITUDE, address.longitude?.toRawBits())
            putBoolean(KEY_IS_FROM_GUIDED_ORDER, address.isFromGuidedOrder)
            putString(KEY_IS_ADDRESS_CATEGORY, address.nameCategory?.categoryName)
            apply()
        }
    }

    override val addressFlow: StateFlow<Address?> get() = _addressFlow.asStateFlow()

    private fun SharedPreferences.Editor.putLongOrClear(key: String, value: Long?) =
        value?.let { putLong(key, it) } ?: remove(key)

    /**
     * contains is checked first so that a missing key gives null. The Long.MIN_VALUE default is
     * never returned, since the key is known to exist.
     */
    private fun SharedPreferences.getLongOrNull(key: String) =
        if (contains(key)) getLong(key, Long.MIN_VALUE) else null

    companion object {
        /**
         * These strings are the keys on disk. Changing one leaves values saved under the old key
         * unread.
         */
        const val KEY_ID = "key_id"
        const val KEY_NAME = "key_name"
        const val KEY_ADDRESS = "key_address"
        const val KEY_ADDRESS_2 = "key_address_2"
        const val KEY_PHONE = "key_phone"
        const val KEY_CITY = "key_city"
        const val KEY_STATE = "key_state"
        const val KEY_ZIPCODE = "key_zipcode"
        const val KEY_LATITUDE = "key_latitude"
        const val KEY_LONGITUDE = "key_longitude"
        const val KEY_IS_FROM_GUIDED_ORDER = "key_is_from_guided_order"
        const val KEY_IS_ADDRESS_CATEGORY = "key_address_category"
    }
}
