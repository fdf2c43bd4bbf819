/*
 * Answers the prompt check by requiring three conditions at once: the device runs API level
 * Tiramisu or newer, POST_NOTIFICATIONS is not yet granted, and the user info provider reports a
 * logged-in user.
 */
package com.torrovik.feature.notifications.presentation.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import com.torrovik.providers.userinfo.UserInfoProvider

internal class NotificationsPromptDelegateImpl(
    private val context: Context,
    private val userInfoProvider: UserInfoProvider,
) : NotificationPromptDelegate {
    override fun shouldShowPrompt() = isNotificationPromptGeneralConditionComplied()

    /**
     * Because && short-circuits, checkSelfPermission runs only on Tiramisu and up, where
     * POST_NOTIFICATIONS exists.
     */
    private fun isNotificationPromptGeneralConditionComplied(): Boolean =
        isTiramisuAndUp() &&
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
            userInfoProvider.isLoggedIn()

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
    fun isTiramisuAndUp(): Boolean = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
