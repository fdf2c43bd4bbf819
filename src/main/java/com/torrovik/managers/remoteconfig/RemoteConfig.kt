/*
 * Declares yes/no checks for named features, each answered on every call; getInstance builds a new
 * RemoteConfigImpl over the given analytics and Optimizely manager each time.
 */
package com.torrovik.managers.remoteconfig

import com.optimizely.ab.android.sdk.OptimizelyManager
import com.torrovik.analytics.core.Analytics

interface RemoteConfig {
    companion object {
        fun getInstance(analytics: Analytics, optimizelyManager: OptimizelyManager): RemoteConfig =
            RemoteConfigImpl(analytics, optimizelyManager)
    }

    fun isPayPalEnabled(): Boolean
    fun areShopAddonsEnabled(userId: String): Boolean
    fun isRequestUnacquiredPizzeriaFromMenuEnabled(): Boolean
    fun isContactFreeDoorDeliveryEnabled(): Boolean
    fun isCashTipEnabled(): Boolean
}
