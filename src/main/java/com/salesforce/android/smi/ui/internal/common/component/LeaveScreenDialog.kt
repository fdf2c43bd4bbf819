/*
 * Lays out a leave confirmation as a title, a subtitle, an optional status line and two full-width
 * buttons, using strings and colours from two caller-supplied holders. A single remembered Result
 * drives it: Empty before any attempt, Loading while onLeave runs in the composition's coroutine
 * scope, then whatever onLeave returned. That state chooses the status line and also stops the
 * confirm button from starting a second leave while one is running. Nothing here closes the
 * dialog; every outcome leaves through onResult, and the caller decides what to do with it.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import kotlinx.coroutines.launch

/** The texts of a leave-screen confirmation. */
internal data class LeaveScreenDialogText(
    val title: String,
    val subtitle: String,
    val confirmation: String,
    val dismissal: String,
    val loading: String,
    val errorMessage: String,
)

/** The colours of a leave-screen confirmation and its two buttons. */
internal data class LeaveScreenDialogColors(
    val containerColor: Color,
    val buttonBackground: Color,
    val buttonTextColor: Color,
    val borderColor: Color,
    val cancelBackground: Color,
    val cancelTextColor: Color,
    val cancelBorderColor: Color,
)

/**
 * Asks whether to leave. Confirming runs onLeave, showing the loading text meanwhile; a failed
 * leave shows the error message and lets the user try again, while a successful one is handed to
 * onResult. Cancelling hands Result.Empty to onResult.
 */
@Composable
internal fun LeaveScreenDialog(
    text: LeaveScreenDialogText,
    colors: LeaveScreenDialogColors,
    onLeave: suspend () -> Result<Unit>,
    onResult: (Result<Any>) -> Unit,
) {
    /**
     * Tied to this composition, so a leave still running is cancelled when the dialog leaves the
     * composition.
     */
    val scope = rememberCoroutineScope()
    /**
     * Held with remember, so it survives recomposition but not a configuration change.
     */
    var state by remember { mutableStateOf<Result<Unit>>(Result.Empty) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.containerColor)
            .padding(SMIDimens.Padding.dp16),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12),
    ) {
        Text(text = text.title, style = MaterialTheme.typography.titleMedium)
        Text(text = text.subtitle, style = MaterialTheme.typography.bodyMedium)
        // Empty and any other non-error result show no status line.
        when (state) {
            // A polite live region lets a screen reader announce the loading text after what it is
            // already saying; the error below uses an assertive one, which interrupts.
            Result.Loading -> Text(text = text.loading, modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite })
            is Result.Error -> Text(
                text = text.errorMessage,
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.semantics { liveRegion = LiveRegionMode.Assertive },
            )
            else -> Unit
        }
        ActionButton(
            actionText = text.confirmation,
            onClick = {
                if (state != Result.Loading) {
                    // Set before launching, so a second tap before the coroutine starts already
                    // sees Loading and is ignored.
                    state = Result.Loading
                    scope.launch {
                        val result = onLeave()
                        // On failure this leaves the state at Error, which shows the error text
                        // and lets the button work again; a retry sets Loading, which hides the
                        // error.
                        state = result
                        if (result !is Result.Error) onResult(result)
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = colors.buttonBackground, contentColor = colors.buttonTextColor),
            border = BorderStroke(SMIDimens.Stroke.dp1, colors.borderColor),
            shape = RoundedCornerShape(SMIDimens.Radius.dp16),
        )
        // Not guarded by state: a tap while loading still hands Result.Empty to onResult, and the
        // launched onLeave goes on unless the composition is disposed.
        ActionButton(
            actionText = text.dismissal,
            onClick = { onResult(Result.Empty) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = colors.cancelBackground, contentColor = colors.cancelTextColor),
            border = BorderStroke(SMIDimens.Stroke.dp1, colors.cancelBorderColor),
            shape = RoundedCornerShape(SMIDimens.Radius.dp16),
        )
    }
}
