package com.torrovik.feature.launchers

import android.content.Context
import com.torrovik.analytics.core.ApplicationLocation

/**
 * Opens reward details through two overloads: one keyed by cart index with a photo flag, the other
 * by shop id. Both take an ApplicationLocation and an optional parent activity name that defaults
 * to null.
 */
interface RewardDetailsLauncher {
    fun launch(
        context: Context,
        cartIndex: Int,
        hasPhoto: Boolean,
        location: ApplicationLocation,
        parentActivityName: String? = null,
    )
    fun launch(
        context: Context,
        shopId: Int,
        location: ApplicationLocation,
        parentActivityName: String? = null,
    )
}
