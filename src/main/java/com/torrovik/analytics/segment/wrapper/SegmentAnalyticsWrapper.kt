/*
 * Wraps a Segment Analytics client and holds back track and screen calls until "Application
 * Opened" is first tracked. Until then, screens and most tracks are queued in arrival order, while
 * the three events in NOT_BLOCKED_EVENTS go straight through. On that first "Application Opened"
 * the event is sent, the queue is replayed in order and later calls pass directly. track, screen
 * and the replay share one lock, so new calls cannot interleave with queued ones. Identity calls
 * are never queued.
 */
package com.torrovik.analytics.segment.wrapper

import com.segment.analytics.kotlin.core.Analytics
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import kotlinx.serialization.json.JsonObject

class SegmentAnalyticsWrapper(private val analytics: Analytics) {

    // Condition for queue following analytic events
    private var isApplicationOpenedFired = false

    /**
     * Guards isApplicationOpenedFired and eventsQueue together.
     */
    private val lock = Any()
    private val eventsQueue: MutableList<Event> = mutableListOf()

    fun traits(): JsonObject? {
        return analytics.traits()
    }

    fun getAnonymousId(): String = analytics.anonymousId()

    fun getUserId(): String? = analytics.userId()

    fun track(event: String, properties: Map<String, Any?>? = null) {
        synchronized(lock) {
            try {
                // The opened event goes out before the queued ones. For example, screen A, then
                // track B, then Application Opened reach Segment as Opened, A, B.
                if (!isApplicationOpenedFired && event == "Application Opened") {

                    analytics.track(event, properties)

                    fireSavedEvents()

                    // Set only after the replay, so any later Application Opened takes the
                    // direct-send branch.
                    isApplicationOpenedFired = true
                    return
                }

                if (!isApplicationOpenedFired && !NOT_BLOCKED_EVENTS.contains(event)) {
                    // The queue has no size limit and grows until Application Opened arrives.
                    eventsQueue.add(Regular(event, properties))
                } else {
                    analytics.track(event, properties)
                }
            } catch (e: NullPointerException) {
                // A NullPointerException from sending or replaying is logged with the event name
                // and stringified properties instead of propagating; other exceptions are not
                // caught.
                Logger.log {
                    attributes = mapOf(
                        "Event" to event,
                        "Properties" to properties?.mapValues { it.value.toString() }.orEmpty()
                    )
                    throwable = e
                    level = Level.ERROR
                    message = getMessageWithLogSource("Analytics Event Unexpected Null")
                }
            }
        }
    }

    fun alias(newId: String) {
        analytics.alias(newId)
    }

    fun identify(userId: String, newTraits: JsonObject?) {
        analytics.identify(userId, newTraits)
    }

    fun screen(name: String, properties: Map<String, Any?>?) {
        synchronized(lock) {
            // Screens have no exemption list and no NullPointerException handling.
            if (isApplicationOpenedFired) {
                analytics.screen(name, properties = properties)
            } else {
                eventsQueue.add(Screen(name, properties))
            }
        }
    }

    fun anonymize() {
        analytics.reset()
    }

    private fun fireSavedEvents() {
        eventsQueue.forEach {
            when (it) {
                is Regular -> {
                    analytics.track(it.event, it.properties)
                }

                is Screen -> {
                    analytics.screen(it.name, it.properties)
                }
            }
        }
        // Cleared only after every entry has been sent.
        eventsQueue.clear()
    }

    /**
     * Each queued entry records which call made it, so the replay uses track or screen to match.
     */
    private sealed interface Event
    private data class Regular(val event: String, val properties: Map<String, Any?>?) : Event
    private data class Screen(val name: String, val properties: Map<String, Any?>?) : Event

    companion object {
        val NOT_BLOCKED_EVENTS = listOf(
            "Application Installed",
            "Application Updated",
            "Application Opened"
        )
    }
}
