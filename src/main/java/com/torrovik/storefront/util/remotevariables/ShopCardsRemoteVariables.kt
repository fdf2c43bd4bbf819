/*
 * Resolves, once per Optimizely client, whether the shop card redesign feature is on for the
 * current anonymous ID and traits, and logs that split-test decision to analytics. The resulting
 * variant is cached until another client is assigned.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables.FeatureTestVariant
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment

class ShopCardsRemoteVariables(private val analytics: Analytics) {
    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mShopCardRedesignVariant = null
        }

    private var mShopCardRedesignVariant: FeatureTestVariant<String>? = null
    private val userTraits: Map<String, Any> get() = analytics.traits

    val shopCardRedesignVariant: FeatureTestVariant<String>
        get() {
            // Without a client, an empty disabled variant is returned on every read, and nothing
            // is cached or logged.
            return optimizelyClient?.let { optimizely ->
                mShopCardRedesignVariant ?: run {
                    val enabled =
                        optimizely.isFeatureEnabled(
                            SHOP_CARD_REDESIGN_FEATURE_NAME,
                            analytics.getAnonymousId(),
                            userTraits
                        )
                    val variant = if (enabled) "enabled" else "disabled"
                    analytics.logEvent(SplitTestingDecisionForExperiment(SHOP_CARD_REDESIGN_FEATURE_NAME, variant))
                    FeatureTestVariant<String>(variant, "", enabled).also {
                        mShopCardRedesignVariant = it
                    }
                }
            } ?: FeatureTestVariant("", "", false)
        }

    companion object {
        const val SHOP_CARD_REDESIGN_FEATURE_NAME = "android_shop_card_redesign"
    }
}
