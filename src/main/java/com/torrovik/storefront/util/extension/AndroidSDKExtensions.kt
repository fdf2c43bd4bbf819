/*
 * Context helpers that open the dialer, the share sheet and the support screen. Dialing goes
 * through a guard that starts an implicit intent only when some activity resolves it, and logs
 * instead of throwing if the start still fails. Sharing and support call startActivity directly.
 */
package com.torrovik.storefront.util.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torrovik.feature.account.presentation.customersupport.CustomerSupportActivity
import com.torrovik.storefront.R
import com.torrovik.storefront.view.SupportActivity
import com.torrovik.utils.logger.core.EventType
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

fun Context.tryToOpenActivityWithImplicitIntentOrQuitSilently(intent: Intent) {
    // resolveActivity gives null when no installed activity handles the intent; then nothing
    // starts and nothing is logged.
    val componentName = intent.resolveActivity(packageManager)
    if (componentName != null) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.log {
                level = Level.ERROR
                message = getMessageWithLogSource("activity_not_found")
                throwable = e
                attributes = hashMapOf(
                    "packageName" to componentName.packageName,
                    "class" to componentName.className,
                    "Event Type" to EventType.EXPECTED_OBJECT_MISSING,
                )
            }
        }
    }
}

fun Context.launchPhoneCallIntent(phoneNumber: String) {
    val callShopIntent = Intent(Intent.ACTION_DIAL).apply {
        // ACTION_DIAL only prefills the dialer, so no call permission is needed; the number goes
        // into the tel: URI as given.
        data = Uri.parse("tel:$phoneNumber")
    }
    tryToOpenActivityWithImplicitIntentOrQuitSilently(callShopIntent)
}

fun Context.launchShareShopIntent(shopName: String, storefrontPath: String) {
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.share_message, shopName, "https://shop.example/$storefrontPath"),
        )
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject))
        type = "text/plain"
    }
    startActivity(Intent.createChooser(shareIntent, getString(R.string.share_sheet_title)))
}

fun Context.launchSupportIntent(isSupportRefactorEnabled: Boolean) {
    val activityToOpen = if (isSupportRefactorEnabled) {
        CustomerSupportActivity::class.java
    } else SupportActivity::class.java
    val supportIntent = Intent(this, activityToOpen)
    startActivity(supportIntent)
}
