/*
 * Activity that shows the messaging UI for the held UI client and plays custom animations whenever
 * it closes.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/**
 * Hosts [MessagingInAppUI] for the client that [UIClient.Factory] holds; opened by
 * UIClient.openConversationActivity.
 */
public class MessagingInappActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uiClient = UIClient.Factory.instance()
        // With no client there is nothing to draw, so the activity closes before setContent is
        // called.
        if (uiClient == null) {
            finish()
            return
        }
        setContent {
            MessagingInAppUI(uiClient = uiClient, onExit = { finish() })
        }
    }

    override fun finish() {
        // Runs right after super.finish() so the custom animations replace the default ones, both
        // for onExit and for the early exit above.
        super.finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.smi_enter_anim, R.anim.smi_exit_anim)
    }
}
