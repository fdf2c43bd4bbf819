/*
 * Returns DeepLinkActionData.Account for every Account deep link action, without reading anything
 * from the incoming action.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.account

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.feature.deeplinks.handler.paramsextractor.ParamsExtractor
import com.torrovik.managers.deeplinks.NewFormatAction

class AccountParamsExtractor : ParamsExtractor<NewFormatAction.Account> {
    override suspend fun extractParams(deepLinkAction: NewFormatAction.Account): DeepLinkActionData.Account {
        return DeepLinkActionData.Account
    }
}
