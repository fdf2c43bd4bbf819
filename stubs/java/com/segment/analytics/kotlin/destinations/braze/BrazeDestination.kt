// Stand-in for Segment's Braze destination (com.segment.analytics.kotlin.destinations:braze), which the registry
// doesn't serve: only the members the app calls. It hands the work on to the Braze SDK (served).
package com.segment.analytics.kotlin.destinations.braze

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.IdentifyEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.DestinationPlugin
import com.segment.analytics.kotlin.core.utilities.toContent

/** Sends Segment track and identify events to Braze. */
class BrazeDestination(private val context: Context) : DestinationPlugin() {

    override val key: String = "Appboy"

    override fun track(payload: TrackEvent): BaseEvent {
        Braze.getInstance(context).logCustomEvent(payload.event, BrazeProperties(payload.properties.toContent()))
        return payload
    }

    override fun identify(payload: IdentifyEvent): BaseEvent {
        if (payload.userId.isNotEmpty()) Braze.getInstance(context).changeUser(payload.userId)
        return payload
    }

    override fun flush() {
        Braze.getInstance(context).requestImmediateDataFlush()
    }
}
