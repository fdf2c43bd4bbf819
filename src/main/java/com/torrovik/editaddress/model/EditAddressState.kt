/*
 * Immutable state for an address-editing screen: field values with per-field error text, an
 * optional id and coordinates, autocomplete suggestions and display flags, plus a derived check
 * for whether submission is allowed.
 */
package com.torrovik.editaddress.model

import com.torrovik.core.domain.models.AutoCompleteAddress

data class EditAddressState(
    val id: Long?,
    val address: String,
    val addressError: String?,
    val unit: String,
    val latitude: Double?,
    val longitude: Double?,
    val city: String,
    val cityError: String?,
    val state: String,
    val stateError: String?,
    val zip: String,
    val zipError: String?,
    val notes: String,
    val addressLabel: String,
    val submitButtonLabel: String,
    val locationItems: List<AutoCompleteAddress>,
    val resultVisible: Boolean,
    val isEditInstructionEnabled: Boolean,
    val isLoading: Boolean,
    val isDialog: Boolean
) {
    /**
     * True only if address, city, state and zip are each non-blank and their error is null; unit,
     * notes and coordinates are ignored, so a whitespace-only zip disables it while an empty unit
     * does not.
     */
    val isButtonEnabled: Boolean
        get() = address.isNotBlank() &&
                addressError == null &&
                city.isNotBlank() &&
                cityError == null &&
                state.isNotBlank() &&
                stateError == null &&
                zip.isNotBlank() &&
                zipError == null
}
