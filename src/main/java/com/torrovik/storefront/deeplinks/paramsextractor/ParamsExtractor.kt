/*
 * Turns a deep link action into action data, from either a legacy action or a plain string.
 */
package com.torrovik.storefront.deeplinks.paramsextractor

import com.torrovik.managers.deeplinking.LegacyFormatAction
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionData

interface ParamsExtractor {

    suspend fun extractParams(legacyAction: LegacyFormatAction): DeepLinkActionData

    /**
     * A null result means the string yielded no action data.
     */
    suspend fun extractParams(action: String): DeepLinkActionData?
}
