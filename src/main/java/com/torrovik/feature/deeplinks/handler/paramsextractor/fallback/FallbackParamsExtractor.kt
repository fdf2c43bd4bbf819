/*
 * Wraps a primary extractor so that, if it throws, the action is converted to another action type
 * and handed to a secondary extractor instead. Subclasses choose the two extractors and supply
 * convert.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.fallback

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.feature.deeplinks.handler.paramsextractor.ParamsExtractor
import com.torrovik.managers.deeplinks.DeepLinkAction
import com.torrovik.utils.logger.core.Logger

abstract class FallbackParamsExtractor<Actual : DeepLinkAction, Fallback : DeepLinkAction>(
    private val actualParamsExtractor: ParamsExtractor<Actual>,
    private val fallbackParamsExtractor: ParamsExtractor<Fallback>
) : ParamsExtractor<Actual> {

    /**
     * This is final so subclasses cannot skip the try-then-fallback order. Exceptions thrown by
     * convert or by the fallback extractor are not caught here and reach the caller.
     */
    final override suspend fun extractParams(deepLinkAction: Actual): DeepLinkActionData {
        return try {
            actualParamsExtractor.extractParams(deepLinkAction)
        } catch (exception: Exception) {
            Logger.log {
                message = getMessageWithLogSource(
                    "Unable to parse params for a deeplink, switching to a fallback extractor"
                )
                throwable = exception
                attributes = mapOf(
                    "deeplink_action" to deepLinkAction,
                    "actual_params_extractor" to actualParamsExtractor,
                    "fallback_params_extractor" to fallbackParamsExtractor
                )
            }
            fallbackParamsExtractor.extractParams(convert(deepLinkAction))
        }
    }

    abstract fun convert(actual: Actual): Fallback
}
