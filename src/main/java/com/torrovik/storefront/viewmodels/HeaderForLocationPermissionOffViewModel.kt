/*
 * Supplies a data-bound header with a message string read from resources and a fixed clickable
 * label. It keeps no state of its own. Both the permission check and the click are passed on to
 * functions the creator supplies.
 */
package com.torrovik.storefront.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication

class HeaderForLocationPermissionOffViewModel(
    application: StorefrontApplication,
    private val onClickLocationPermissionOffHeader: () -> Unit,
    private val isLocationPermissionOff: () -> Boolean
) : BaseObservable() {

    companion object {
        /**
         * This label is a literal, not a string resource like the message text.
         */
        private const val locationPermissionClickableTextValue = "Settings."
    }

    val locationPermissionText =
        ObservableField(application.getString(R.string.search_by_name_location_permission_off_message))
    val locationPermissionClickableText =
        ObservableField(locationPermissionClickableTextValue)

    /**
     * The private constructor lambda runs again on every call, so the result is never cached.
     */
    fun isLocationPermissionOff(): Boolean = isLocationPermissionOff.invoke()

    @Suppress("unused")
    fun onClickLocationPermissionOffHeader() = onClickLocationPermissionOffHeader.invoke()
}
