/*
 * Restarts the app. The activity finishes as soon as it is created, and its onDestroy sets an
 * alarm that relaunches the splash screen, then ends the process.
 */
package com.torrovik.storefront.view

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlin.system.exitProcess

private const val DELAY_FROM_NOW = 100

private const val REQUEST_CODE = 6371

class RestartAppActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing here leads straight to onDestroy, where the restart happens, so this activity
        // shows no content of its own.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        restartApp()
    }

    // Schedules a relaunch of the splash screen and then kills the current process.
    private fun restartApp() {
        startActivity(SplashActivity.getIntent(application))

        // NEW_TASK and CLEAR_TASK make the relaunched splash screen start a fresh task with no
        // earlier activities beneath it.
        val intent = SplashActivity.getIntent(application).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }

        val pendingIntent = PendingIntent.getActivity(
            application,
            REQUEST_CODE,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        (getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.set(
            AlarmManager.RTC,
            System.currentTimeMillis() + DELAY_FROM_NOW,
            pendingIntent
        )

        // The alarm is set DELAY_FROM_NOW milliseconds past the current wall-clock time, about 100
        // ms, and the process then exits with status 0.
        exitProcess(0)
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, RestartAppActivity::class.java)
    }
}
