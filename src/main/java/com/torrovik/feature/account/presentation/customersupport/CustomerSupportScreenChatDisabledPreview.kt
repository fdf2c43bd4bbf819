/*
 * Shows CustomerSupportContent in the Compose preview with Salesforce chat turned off and the text
 * and call options enabled.
 */
package com.torrovik.feature.account.presentation.customersupport

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.feature.account.presentation.customersupport.model.CustomerSupportScreenState

@Preview
@Composable
private fun CustomerSupportScreenChatDisabledPreview() {
    // The callbacks are no-ops, so only the layout for this flag mix is shown.
    CustomerSupportContent(
        state = CustomerSupportScreenState(
            isSalesforceChatEnabled = false,
            isTextUsEnabled = true,
            isCallUsEnabled = true,
        ),
        onIntent = {},
        onBackClick = {},
    )
}
