/*
 * Turns the AppsFlyer destination's deep-link and conversion callbacks into Action values. Each
 * one goes, unchanged, to the DeepLinkingManager given at construction. Every callback makes
 * exactly one onDeepLinkAction call, and the mediator keeps no state of its own.
 */
package com.torrovik.managers.deeplinking

import com.appsflyer.deeplink.DeepLinkResult
import com.segment.analytics.kotlin.destinations.appsflyer.AppsFlyerDestination

class DeepLinksMediator(
    private val deepLinkingManager: DeepLinkingManager
): AppsFlyerDestination.ExternalDeepLinkListener, AppsFlyerDestination.ExternalAppsFlyerConversionListener {

    override fun onDeepLinking(dlResult: DeepLinkResult) {
        deepLinkingManager.onDeepLinkAction(
            action = Action.DeepLinkAction(result = dlResult)
        )
    }

    /**
     * Null attribution data goes through as null, and the manager decides what that means.
     */
    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        deepLinkingManager.onDeepLinkAction(
            action = Action.OnOpenAppAttributionAction(attributionData = attributionData)
        )
    }

    override fun onAttributionFailure(message: String?) {
        deepLinkingManager.onDeepLinkAction(
            action = Action.OnAttributionFailureAction(message = message)
        )
    }

    override fun onConversionDataSuccess(attributionData: MutableMap<String, Any>?) {
        deepLinkingManager.onDeepLinkAction(
            action = Action.OnConversionDataSuccessAction(attributionData = attributionData)
        )
    }

    override fun onConversionDataFail(message: String?) {
        deepLinkingManager.onDeepLinkAction(
            action = Action.OnConversionDataFailAction(message = message)
        )
    }

    /**
     * Because Action is sealed, a when over it can cover all five cases without an else branch.
     */
    sealed interface Action {

        data class DeepLinkAction(
            val result: DeepLinkResult
        ) : Action

        /**
         * Keeps the map reference it was given, since no copy is made here.
         */
        data class OnOpenAppAttributionAction(
            val attributionData: MutableMap<String, String>?
        ) : Action

        data class OnAttributionFailureAction(
            val message: String?
        ) : Action

        data class OnConversionDataSuccessAction(
            val attributionData: MutableMap<String, Any>?
        ) : Action

        data class OnConversionDataFailAction(
            val message: String?
        ) : Action
    }
}
