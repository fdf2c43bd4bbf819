/*
 * Maps a legacy-format magic cart action straight to MagicCart action data.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.magiccart

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.feature.deeplinks.handler.paramsextractor.ParamsExtractor
import com.torrovik.managers.deeplinks.LegacyFormatAction

class MagicCartParamsExtractor : ParamsExtractor<LegacyFormatAction.MagicCart> {

    /**
     * Passes activityId through unchanged. Unlike the new-format extractors, it decodes nothing
     * and extracts no analytics data.
     */
    override suspend fun extractParams(deepLinkAction: LegacyFormatAction.MagicCart): DeepLinkActionData {
        return DeepLinkActionData.MagicCart(deepLinkAction.activityId)
    }
}
