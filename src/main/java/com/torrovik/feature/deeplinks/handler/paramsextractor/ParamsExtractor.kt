/*
 * Sets out the suspend contract that turns one action type into screen data. The `in` modifier
 * makes it contravariant in that type.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.managers.deeplinks.DeepLinkAction

interface ParamsExtractor<in T : DeepLinkAction> {
    suspend fun extractParams(deepLinkAction: T): DeepLinkActionData
}
