/*
 * Turns a homepage deep-link action into Home action data whose only content is the analytics data
 * parsed by the shared AnalyticsExtractor.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.home

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.feature.deeplinks.handler.paramsextractor.ParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.analytics.AnalyticsExtractor
import com.torrovik.managers.deeplinks.NewFormatAction

class HomeParamsExtractor(private val analyticsExtractor: AnalyticsExtractor): ParamsExtractor<NewFormatAction.Homepage> {

    /**
     * Reads nothing from the action but analyticsData.
     */
    override suspend fun extractParams(deepLinkAction: NewFormatAction.Homepage): DeepLinkActionData.Home {
        return DeepLinkActionData.Home(analyticsExtractor.extract(deepLinkAction.analyticsData))
    }
}
