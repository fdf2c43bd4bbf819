/*
 * Builds and posts one auto-cancelling notification with big-text content on the given channel,
 * and returns the random ID it used. The callers' lambdas receive that same ID, so the content
 * intent and the optional action can refer back to this notification. The default action lambda
 * yields null.
 */
package com.torrovik.storefront.service.notification

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.torrovik.storefront.R
import kotlin.random.Random

class NotificationFactory(private val notificationManager: NotificationManagerCompat) {

    fun create(
        context: Context,
        title: String,
        description: String,
        channel: String,
        priority: Int,
        createAction: (Int) -> NotificationCompat.Action? = { null },
        createPendingIntent: (Int) -> PendingIntent
    ): Int {
        // The ID is drawn before the build so that both lambdas and the later notify call share
        // the same value.
        val notificationId = Random.nextInt()
        val notification = NotificationCompat.Builder(context, channel)
            .setSmallIcon(R.drawable.ic_status_bar)
            .setColor(context.getColor(R.color.ic_launcher_background))
            .setContentTitle(title)
            .setContentText(description)
            .setStyle(NotificationCompat.BigTextStyle().bigText(description))
            .setContentIntent(createPendingIntent(notificationId))
            .addAction(
                createAction(notificationId)
            )
            .setPriority(priority)
            .setAutoCancel(true)
            .build()

        // On Android 13 and later, posting needs the POST_NOTIFICATIONS runtime permission.
        // Without it nothing is shown, yet the ID is still returned, so callers cannot tell from
        // the result whether the notification appeared.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                notificationManager.notify(notificationId, notification)
            }
            notificationId
        } else {
            notificationManager.notify(notificationId, notification)
            notificationId
        }
    }
}
