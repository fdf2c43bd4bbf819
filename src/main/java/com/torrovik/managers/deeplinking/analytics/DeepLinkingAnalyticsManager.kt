/*
 * Turns AppsFlyer attribution data, deep-link click data or an opening URL into analytics events,
 * and passes an alias to DeepLinkHandler. Each entry point merges the attribution map with the
 * deep link's click-event fields, and the click fields win on shared keys. The merged map then
 * goes through mapDeepLinkData, which adds extractor output from deep_link_sub2 and decoded JSON
 * from deep_link_sub1, and renames af_sub1 to anon_id. A SharedPreferences flag records that
 * install attribution was handled: the conversion methods set it, and onAppOpened logs nothing
 * until it is set.
 */
package com.torrovik.managers.deeplinking.analytics

import android.content.SharedPreferences
import android.net.Uri
import android.webkit.URLUtil
import com.appsflyer.deeplink.DeepLink
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.utils.decoder.Base64Decoder
import com.torrovik.feature.deeplinks.handler.paramsextractor.analytics.AnalyticsExtractor
import com.torrovik.managers.deeplinking.extentions.getUrlParameters
import com.torrovik.managers.deeplinking.handler.DeepLinkHandler
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import org.json.JSONException
import org.json.JSONObject

class DeepLinkingAnalyticsManager(
    private val analytics: Analytics,
    private val analyticsExtractor: AnalyticsExtractor,
    private val deepLinkHandler: DeepLinkHandler,
    private val preferences: SharedPreferences,
    private val base64Decoder: Base64Decoder,
) {

    /**
     * Stored in preferences so it persists across launches; it reads false until onConversionData
     * or onConversionCallbackProcessed sets it.
     */
    private var installAttributeTracked: Boolean
        get() = preferences.getBoolean(INSTALL_ATTRIBUTED_TRACKED, false)
        set(value) = preferences.edit().putBoolean(INSTALL_ATTRIBUTED_TRACKED, value).apply()

    /**
     * Copies the click event's non-null fields in key order, and returns null rather than an empty
     * map so callers can fall back to emptyMap().
     */
    private fun getData(deepLink: DeepLink): Map<String, Any>? {
        val attributes: MutableMap<String, Any> = LinkedHashMap()

        // getting map with click event's data
        val clickEventKeysIterator = deepLink.clickEvent.keys()
        while (clickEventKeysIterator.hasNext()) {
            val key = clickEventKeysIterator.next()
            val value = deepLink.clickEvent.opt(key)
            if (value != null) {
                attributes[key] = value
            }
        }

        // return the click event data only if there is any
        return if (!attributes.isEmpty()) {
            attributes
        } else {
            null
        }
    }

    /**
     * Recursively converts a JSONObject into nested maps: object values become maps, and other
     * non-null values such as JSONArray are copied as they are.
     */
    private fun getValues(json: JSONObject): Map<String, Any> {
        val values: MutableMap<String, Any> = LinkedHashMap()
        val iterator: Iterator<*> = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next() as String
            val jsonObject = json.optJSONObject(key)
            if (jsonObject != null) {
                values[key] = getValues(jsonObject)
            } else {
                val value = json.opt(key)
                if (value != null) values[key] = value
            }
        }
        return values
    }

    /**
     * Normalises the merged attribution and click data with mapAnalyticsData, then hands the
     * handler af_sub1, or else anon_id, as the alias; that alias may be null.
     */
    fun tryApplyAlias(receivedDeepLink: DeepLink?, attributionData: Map<String, Any>) {
        val deepLinkData: Map<String, Any> = receivedDeepLink?.let { getData(it) } ?: emptyMap()

        val analyticsData = mapAnalyticsData(attributionData.plus(deepLinkData))

        deepLinkHandler.tryToApplyAlias(getAlias(analyticsData))
    }

    /**
     * Logs only URLs that URLUtil accepts, and only once install attribution is tracked, so opens
     * before conversion data arrives produce no event.
     */
    fun onAppOpened(url: String) {
        if (URLUtil.isValidUrl(url) && installAttributeTracked) {
            val uri = Uri.parse(url)
            val params = uri.getUrlParameters()
            val event = AppOpenedWithDeepLinkEvent(
                host = uri.host,
                path = uri.path,
                properties = mapDeepLinkData(
                    mutableMapOf<String, Any>().apply {
                        // The raw sub fields are kept out of the properties, but mapDeepLinkData
                        // still reads them from the unmodified params map.
                        putAll(params)
                        remove("deep_link_sub1")
                        remove("deep_link_sub2")
                    },
                    params
                )
            )

            analytics.logEvent(event)
        }
    }

    /**
     * Applies the alias before logging. getData runs a second time here because tryApplyAlias does
     * not return its merged map.
     */
    fun onAppOpenedByEvent(receivedDeepLink: DeepLink?, attributionData: Map<String, Any>) {
        tryApplyAlias(receivedDeepLink = receivedDeepLink, attributionData = attributionData)

        val deepLinkData: Map<String, Any> = receivedDeepLink?.let { getData(it) } ?: emptyMap()

        // Because plus favours its argument, a key such as campaign present in both maps keeps the
        // click-event value.
        val mappedAttributesMap = attributionData.plus(deepLinkData)

        val event = AppOpenedByAppsFlyerEvent(
            mapDeepLinkData(
                mutableMapOf<String, Any>().apply {
                    putAll(mappedAttributesMap)
                    remove("deep_link_sub1")
                    remove("deep_link_sub2")
                },
                mappedAttributesMap
            )
        )

        analytics.logEvent(event)
    }

    /**
     * Logs the install source event with media_source, campaign and adgroup grouped under
     * campaign, then sets the flag that lets URL opens be logged.
     */
    fun onConversionData(receivedDeepLink: DeepLink?, attributionData: Map<String, Any>) {
        val attributesMap = attributionData.plus(receivedDeepLink?.let { getData(it) } ?: emptyMap())
        val stableEvent = InstallSourceDetailsAppsFlyerEvent(
            mapDeepLinkData(mapToDefaultParams(attributesMap), attributesMap)
        )

        analytics.logEvent(stableEvent)
        this.installAttributeTracked = true
    }

    fun onConversionCallbackProcessed() {
        this.installAttributeTracked = true
    }

    /**
     * Writes into target in this order: extractor output from deep_link_sub2, then the
     * deep_link_sub1 JSON values, which overwrite shared keys, then af_sub1 moved to anon_id.
     * Params is read unmodified, so the sub fields are found even when target lacks them.
     */
    private fun mapDeepLinkData(target: MutableMap<String, Any>, params: Map<String, Any?>): Map<String, Any> {
        val deepLinkData = params["deep_link_sub2"] as? String
        if (deepLinkData != null) {
            val analytics = analyticsExtractor.extract(deepLinkData)
            if (analytics != null) {
                target.putAll(analytics)
            }
        }
        val optionalData = putOptDeepLinkData(params)
        optionalData?.let { target.putAll(it) }

        // Example: if af_sub1 is "u42", target loses af_sub1 and gets anon_id = "u42", replacing
        // any anon_id taken from the decoded data.
        val afSub1 = params[AF_SUB1] as? String
        if (afSub1 != null) {
            target.remove(AF_SUB1)
            target[ANON_ID_PARAM] = afSub1
        }
        return target
    }

    /**
     * Returns null when deep_link_sub1 is missing or not a String, or when it fails to decode or
     * parse.
     */
    private fun putOptDeepLinkData(data: Map<String, Any?>): Map<String, Any>? {
        val optRawData = data["deep_link_sub1"] as? String ?: return null
        val optJsonData = extractData(optRawData) ?: return null
        return getValues(optJsonData)
    }

    /**
     * Base64 and JSON failures are logged with the raw input and turned into null, so bad data
     * adds nothing.
     */
    @Suppress("SwallowedException")
    private fun extractData(encoded: String): JSONObject? {
        return try {
            JSONObject(base64Decoder.decode(encoded))
        } catch (e: IllegalArgumentException) {
            Logger.log {
                level = Level.ERROR
                message = "Cannot decode base64 deep link data".getMessageWithLogSource()
                attributes = mapOf("data" to encoded)
                throwable = e
            }
            null
        } catch (e: JSONException) {
            Logger.log {
                level = Level.ERROR
                message = "Cannot parse deep link data as JSON".getMessageWithLogSource()
                attributes = mapOf("data" to encoded)
                throwable = e
            }
            null
        }
    }

    /**
     * Example: {media_source: fb, campaign: c1, adgroup: g} becomes {campaign: {source: fb, name:
     * c1, ad_group: g}, provider: AppsFlyer}. Any missing field becomes an empty string.
     */
    private fun mapToDefaultParams(source: Map<String, Any>): MutableMap<String, Any> {
        val campaign = mapOf(
            "source" to source.valOrEmpty("media_source"),
            "name" to source.valOrEmpty("campaign"),
            "ad_group" to source.valOrEmpty("adgroup")
        )

        val target = mutableMapOf<String, Any>()
        target.putAll(source)

        target.remove("media_source")
        target.remove("adgroup")

        target["provider"] = "AppsFlyer"
        // This overwrites the flat campaign value that was read above.
        target["campaign"] = campaign

        // Removed from the event params here; mapDeepLinkData still reads them from the original
        // attributesMap.
        target.remove("deep_link_sub1")
        target.remove("deep_link_sub2")

        return target
    }

    private fun Map<String, Any?>.valOrEmpty(key: String): Any = this[key] ?: ""

    /**
     * Returns a copy without the sub fields. New-format links get extractor output; other links
     * get the params of the legacy match. Only getAlias uses the result.
     */
    private fun mapAnalyticsData(source: Map<String, Any?>): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val isNewFormat = deepLinkHandler.defineDeepLinkType(source as Map<String, Any>) == DeepLinkHandler.DeepLinkType.NEW_FORMAT
        // read before the deep link extras are stripped from the copy below
        val rawData = source["deep_link_sub2"] as? String
        return source.toMutableMap().apply {
            remove("deep_link_sub1")
            remove("deep_link_sub2")
            if (isNewFormat) {
                val analyticsParams = analyticsExtractor.extract(rawData)
                analyticsParams?.let { this.putAll(it) }
            } else {
                @Suppress("UNCHECKED_CAST")
                val match = deepLinkHandler.defineLegacyDeferredDeepLinkAction(this as Map<String, Any>)
                match?.deepLinkParams?.let { this.putAll(it) }
            }
        }
    }

    /**
     * af_sub1 takes precedence, and a non-String af_sub1 gives null instead of falling back to
     * anon_id.
     */
    private fun getAlias(source: Map<String, Any?>): String? {
        return (source[AF_SUB1] ?: source[ANON_ID_PARAM]) as? String
    }

    companion object {
        const val INSTALL_ATTRIBUTED_TRACKED = "INSTALL_ATTRIBUTED_TRACKED"
        const val AF_SUB1 = "af_sub1"
        const val ANON_ID_PARAM = "anon_id"
    }
}
