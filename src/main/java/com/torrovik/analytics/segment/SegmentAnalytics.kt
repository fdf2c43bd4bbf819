/*
 * Sends user identity, traits, events and screen views to Segment through SegmentAnalyticsWrapper,
 * and attaches a shared set of default properties to every tracked event and screen. Those
 * defaults combine the Braze device id, the device type taken from resources, the current visit
 * id, and login and order state read fresh from UserSharedPreferences. Construction has side
 * effects: it registers this instance with CrashReportWorker, installs an UncaughtExceptionHandler
 * and subscribes to location updates, and each new location is logged as an UpdatedLocationEvent
 * through logEvent. Trait maps are converted to JSON one entry at a time, and an entry that fails
 * conversion is logged and skipped while the rest of the call goes on.
 */
package com.torrovik.analytics.segment

import android.content.Context

import com.braze.Braze
import com.segment.analytics.kotlin.core.utilities.toJsonElement
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.AnalyticsUser
import com.torrovik.analytics.core.VisitorManager
import com.torrovik.analytics.segment.events.UpdatedLocationEvent
import com.torrovik.analytics.segment.exceptionhandler.CrashReportWorker
import com.torrovik.analytics.segment.exceptionhandler.UncaughtExceptionHandler
import com.torrovik.analytics.segment.wrapper.SegmentAnalyticsWrapper
import com.torrovik.providers.location.LocationProvider
import com.torrovik.providers.version.VersionProvider
import com.torrovik.storage.preferences.user.UserSharedPreferences
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

import io.reactivex.disposables.Disposable

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class SegmentAnalytics(
    private val context: Context,
    private val analytics: SegmentAnalyticsWrapper,
    private val userSharedPreferences: UserSharedPreferences,
    private val locationProvider: LocationProvider,
    private val versionProvider: VersionProvider,
    private val braze: Braze
): Analytics {

    /**
     * Kotlin runs initializers in declaration order, so this block runs before the disposable
     * initializer below, and crash handling is in place before the first location event can be
     * logged.
     */
    init {
        CrashReportWorker.analytics = this
        UncaughtExceptionHandler(applicationContext = context).register()
    }

    /**
     * Location updates begin as soon as the object is built.
     */
    private val disposable = subscribeToLocationUpdates()

    /**
     * Both getters read preferences on each access, so the default properties reflect the current
     * login and order state, not a value cached at construction.
     */
    private val userId: Long? get() = userSharedPreferences.userId
    private val isUserOrderedBefore: Boolean get() = userSharedPreferences.isUserOrderedBefore


    override fun identifyUser(user: AnalyticsUser) {
        val jsonObject = buildJsonObject {
            put("SliceUserID", user.id)
            put("user_email_address", user.email)
            put("email", user.email)
            put("firstName", user.firstName)
            put("lastName", user.lastName)
            put("phone", user.phone)

            val traits = user.traits
            for (entry in traits.entries) {
                try {
                    // A trait with a null value throws at this check and is logged and skipped.
                    // Other traits get a prefixed key, so trait "plan" becomes "user_traits-plan".
                    entry.value!!
                    val key = String.format("user_traits-%s", entry.key)
                    val value = entry.value!!.toJsonElement()
                    put(key, value)
                } catch (exception: Exception) {
                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Error when merging USER_TRAITS in ${SegmentAnalytics::class.java.simpleName}")
                        throwable = exception
                    }
                }
            }
        }

        // The email, not the user id, is passed as the Segment user identifier.
        analytics.identify(
            user.email,
            jsonObject
        )
    }

    override fun updateTraits(email: String, traits: Map<String, Any?>) {
        val jsonObject = buildJsonObject {
            // Existing Segment traits are put in first, so a key that is also present in the new
            // traits is overwritten by the new value.
            analytics.traits()?.forEach { (key, value) ->
                put(key, value)
            }

            for (entry in traits.entries) {
                try {
                    entry.value!!
                    val value = entry.value!!.toJsonElement()
                    put(entry.key, value)
                } catch (exception: Exception) {
                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Error when merging MARKET_METRICS_TRAITS")
                        throwable = exception
                    }
                }
            }
        }

        analytics.identify(email, jsonObject)
    }

    override fun logEvent(event: AnalyticsEvent) {
        // Defaults are added first, so an event parameter with the same key, such as "channel",
        // replaces the default value.
        val properties = getDefaultSegmentProperties()
            .apply {
                putAll(event.jsonReadyParams)
            }
        event.validateProperties()
        analytics.track(event.name, properties)
    }

    override fun trackScreen(screen: String) {
        analytics.screen(
            name = screen,
            properties = getDefaultSegmentProperties()
        )
    }

    override fun alias(id: String) {
        analytics.alias(id)
    }

    override val traits: Map<String, Any>
        get() {
            // Every trait value is flattened to its primitive string content and app_version_name
            // is added. When Segment has no traits, an empty map is returned without the version.
            val segmentTraits = analytics.traits()
            return if (segmentTraits != null) {
                val traitsMap = mutableMapOf<String, Any>()
                segmentTraits.entries.forEach {
                    val key = it.key
                    traitsMap[key] =
                        it.value.jsonPrimitive.content
                }
                traitsMap.put(
                    "app_version_name",
                    versionProvider.versionName
                )
                return traitsMap
            } else mapOf()
        }

    override fun getAnonymousId(): String {
        return analytics.getAnonymousId()
    }

    override fun getId(): String? {
        return analytics.getUserId()
    }

    override fun signOut() {
        analytics.anonymize()
    }

    private fun subscribeToLocationUpdates(): Disposable {
        return locationProvider.observeNewLocation()
            .map { location ->
                UpdatedLocationEvent(
                    longitude = location.longitude,
                    latitude = location.latitude
                )
            }
            .subscribe(this::logEvent) {
                Logger.log {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Error getting new location")
                    throwable = it
                }
            }
    }

    fun getDefaultSegmentProperties(): MutableMap<String, Any?> =
        mutableMapOf<String, Any?>().apply {
            put("braze_device_id", braze.deviceId)
            put("channel", "android-app")
            put("client_type", if (isTablet()) "Android Tablet" else "Android Mobile")
            put("visit_id", VisitorManager.visitId)

            // Example: userId 42 with a previous order gives user_state "returning", is_guest
            // false and user_id "42". A null userId gives "new", is_guest true and no user_id key.
            userId.let { userId ->
                val isLoggedIn = userId != null
                put("user_state", getUserStateValue(isLoggedIn, isUserOrderedBefore))
                put("is_guest", !isLoggedIn)
                if (userId != null) {
                    put("user_id", userId.toString())
                }
            }
        }

    /**
     * Login is checked first, so an order recorded while logged out still yields "new".
     */
    fun getUserStateValue(loggedIn: Boolean, orderedBefore: Boolean) =
        when {
            loggedIn && !orderedBefore -> "orderless"
            loggedIn && orderedBefore -> "returning"
            else -> "new"
        }

    fun isTablet() : Boolean {
        // When resources are missing, the method reports a phone instead of reading the flag.
        if (context.resources == null) {
            Logger.log {
                level = Level.INFO
                message = getMessageWithLogSource("Context or resources is null.")
            }
            return false
        }
        return context.resources.getBoolean(R.bool.isTablet)
    }
}
