/*
 * Fixed sizes and colors for the push notification bottom sheet: its anchor bar, the example
 * notifications with their corner radius, spacing and text sizes, and three background shades for
 * the stacked examples.
 */
package com.torrovik.feature.notifications.presentation.screens.push

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object PushNotificationBottomSheetDefaults {

    val anchorBackgroundColor = Color(0xffA3A2A0)
    val anchorWidth = 40.dp
    val anchorHeight = 4.dp

    val notificationCornerRadius = 23.dp
    val notificationExampleSpacing = 14.dp
    val notificationExampleTitleTextSize = 16.sp
    val notificationExampleContentTextSize = 13.sp

    val topNotificationColor = Color(0xffe3e2e2)
    val middleNotificationColor = Color(0xffe7e5e5)
    val bottomNotificationColor = Color(0xffefeeed)
}
