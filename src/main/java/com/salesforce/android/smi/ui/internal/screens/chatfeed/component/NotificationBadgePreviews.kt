/*
 * Defines three design-time previews of NotificationBadge. Each one is enabled and has an empty
 * content lambda, and they differ only in notification count (0, 5 and 100), showing the badge at
 * zero, one-digit and three-digit values.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(
    name = "NotificationBadgeDot",
    showBackground = true,
)
private fun NotificationBadgePreview() {
    PreviewAsset {
        NotificationBadge(
            isEnabled = true,
            notificationCount = 0
        ) {}
    }
}

@Composable
@Preview(
    name = "NotificationBadgeFiveCount",
    showBackground = true,
)
private fun NotificationBadgeFiveCountPreview() {
    PreviewAsset {
        NotificationBadge(
            isEnabled = true,
            notificationCount = 5
        ) {}
    }
}

@Composable
@Preview(
    name = "NotificationBadgeHundredCount",
    showBackground = true,
)
private fun NotificationBadgeHundredCountPreview() {
    PreviewAsset {
        // 100 is the largest count previewed and shows how a three-digit value fits in the badge.
        NotificationBadge(
            isEnabled = true,
            notificationCount = 100
        ) {}
    }
}
