/*
 * Compose preview of the edit-address content showing one autocomplete result, with the
 * deliverable-address selection flag on and a no-op state callback.
 */
package com.torrovik.editaddress

import androidx.compose.runtime.Composable
import com.torrovik.core.domain.models.AutoCompleteAddress
import com.torrovik.editaddress.model.EditAddressStatePreview

internal val editAddressAutocompletePreview: @Composable () -> Unit = {
    EditAddressContent(
        state = EditAddressStatePreview.base(
            autocompleteResults = listOf(
                AutoCompleteAddress("1", "Broadway", "Brooklyn, NY, USA", ""),
            ),
            deliverableAddressesSelectionScreen = true,
        ),
        onNewState = {},
    )
}
