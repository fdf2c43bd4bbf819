/*
 * Builds the parameters for the viewed-module analytics event, whose name VIEWED_MYSLICE_MODULE
 * goes to the AnalyticsEvent constructor. getParams always writes the seven required fields and
 * adds each of the five optional fields only when it is non-null, so the map holds seven to twelve
 * entries.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent

data class ViewedMySliceModuleEvent(
    private val moduleType: String,
    private val moduleKey: String,
    private val moduleTitle: String,
    private val feedKey: String,
    private val numberOfItems: Int? = null,
    private val numberOfShopsShown: Int? = null,
    private val numberOfOpenedShopsShown: Int? = null,
    private val shopsShownInModule: String? = null,
    private val shopId: Int? = null,
    private val positionInFeed: Int,
    private val location: String,
    private val feedVersion: Int
) : AnalyticsEvent(VIEWED_MYSLICE_MODULE) {

    override fun getParams(): Map<String, Any?> {
        // The value type is non-null Any, so a null cannot be stored here; the let calls below are
        // what keep absent optionals out.
        val params = mutableMapOf<String, Any>()

        params["module_type"] = moduleType
        params["module_key"] = moduleKey
        params["module_title"] = moduleTitle
        params["feed_key"] = feedKey
        params["position_in_feed"] = positionInFeed
        params["location"] = location
        params["feed_version"] = feedVersion
        // For example, if numberOfItems is 3 and the other optionals are null, the map gets
        // number_of_items = 3 and no key for the other four.
        numberOfItems?.let { params["number_of_items"] = it }
        numberOfShopsShown?.let { params[NUMBER_OF_SHOPS_SHOWN_IN_MODULE] = it }
        numberOfOpenedShopsShown?.let { params[NUMBER_OF_OPENED_SHOPS_SHOWN_IN_MODULE] = it }
        shopsShownInModule?.let { params[SHOPS_SHOWN_IN_MODULE] = it }
        shopId?.let { params["shop_id"] = it }

        // toMap returns a read-only Map copy of the builder.
        return params.toMap()
    }

    companion object {
        const val VIEWED_MYSLICE_MODULE = "viewed_myslice_module"
        const val NUMBER_OF_OPENED_SHOPS_SHOWN_IN_MODULE = "number_of_opened_shops_shown_in_module"
        const val NUMBER_OF_SHOPS_SHOWN_IN_MODULE = "number_of_shops_shown_in_module"
        const val SHOPS_SHOWN_IN_MODULE = "shops_shown_in_module"
    }
}
