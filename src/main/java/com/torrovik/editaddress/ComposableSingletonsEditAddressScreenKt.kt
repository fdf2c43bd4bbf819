package com.torrovik.editaddress

import androidx.compose.runtime.Composable

/**
 * lambda_1 shows the loading state, lambda_2 one autocomplete result, and lambda_3 every field
 * error.
 */
public object ComposableSingletonsEditAddressScreenKt {
    /**
     * Widget preview EditAddress without errors in fields
     * @see [EditAddressStatePreview]
     * */
    internal val lambda_1: @Composable () -> Unit = editAddressLoadingPreview

    /**
     * Widget preview of EditAddress with AutoComplete Results
     * @see [EditAddressStatePreview]
     * */
    internal val lambda_2: @Composable () -> Unit = editAddressAutocompletePreview

    /**
     * Widget preview of EditAddress with errors in fields
     * @see [EditAddressStatePreview]
     * */
    internal val lambda_3: @Composable () -> Unit = editAddressFieldErrorsPreview
}
