/*
 * Describes an analytics event for a click on a result inside a feed module. It records the
 * module, the item's positions in the module and feed, and the feed itself. The base class gets
 * only the event name, with no required properties. getParams builds the map and adds three
 * optional entries only when they are given.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent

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
    private val isGuest: Boolean? = null,
    private val userId: Long? = null,
    private val clickOnLocation: ClickOnLocation? = null,
) : AnalyticsEvent(CLICKED_MYSLICE_RESULT) {

    companion object {
        private const val CLICKED_MYSLICE_RESULT = "clicked_myslice_result"
        /**
         * Key under which getParams sends the item's index within its module.
         */
        private const val POSITION_IN_MODULE = "position_in_module"
    }

    /**
     * The part of a module that was clicked, for modules with more than one target.
     */
    enum class ClickOnLocation(val value: String) {
        LEARN_MORE("learn_more"),
        REDEEM_NOW("redeem_now"),
        CONTENT("content"),
    }

    /**
     * A nullable shop_id is kept as a null entry, and feedLocation is sent under the plain
     * location key.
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
        ).apply {
            // The guest flag, user and clicked part are sent only by the callers that give them.
            isGuest?.let { put("is_guest", it) }
            userId?.let { put("user_id", it) }
            // The enum's string value is sent rather than its constant name, so CONTENT is sent as
            // content.
            clickOnLocation?.let { put("click_on_location", it.value) }
        }
}
