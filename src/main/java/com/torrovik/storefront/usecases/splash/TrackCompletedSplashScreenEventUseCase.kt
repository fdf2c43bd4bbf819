/*
 * Turns the deep link that opened the app into a completed-splash-screen analytics event and logs
 * it. A legacy action has its params map serialized to a JSON string, with no destination. A
 * new-format action supplies its base64-decoded jsonData and its destination. Any other action,
 * including null, logs an event with both values null.
 */
package com.torrovik.storefront.usecases.splash

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.utils.decoder.Base64Decoder
import com.torrovik.feature.onboarding.analytics.CompletedSplashScreenEvent
import com.torrovik.managers.deeplinks.DeepLinkAction
import com.torrovik.managers.deeplinks.LegacyFormatAction
import com.torrovik.managers.deeplinks.NewFormatAction
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import org.json.JSONObject

class TrackCompletedSplashScreenEventUseCase(private val analytics: Analytics, private val base64Decoder: Base64Decoder) {
    operator fun invoke(action: DeepLinkAction?) {
        val completedSplashScreenEventType = when (action) {
            is LegacyFormatAction -> CompletedSplashScreenEvent(JSONObject(action.deepLinkParams).toString(), null)
            is NewFormatAction -> CompletedSplashScreenEvent(try {
                base64Decoder.decode(action.jsonData)
            } catch (e: Exception) {
                Logger.log {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Cannot decode deep link jsonData")
                    throwable = e
                    attributes = mapOf("jsonData" to action.jsonData)
                }
                // A failed decode is logged with the raw jsonData and becomes null, and an empty
                // decoded string is also mapped to null, so the event never carries an empty
                // payload.
                null
            }?.ifEmpty { null }, action.destination)
            else -> CompletedSplashScreenEvent(null, null)
        }
        analytics.logEvent(completedSplashScreenEventType)
    }
}
