/*
 * Opens an in-app web page screen, passing the page address and title as intent extras.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context
import android.content.Intent

import com.torrovik.feature.launchers.WebPageLauncher
import com.torrovik.storefront.view.WebPageActivity

class WebPageLauncherImpl : WebPageLauncher {

    override fun launch(context: Context, pageUrl: String, pageTitle: String) {
        val intent = Intent(context, WebPageActivity::class.java)
        // The extras are keyed by plain string literals, so the activity reading them must use
        // these same two keys.
        intent
            .putExtra("PAGE_URL", pageUrl)
            .putExtra("PAGE_TITLE", pageTitle)
        context.startActivity(intent)
    }
}
