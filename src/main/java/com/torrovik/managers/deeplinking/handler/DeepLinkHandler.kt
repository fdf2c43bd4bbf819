/*
 * Contract for classifying deep links and turning them into typed actions, for both direct
 * AppsFlyer links and deferred-link attribution maps. DeepLinkType tells whether the new-format or
 * the legacy-format action methods apply, and those methods may return null when nothing matches.
 */
package com.torrovik.managers.deeplinking.handler

import com.appsflyer.deeplink.DeepLink
import com.torrovik.managers.deeplinks.LegacyFormatAction
import com.torrovik.managers.deeplinks.NewFormatAction

interface DeepLinkHandler {
    fun defineDeepLinkType(deepLink: DeepLink): DeepLinkType
    fun defineDeepLinkType(attributionData: Map<String, Any>): DeepLinkType
    fun defineNewFormatAction(deepLink: DeepLink): NewFormatAction?
    fun defineLegacyFormatAction(deepLink: DeepLink): LegacyFormatAction?
    fun defineLegacyDeferredDeepLinkAction(attributionData: Map<String, Any>): LegacyFormatAction?
    fun defineNewDeferredDeepLinkAction(attributionData: Map<String, Any>): NewFormatAction?
    fun tryToApplyAlias(alias: String?)

    @SuppressWarnings("MagicNumber")
    enum class DeepLinkType {
        NEW_FORMAT,
        LEGACY_FORMAT,
        NONE            // No deep link
    }
}
