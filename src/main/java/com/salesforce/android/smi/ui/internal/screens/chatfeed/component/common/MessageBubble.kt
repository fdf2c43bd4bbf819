package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * A chat bubble with an icon cell at its start and the body beside it. A reply (the end user's
 * own entry) takes the primary container colours, any other entry the surface variant ones. The
 * bubble is tagged with its entry id.
 */
@Composable
internal fun MessageBubble(
    isReply: Boolean,
    entryId: String,
    iconContent: @Composable () -> Unit,
    body: @Composable () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val container = if (isReply) colors.primaryContainer else colors.surfaceVariant
    val content = if (isReply) colors.onPrimaryContainer else colors.onSurfaceVariant
    val shape = RoundedCornerShape(SMIDimens.Radius.dp16)
    Row(
        modifier = Modifier
            .testTag(entryId)
            .height(IntrinsicSize.Min)
            .clip(shape)
            .border(BorderStroke(SMIDimens.Stroke.dp1, colors.outlineVariant), shape)
            .background(container),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(LocalContentColor provides content) {
            iconContent()
            Box(modifier = Modifier.padding(SMIDimens.Padding.dp12)) { body() }
        }
    }
}
