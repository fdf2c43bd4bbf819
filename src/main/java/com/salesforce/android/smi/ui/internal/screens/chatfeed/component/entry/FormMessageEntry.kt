/*
 * Draws a form message as a non-reply MessageBubble. A form icon sits in a colored box that fills
 * the bubble's height, next to the form title. The isEnabled flag picks between the normal and
 * disabled branding colors for both the icon's background and its tint, so a disabled form looks
 * muted.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/** @suppress */
@Composable
public fun FormMessageEntry(entryId: String, title: String, isEnabled: Boolean) {
    // The disabled background comes from the common branding group.
    val background = if (isEnabled) MaterialTheme.branding.common.iconBackground
    else MaterialTheme.branding.common.iconDisabled

    // The disabled tint comes from the form branding group, not from the common one used for the
    // background.
    val tint = if (isEnabled) MaterialTheme.branding.common.iconForeground
    else MaterialTheme.branding.form.formCellIconDisabled

    MessageBubble(
        isReply = false,
        entryId = entryId,
        iconContent = {
            Box(
                modifier = Modifier
                    .background(background)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                // The icon has no content description, so the title text is what gets announced.
                // Its tint goes through tintable together with the same painter.
                Icon(
                    painter = MaterialTheme.icons.form,
                    contentDescription = null,
                    modifier = Modifier.padding(SMIDimens.Padding.dp12),
                    tint = tintable(tint, MaterialTheme.icons.form)
                )
            }
        },
        body = {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    )
}

/**
 * FormMessageEntry Preview
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun FormMessageEntryPreview() = SMITheme {
}
