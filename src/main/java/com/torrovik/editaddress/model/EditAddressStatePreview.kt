/*
 * Builds a sample EditAddressState with a filled-in address through one factory whose defaulted
 * parameters let a caller override just the fields they care about, such as errors, loading or
 * suggestions.
 */
package com.torrovik.editaddress.model

import com.torrovik.core.domain.models.AutoCompleteAddress

object EditAddressStatePreview {
    /**
     * With all defaults the result has non-blank address, city, state and zip and no errors, so
     * isButtonEnabled is true; passing zip = "" or zipError = "Invalid" makes it false.
     * Coordinates, notes, label, button text and instruction editing are fixed and cannot be
     * overridden here.
     */
    fun base(
        id: Long = 1L,
        address: String = "123 Main St",
        unit: String = "",
        city: String = "New York",
        state: String = "NY",
        zip: String = "10001",
        isLoading: Boolean = false,
        resultVisible: Boolean = false,
        isDialog: Boolean = false,
        locationItems: List<AutoCompleteAddress> = emptyList(),
        addressError: String? = null,
        cityError: String? = null,
        stateError: String? = null,
        zipError: String? = null
    ): EditAddressState = EditAddressState(
        id = id,
        address = address,
        addressError = addressError,
        unit = unit,
        latitude = null,
        longitude = null,
        city = city,
        cityError = cityError,
        state = state,
        stateError = stateError,
        zip = zip,
        zipError = zipError,
        notes = "",
        addressLabel = "Home",
        submitButtonLabel = "Save",
        locationItems = locationItems,
        resultVisible = resultVisible,
        isEditInstructionEnabled = false,
        isLoading = isLoading,
        isDialog = isDialog
    )
}
