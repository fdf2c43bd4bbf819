/*
 * Opens the search screen. It carries the onboarding extra over from the calling activity and,
 * when a view is given, animates it into the new screen as a shared element.
 */
package com.torrovik.storefront.view.launchers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.torrovik.feature.launchers.SearchScreenLauncher
import com.torrovik.storefront.R
import com.torrovik.storefront.view.SearchActivity

class SearchScreenLauncherImpl : SearchScreenLauncher {

    override fun launch(context: Context, view: View?) {
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        val activity = context as Activity
        val intent = SearchActivity.newIntent(context)
        // Only the extra's presence is checked, and it is always forwarded as true, even if the
        // caller's value was false.
        if (activity.intent.hasExtra("is_onboarding")) {
            intent.putExtra("is_onboarding", true)
        }
        var optionsCompat: ActivityOptionsCompat? = null
        var bundle: Bundle? = null
        view?.let {
            optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                it,
                context.getString(R.string.search_shared_element_name)
            )
        }
        // With no view, bundle stays null and the search screen starts without transition options.
        optionsCompat?.let { bundle = it.toBundle() }
        activity.startActivity(intent, bundle)
    }
}
