/*
 * Turns an account deep link into a fixed account success result. The incoming action data is
 * never read, so every call returns the same object regardless of its contents.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.account

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor

class AccountDataProcessor : DeepLinkActionDataProcessor<DeepLinkActionData.Account> {

    override suspend fun processActionData(
        deepLinkActionData: DeepLinkActionData.Account
    ): DeepLinkActionDataProcessor.Result.AccountSuccess {
        return DeepLinkActionDataProcessor.Result.AccountSuccess
    }
}
