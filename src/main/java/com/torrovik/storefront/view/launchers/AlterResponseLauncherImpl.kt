/*
 * Opens the OkHttp profiler settings screen from the given activity, using the intent helper from
 * that library.
 */
package com.torrovik.storefront.view.launchers

import android.app.Activity
import com.torrovik.feature.launchers.AlterResponseLauncher
import io.nerdythings.okhttp.modifier.settings.OkHttpProfilerSettingsActivity

class AlterResponseLauncherImpl : AlterResponseLauncher {
    override fun launch(activity: Activity) {
        activity.startActivity(OkHttpProfilerSettingsActivity.getIntent(activity))
    }
}
