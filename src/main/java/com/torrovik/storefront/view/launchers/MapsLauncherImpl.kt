/*
 * Opens an external map app at a coordinate with a labelled pin through a geo: URI, logging a
 * warning when no installed app can handle it.
 */
package com.torrovik.storefront.view.launchers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torrovik.feature.launchers.MapsLauncher
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.net.URLEncoder

class MapsLauncherImpl: MapsLauncher {
    override fun launch(context: Context, lat: Double, lng: Double, title: String) {
        try {
            // Encoding keeps spaces, parentheses and ampersands in the title from breaking the
            // query; for example "Main St" becomes "Main+St".
            val encodedTitle =  URLEncoder.encode(title, "UTF-8")
            // For lat 1.5, lng 2.0 and title "Shop" the URI is geo:1.5,2.0?q=1.5,2.0(Shop).
            val uri = Uri.parse("geo:$lat,$lng?q=$lat,$lng(${encodedTitle})")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.log {
                this.level = Level.WARNING
                this.message = getMessageWithLogSource("No app could handle Maps launcher intent")
                this.throwable = e
            }
        }
    }
}
