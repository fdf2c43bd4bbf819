// Stand-in for Segment's AppsFlyer destination (com.segment.analytics.kotlin.destinations:appsflyer), which the
// registry doesn't serve: only the members the app calls. It hands the work on to the AppsFlyer SDK (served).
package com.segment.analytics.kotlin.destinations.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.IdentifyEvent
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.DestinationPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.getString
import com.segment.analytics.kotlin.core.utilities.toContent
import kotlinx.serialization.json.JsonObject

/** Sends Segment events to AppsFlyer once the Segment settings give it a dev key. */
class AppsFlyerDestination(
    private val context: Context,
    private val isDebug: Boolean = false
) : DestinationPlugin() {

    interface ExternalDeepLinkListener {
        fun onDeepLinking(dlResult: DeepLinkResult)
    }

    interface ExternalAppsFlyerConversionListener {
        fun onConversionDataSuccess(attributionData: MutableMap<String, Any>?)
        fun onConversionDataFail(message: String?)
        fun onAppOpenAttribution(attributionData: MutableMap<String, String>?)
        fun onAttributionFailure(message: String?)
    }

    override val key: String = "AppsFlyer"

    private var conversionListener: ExternalAppsFlyerConversionListener? = null
    private var deepLinkListener: ExternalDeepLinkListener? = null
    private var started = false

    fun setConversionListener(listener: ExternalAppsFlyerConversionListener) {
        conversionListener = listener
    }

    fun setDeepLinkListener(listener: ExternalDeepLinkListener) {
        deepLinkListener = listener
    }

    override fun update(settings: Settings, type: Plugin.UpdateType) {
        super.update(settings, type)
        if (started || type != Plugin.UpdateType.Initial) return
        val devKey = (settings.integrations[key] as? JsonObject)?.getString("appsFlyerDevKey") ?: return
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.setDebugLog(isDebug)
        appsFlyer.init(devKey, object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                conversionListener?.onConversionDataSuccess(data)
            }

            override fun onConversionDataFail(message: String?) {
                conversionListener?.onConversionDataFail(message)
            }

            override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
                conversionListener?.onAppOpenAttribution(data)
            }

            override fun onAttributionFailure(message: String?) {
                conversionListener?.onAttributionFailure(message)
            }
        }, context.applicationContext)
        appsFlyer.subscribeForDeepLink(DeepLinkListener { result -> deepLinkListener?.onDeepLinking(result) })
        appsFlyer.start(context.applicationContext)
        started = true
    }

    override fun track(payload: TrackEvent): BaseEvent {
        AppsFlyerLib.getInstance().logEvent(context.applicationContext, payload.event, payload.properties.toContent())
        return payload
    }

    override fun identify(payload: IdentifyEvent): BaseEvent {
        AppsFlyerLib.getInstance().setCustomerUserId(payload.userId)
        return payload
    }
}
