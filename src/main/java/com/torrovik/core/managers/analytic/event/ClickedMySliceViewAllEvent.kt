/*
 * Analytics event named clicked_myslice_view_all that describes the feed module whose View All was
 * tapped. It records the module's type, key, position and result count, the feed's key, location
 * and version, and the guest flag and user id. getParams maps each constructor field to a
 * snake_case key.
 */
package com.torrovik.core.managers.analytic.event

import androidx.compose.runtime.Stable
import com.torrovik.analytics.core.AnalyticsEvent

@Stable
data class ClickedMySliceViewAllEvent(
    private val moduleType: String,
    private val moduleKey: String,
    private val positionInFeed: Int,
    private val numOfResults: Int,
    private val feedKey: String,
    private val feedLocation: String,
    private val feedVersion: Int,
    private val isGuest: Boolean,
    private val userId: Long?,
) : AnalyticsEvent(name = CLICKED_MYSLICE_VIEW_ALL) {
    /**
     * The map allows null values, so a null userId stays under user_id and is not dropped.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "module_type" to moduleType,
        "module_key" to moduleKey,
        "position_in_feed" to positionInFeed,
        NUMBER_OF_RESULTS to numOfResults,
        "feed_key" to feedKey,
        "location" to feedLocation,
        "feed_version" to feedVersion,
        "is_guest" to isGuest,
        "user_id" to userId,
    )

    private companion object {
        const val CLICKED_MYSLICE_VIEW_ALL = "clicked_myslice_view_all"
        const val NUMBER_OF_RESULTS = "num_of_results"
    }
}
