/*
 * Compose preview of the edit-address content with error text on the address, state, zip and city
 * fields, read from string resources during composition, and a no-op state callback.
 */
package com.torrovik.editaddress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torrovik.addressmanagement.presentation.R
import com.torrovik.editaddress.model.EditAddressStatePreview

internal val editAddressFieldErrorsPreview: @Composable () -> Unit = {
    EditAddressContent(
        state = EditAddressStatePreview.base(
            addressError = stringResource(R.string.error_address),
            stateError = stringResource(R.string.error_state),
            zipCodeError = stringResource(R.string.error_zipcode),
            cityError = stringResource(R.string.error_city),
        ),
        onNewState = {},
    )
}
