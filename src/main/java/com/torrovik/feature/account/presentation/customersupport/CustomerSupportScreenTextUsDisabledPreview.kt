/*
 * Shows CustomerSupportContent in the Compose preview with text turned off and the chat and call
 * options enabled.
 */
package com.torrovik.feature.account.presentation.customersupport

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.feature.account.presentation.customersupport.model.CustomerSupportScreenState

@Preview
@Composable
private fun CustomerSupportScreenTextUsDisabledPreview() {
    // Only isTextUsEnabled is false here, and the intent and back lambdas ignore input.
    CustomerSupportContent(
        state = CustomerSupportScreenState(
            isSalesforceChatEnabled = true,
            isTextUsEnabled = false,
            isCallUsEnabled = true,
        ),
        onIntent = {},
        onBackClick = {},
    )
}
