/*
 * Draws a chat-feed separator inside a PageBreak. It can show optional caller content first, then
 * a timestamp as a relative date or a time, which may be wrapped in a format string resource. The
 * final text is marked as a heading.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.annotation.StringRes
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageBreak
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/** @suppress */
@Composable
public fun
        DateBreakEntry(
    timestamp: Long,
    isRelative: Boolean = true,
    @StringRes stringResId: Int? = null,
    content: (@Composable () -> Unit)? = null,
) {
    PageBreak {
        // Every Text below takes the bodySmall style in the separator color, with alpha forced to
        // 1f so the separator is fully opaque.
        CompositionLocalProvider(
            LocalTextStyle provides MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1f)
            )
        ) {
            content?.invoke()

            // The separator string goes between the custom content and the date only when no
            // resource is given. With a resource, the formatted string follows the content
            // directly.
            if (content != null && stringResId == null) {
                Text(text = stringResource(id = R.string.smi_misc_separator))
            }

            // With isRelative true the timestamp goes through timestampToRelativeDateFormat; with
            // false it is shown as a time of day.
            var text = if (isRelative) {
                DateUtils.timestampToRelativeDateFormat(timestamp)
            } else {
                DateUtils.timestampToTimeFormat(timestamp)
            }

            if (stringResId != null) {
                // The formatted date is passed as the format argument, so the resource needs a
                // placeholder to show it.
                text = stringResource(id = stringResId, text)
            }

            // The heading semantics let screen readers step from one date break to the next.
            Text(
                text = text,
                modifier = Modifier.semantics { heading() }
            )
        }
    }
}

/**
 * Date Break Entry Preview
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun DateBreakEntryPreview() = SMITheme {
}
