package com.torrovik.storefront.view.launchers.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.torrovik.feature.launchers.utils.UrlLauncher

class UrlLauncherImpl : UrlLauncher {

    /**
     * Hands the url to whichever app views it (the browser for web links).
     */
    override fun launch(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
