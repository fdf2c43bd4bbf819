/*
 * Compose preview of the edit-address content in its loading state, with a no-op intent callback.
 */
package com.torrovik.editaddress

import androidx.compose.runtime.Composable
import com.torrovik.editaddress.model.EditAddressStatePreview

internal val editAddressLoadingPreview: @Composable () -> Unit = {
    EditAddressContent(
        state = EditAddressStatePreview.base(
            isLoading = true,
        ),
        onIntent = {},
    )
}
