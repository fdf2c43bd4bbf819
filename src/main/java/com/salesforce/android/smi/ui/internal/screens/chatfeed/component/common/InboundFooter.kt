/*
 * Formats a message's timestamp and, when a sender name is known, joins the name and time with a
 * localized separator into one small caption line.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import androidx.compose.ui.res.stringResource

/** Under an inbound message: the sender's name and the time it was sent, shown when [enableFooter] is set. */
@Composable
internal fun InboundFooter(
    senderName: String?,
    timestamp: Long,
    enableFooter: Boolean = false,
) {
    // Returns before any formatting or resource lookup, so with the default of false nothing is
    // drawn.
    if (!enableFooter) return
    val time = DateUtils.timestampToTimeFormat(timestamp)
    val separator = stringResource(R.string.smi_misc_separator)
    // With no sender name only the time shows. Otherwise the text reads "<name> <separator>
    // <time>".
    Text(
        text = senderName?.let { "$it $separator $time" } ?: time,
        style = MaterialTheme.typography.labelSmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier.padding(horizontal = SMIDimens.Padding.dp8, vertical = SMIDimens.Padding.dp2),
    )
}
