/*
 * Draws the pre-chat screen's full-width action button inside a padded row, colored from the
 * theme's pre-chat branding tokens. The button is composed only while isVisible is true, and each
 * click is passed to the caller's onClick.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * isVisible defaults to true, so callers that always show the button need pass only onClick.
 */
@Composable
internal fun PreChatButton(
    isVisible: Boolean = true,
    onClick: () -> Unit,
) {
    val tokens = MaterialTheme.branding.preChat

    // When isVisible is false nothing is composed, so the row's 16dp padding takes no space
    // either.
    if (isVisible) {
        Row(
            modifier = Modifier
                .padding(SMIDimens.Padding.dp16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Only the enabled colors are branded; the disabled pair is taken from the Material
            // defaults.
            Button(
                onClick = { onClick() },
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(SMIDimens.Radius.dp4),
                colors = ButtonColors(containerColor = tokens.prechatButton,
                    contentColor = tokens.prechatButtonText,
                    disabledContainerColor = ButtonDefaults.buttonColors().disabledContainerColor,
                    disabledContentColor = ButtonDefaults.buttonColors().disabledContentColor
                )
            ) {
            }
        }
    }
}
