/*
 * Opens the notification preferences screen: newIntent builds an explicit intent for this
 * activity, and onCreate enables edge-to-edge drawing and sets the Compose content to
 * NotificationPreferenceScreen inside the app theme.
 */
package com.torrovik.feature.account.presentation.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.torrovik.components.library.theme.SliceAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, NotificationActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            SliceAppTheme {
                NotificationPreferenceScreen()
            }
        }
    }
}
