/*
 * Shows CustomerSupportContent in the Compose preview with all three contact options enabled.
 */
package com.torrovik.feature.account.presentation.customersupport

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.feature.account.presentation.customersupport.model.CustomerSupportScreenState

@Preview
@Composable
private fun CustomerSupportScreenAllEnabledPreview() {
    // The intent and back callbacks are empty lambdas, so taps in the preview do nothing.
    CustomerSupportContent(
        state = CustomerSupportScreenState(
            isSalesforceChatEnabled = true,
            isTextUsEnabled = true,
            isCallUsEnabled = true,
        ),
        onIntent = {},
        onBackClick = {},
    )
}
