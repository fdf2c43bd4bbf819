package com.torrovik.storefront.view.announcement

import androidx.compose.runtime.Composable

// Announcement content with a no-op dismiss action
internal val announcementContentWithoutDismiss: @Composable () -> Unit = {
    AnnouncementContent(onDismiss = {})
}
