/*
 * Hosts the notification preferences screen as a Hilt entry point, drawing it edge to edge inside
 * the app theme; newIntent builds the explicit Intent callers use to open it.
 */
package com.torrovik.feature.account.presentation.notificationpreferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.torrovik.components.library.theme.SliceAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the composed screen is laid out behind the system bars from
        // its first frame.
        enableEdgeToEdge()

        setContent {
            SliceAppTheme {
                NotificationPreferenceScreen()
            }
        }
    }

    companion object {

        fun newIntent(
            context: Context
        ): Intent {
            return Intent(context, NotificationActivity::class.java)
        }
    }
}
