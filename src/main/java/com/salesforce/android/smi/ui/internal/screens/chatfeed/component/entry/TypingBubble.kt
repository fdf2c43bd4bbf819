package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AnimatedEllipsis
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/** The shape of an inbound bubble. */
internal fun getBubbleShape(): Shape = RoundedCornerShape(SMIDimens.Radius.dp16)

/**
 * The bubble that shows a participant typing: the animated ellipsis while isAnimating, an empty
 * bubble otherwise.
 */
@Composable
internal fun TypingBubble(isAnimating: Boolean) {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surfaceVariant, getBubbleShape())
            .padding(horizontal = SMIDimens.Padding.dp12, vertical = SMIDimens.Padding.dp8),
    ) {
        if (isAnimating) AnimatedEllipsis()
    }
}
