package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent

/**
 * Only shopId is nullable. No required parameter set is passed to the base class.
 */
data class ClickedMySliceResultEvent(
    private val moduleType: String,
    private val moduleKey: String,
    private val moduleTitle: String,
    private val shopId: Int?,
    private val positionInModule: Int,
    private val positionInFeed: Int,
    private val feedKey: String,
    private val feedLocation: String,
    private val feedVersion: Int,
) : AnalyticsEvent(CLICKED_MYSLICE_RESULT) {

    companion object {
        private const val CLICKED_MYSLICE_RESULT = "clicked_myslice_result"
        private const val POSITION_IN_MODULE = "position_in_module"
    }

    /**
     * Built as a HashMap, so key order is not insertion order. feedLocation is sent under the key
     * location.
     */
    override fun getParams() =
        hashMapOf<String, Any?>(
            "module_type" to moduleType,
            "module_key" to moduleKey,
            "module_title" to moduleTitle,
            "shop_id" to shopId,
            POSITION_IN_MODULE to positionInModule,
            "position_in_feed" to positionInFeed,
            "feed_key" to feedKey,
            "location" to feedLocation,
            "feed_version" to feedVersion,
        )
}
