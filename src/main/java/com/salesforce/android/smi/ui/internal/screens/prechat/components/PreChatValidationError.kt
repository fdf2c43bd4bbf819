/*
 * Turns a pre-chat error type into a localized message and shows it in the branded error colour.
 * Screen readers announce the message when it appears.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * The validation message under a pre-chat field. Shown only while isEnabled, for any error other
 * than None; screen readers hear it prefixed with the field's label.
 */
@Composable
internal fun PreChatValidationError(
    isEnabled: Boolean,
    validationError: PreChatErrorType,
    label: String,
) {
    // mapToString can return null. A null message hides the text, just as None or a false
    // isEnabled does.
    val message = validationError.mapToString()
    if (isEnabled && validationError != PreChatErrorType.None && message != null) {
        Text(
            text = message,
            modifier = Modifier.semantics {
                // A polite live region lets accessibility services read the message when it
                // appears or changes, without interrupting current speech.
                liveRegion = LiveRegionMode.Polite
                // Replaces the spoken text, so a reader hears "Email: <message>" rather than the
                // message without its field.
                contentDescription = "$label: $message"
            },
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.branding.preChat.prechatError,
        )
    }
}
