/*
 * Starts the support screen from any context, using the intent built by
 * `SupportActivity.newIntent`.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context
import com.torrovik.feature.launchers.ContactSupportLauncher
import com.torrovik.storefront.view.SupportActivity

class ContactSupportLauncherImpl : ContactSupportLauncher {
    override fun launch(context: Context) {
        context.startActivity(SupportActivity.newIntent(context))
    }
}
