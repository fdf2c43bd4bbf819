/*
 * Opens the details of a recently ordered item from a Context, passing the application location
 * the request came from.
 */
package com.torrovik.feature.reordering.presentation.launchers

import android.content.Context
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.reordering.domain.model.RecentReorderItem

internal interface RecentItemDetailsLauncher {
    fun launch(
        context: Context,
        item: RecentReorderItem,
        location: ApplicationLocation
    )
}
