/*
 * Shows CustomerSupportContent in the Compose preview with chat and text enabled but call turned
 * off.
 */
package com.torrovik.feature.account.presentation.customersupport

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.feature.account.presentation.customersupport.model.CustomerSupportScreenState

@Preview
@Composable
private fun CustomerSupportScreenCallUsDisabledPreview() {
    // Only isCallUsEnabled differs from the all-enabled preview, and the callbacks do nothing.
    CustomerSupportContent(
        state = CustomerSupportScreenState(
            isSalesforceChatEnabled = true,
            isTextUsEnabled = true,
            isCallUsEnabled = false,
        ),
        onIntent = {},
        onBackClick = {},
    )
}
