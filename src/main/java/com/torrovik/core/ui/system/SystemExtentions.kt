/*
 * Gives the status bar height in pixels: from the current window's status bar inset on API 30 and
 * above, else from the platform dimension resource, with 0 when neither yields a value.
 */
package com.torrovik.core.ui.system

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat

val Context.statusBarHeight: Int
    get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getStatusBarHeightForNewApi(this)
        } else {
            getStatusBarForOldApi(this)
        } ?: 0
    }

private fun getStatusBarHeightForNewApi(context: Context): Int? {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    return wm?.currentWindowMetrics?.windowInsets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top
}

@SuppressLint("DiscouragedApi", "InternalInsetResource")
private fun getStatusBarForOldApi(context: Context): Int? {
    val resources = context.resources
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the resource is missing, so null is returned here and the
    // property falls back to 0.
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        null
    }
}
