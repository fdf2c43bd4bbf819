/*
 * Turns AppsFlyer callbacks and incoming URLs into a status value and one pending deep-link action
 * that the app collects. Results from the mediator's callbacks, from direct URL parsing and from a
 * shop lookup all flow into two state flows: a status and the latest action. Actions emitted
 * through tryToSendAction never let a NoAction replace a real pending action, while resetState
 * clears both flows so the next link can be handled. When the SDK is not yet initialized, a
 * restart is requested before a link is passed to AppsFlyer.
 */
package com.torrovik.managers.deeplinking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.appsflyer.internal.AFb1vSDK
import com.braze.Braze
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.managers.deeplinking.analytics.DeepLinkingAnalyticsManager
import com.torrovik.managers.deeplinking.extentions.getUrlParameters
import com.torrovik.managers.deeplinking.handler.DeepLinkHandler
import com.torrovik.managers.deeplinks.AnalyticsData
import com.torrovik.managers.deeplinks.DeepLinkAction
import com.torrovik.managers.deeplinks.LegacyFormatAction
import com.torrovik.managers.deeplinks.NewFormatAction
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * Builds and configures the AppsFlyer instance at construction, so it must be created only after
 * the SDK singleton can be obtained.
 */
class AppsFlyerDeepLinkingManager(
    private val context: Context,
    private val analyticsManager: DeepLinkingAnalyticsManager,
    private val shopRepository: ShopRepository,
    private val braze: Braze,
    private val deepLinkHandler: DeepLinkHandler,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default),
) : DeepLinkingManager {

    /**
     * Used only to add context to the error log when AppsFlyer reports a missing or failed link.
     */
    private var lastHandledUrl: Uri? = null

    private val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()

    /**
     * Set only when AppsFlyer finds a direct link; it stays null before that and is passed to
     * every analytics call, so deferred or conversion events may report without it.
     */
    private var receivedDeepLink: DeepLink? = null

    /**
     * A new list is built on each access; it drives both the SDK's custom domain setup and the
     * host check in handleUrl.
     */
    val oneLinkCustomDomains: List<String>
        get() = listOf(
            "eat.pizzeria.example",
            "pizzeria-links.example",
        )

    private val disposableContainer: CompositeDisposable = CompositeDisposable()

    /**
     * Starts as INITIAL and returns there only through resetState.
     */
    private val _deepLinkStatus = MutableStateFlow(DeepLinkStatus.INITIAL)
    override val deepLinkStatus: StateFlow<DeepLinkStatus> get() = _deepLinkStatus.asStateFlow()

    private val _deepLinkActionStateFlow = MutableStateFlow<DeepLinkAction?>(null)
    /**
     * Backed by a StateFlow, so a new collector at once gets the latest non-null action, and
     * emitting an action equal to the current one does not notify again.
     */
    override val deepLinkActionFlow: Flow<DeepLinkAction> get() = _deepLinkActionStateFlow.asSharedFlow().filterNotNull()

    /**
     * Dispatches each mediator callback kind to its own handler; adding a kind to the sealed
     * Action type makes this when fail to compile until it is handled.
     */
    override fun onDeepLinkAction(action: DeepLinksMediator.Action) {
        when (action) {
            is DeepLinksMediator.Action.DeepLinkAction -> onDeepLinking(action.result)
            is DeepLinksMediator.Action.OnAttributionFailureAction -> onAttributionFailure(action.message)
            is DeepLinksMediator.Action.OnConversionDataFailAction -> onConversionDataFail(action.message)
            is DeepLinksMediator.Action.OnConversionDataSuccessAction -> onConversionDataSuccess(action.attributionData)
            is DeepLinksMediator.Action.OnOpenAppAttributionAction -> onAppOpenAttribution(action.attributionData)
        }
    }

    private fun onDeepLinking(dlResult: DeepLinkResult) {
        // A null deep link makes this comparison false, so ERROR or NOT_FOUND results without link
        // data change no state and are only logged below; deferred links are also skipped and are
        // handled through the conversion callback instead.
        if (dlResult.deepLink?.isDeferred == false) {
            when (dlResult.status) {
                DeepLinkResult.Status.FOUND -> handleFoundDeepLink(dlResult.deepLink)
                DeepLinkResult.Status.ERROR,
                DeepLinkResult.Status.NOT_FOUND,
                -> {
                    handleWrongResult(dlResult)
                }
            }
        }
        logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource("DeepLink listener: received link data  ${dlResult.deepLink}")
        }
    }

    /**
     * A null map skips alias, status and action handling, but the log line still runs.
     */
    private fun onConversionDataSuccess(attributionData: Map<String, Any>?) {
        attributionData?.let {
            handleConversionCallback(it)
        }
        logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource("onConversionDataSuccess listener: received map data  $attributionData")
        }
    }

    private fun onConversionDataFail(message: String?) {
        // Goes through tryToSendAction, so a real action already pending is kept rather than
        // replaced by NoAction.
        tryToSendAction(DeepLinkAction.NoAction)
        logWithSource {
            level = Level.ERROR
            this.message = getMessageWithLogSource("AppsFlyer callback: OnConversionDataFail() : $message")
        }
    }

    /**
     * A null attribution map is ignored without logging.
     */
    private fun onAppOpenAttribution(attributionData: Map<String, String>?) {
        attributionData?.let {
            handleOpenAppCallback(it)
        }
    }

    private fun onAttributionFailure(message: String?) {
        logWithSource {
            level = Level.ERROR
            this.message = getMessageWithLogSource("AppsFlyer callback: OnAppOpenAttributionFailure() : $message")
        }
    }

    /**
     * Writes both flows directly, bypassing tryToSendAction, so any pending action is overwritten
     * by NoAction.
     */
    override fun onNoDeeplinkFound() {
        _deepLinkStatus.update { DeepLinkStatus.NOT_FOUND }
        _deepLinkActionStateFlow.update { DeepLinkAction.NoAction }
    }

    override fun handleUrl(url: Uri) {
        lastHandledUrl = url
        val path = url.path
        // Only the first path segment is checked, e.g. /restaurants/rome/123 matches and
        // /shop/restaurants does not.
        val isRestaurants = url.pathSegments?.firstOrNull() == "restaurants"
        val isUser = url.pathSegments?.firstOrNull() == "user"
        val isOneLinkHost = oneLinkCustomDomains.contains(url.host)
        // Restaurant paths win over user paths, and both are handled locally without AppsFlyer; a
        // restaurant URL whose path is null falls through to the later checks.
        if (isRestaurants && path != null) {
            handleRestaurantPath(path, url)
            return
        }
        if (isUser) {
            handleUserPath(url)
            return
        }
        // OneLink hosts are passed to AppsFlyer, initializing it first if it is not ready yet
        if (isOneLinkHost && shouldForceInitAppsFlyer()) {
            performDeepLink(url.toString())
        }
    }

    private fun handleUserPath(url: Uri) {
        // Emits straight into the flows, so this action replaces any pending one.
        _deepLinkStatus.tryEmit(DeepLinkStatus.FOUND_DIRECT)
        _deepLinkActionStateFlow.tryEmit(
            NewFormatAction.Account(
                jsonData = JSONObject(url.getUrlParameters()).toString(),
                analyticsData = AnalyticsData(encoded = null, params = url.getUrlParameters()),
                destination = "user",
            ),
        )
    }

    private fun handleRestaurantPath(path: String, url: Uri) {
        // Asynchronous: status and action change only when the lookup succeeds, and a failure is
        // logged with no NoAction emitted, so the status stays as it was.
        shopRepository
            .resolveRestaurantPath(path)
            .subscribe(
                { response ->
                    _deepLinkStatus.tryEmit(DeepLinkStatus.FOUND_DIRECT)
                    _deepLinkActionStateFlow.tryEmit(
                        LegacyFormatAction.ShopMenu(shopId = response.id, deepLinkParams = url.getUrlParameters()),
                    )
                },
                { e ->
                    logWithSource {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Could not resolve shop url")
                        throwable = e
                    }
                },
            ).disposedBy(disposableContainer)
    }

    override fun performDeepLink(deepLink: String) {
        // Runs on the injected scope, which defaults to Dispatchers.Default, so the check and the
        // SDK call happen off the caller's thread.
        coroutineScope.launch {
            checkInitAppsFlyer()
            // The VIEW intent carries FLAG_ACTIVITY_NEW_TASK because it is built with the stored
            // Context.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appsFlyer.performOnDeepLinking(intent, context)
        }
    }

    override suspend fun start(activity: Activity) {
        // Starts the SDK first, then asks for a restart only if it still reports itself
        // uninitialized.
        appsFlyer.start(activity)
        checkInitAppsFlyer()
    }

    private suspend fun checkInitAppsFlyer() {
        if (shouldForceInitAppsFlyer()) {
            // Nothing happens unless the stored context implements DeepLinksStarter.Provider and
            // returns a starter.
            val deepLinksStarter = (context as? DeepLinksStarter.Provider)?.deepLinksStarter()
            deepLinksStarter?.restart()
        }
    }

    override fun resetState() {
        // Clears the action by assigning the value directly, which also makes hasPendingAction
        // false for the next link.
        _deepLinkActionStateFlow.value = null
        _deepLinkStatus.tryEmit(DeepLinkStatus.INITIAL)
    }

    private fun handleFoundDeepLink(deepLink: DeepLink) {
        // Stored before the type is resolved, so later analytics calls refer to this link even
        // when its type is NONE.
        receivedDeepLink = deepLink
        when (deepLinkHandler.defineDeepLinkType(deepLink)) {
            DeepLinkHandler.DeepLinkType.NEW_FORMAT -> handleNewFormatDeepLink(deepLink)
            DeepLinkHandler.DeepLinkType.LEGACY_FORMAT -> handleLegacyFormatDeepLink(deepLink)
            // A NONE type emits nothing and leaves the status unchanged.
            DeepLinkHandler.DeepLinkType.NONE -> {}
        }
    }

    private fun handleNewFormatDeepLink(deepLink: DeepLink) {
        // Here the status is set before the action is emitted, while the legacy path does it the
        // other way round.
        _deepLinkStatus.value = DeepLinkStatus.FOUND_DIRECT
        deepLinkHandler.defineNewFormatAction(deepLink)
            ?.sendWithAnalytics()
            ?: tryToSendAction(DeepLinkAction.NoAction)
    }

    private fun handleLegacyFormatDeepLink(deepLink: DeepLink) {
        deepLinkHandler.defineLegacyFormatAction(deepLink)?.sendWithAnalytics()
            ?: tryToSendAction(DeepLinkAction.NoAction)
        _deepLinkStatus.value = DeepLinkStatus.FOUND_DIRECT
    }

    /**
     * Reports the failure through NoAction with the status and error names as analytics params,
     * e.g. NOT_FOUND with no error gives "DeepLink error" -> "null".
     */
    private fun handleWrongResult(linkResult: DeepLinkResult) {
        val errorMessage = "Deeplink is not found. Deeplink data: ${linkResult.deepLink}. " +
            "Status: ${linkResult.status} Error: ${linkResult.error?.name} Last handled url: $lastHandledUrl"
        logWithSource {
            level = Level.ERROR
            message = getMessageWithLogSource(errorMessage)
        }
        DeepLinkAction.NoAction.sendWithAnalytics(
            params = mapOf(
                "DeepLink status" to linkResult.status.name,
                "DeepLink error" to (linkResult.error?.name ?: "null"),
            ),
        )
        _deepLinkStatus.value = DeepLinkStatus.NOT_FOUND
    }

    private fun handleOpenAppCallback(attributionData: Map<String, String>) {
        // Runs before the log, passing whatever direct link was last found, possibly null.
        analyticsManager.onAppOpenedByEvent(receivedDeepLink = receivedDeepLink, attributionData = attributionData)
        logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource("AppsFlyer callback: OnAppOpenAttribution()")
            attributes = attributionData
        }
    }

    /**
     * Alias handling and onConversionCallbackProcessed run for every callback; status, conversion
     * analytics and deferred action handling run only on the first launch.
     */
    fun handleConversionCallback(attributionData: Map<String, Any>) {
        analyticsManager.tryApplyAlias(receivedDeepLink = receivedDeepLink, attributionData = attributionData)
        if (attributionData.isFirstLaunch()) {
            _deepLinkStatus.value = DeepLinkStatus.FOUND_DEFERRED
            analyticsManager.onConversionData(receivedDeepLink = receivedDeepLink, attributionData = attributionData)
            handleFirstInstallLinkData(receivedDeepLink = receivedDeepLink, attributionData = attributionData)
            logWithSource {
                level = Level.INFO
                message = getMessageWithLogSource("AppsFlyer callback: OnConversionDataSuccess()")
                attributes = attributionData
            }
        }
        analyticsManager.onConversionCallbackProcessed()
    }

    /**
     * Each parser is wrapped in runCatching, so an exception in one is logged and yields null
     * without stopping the other.
     */
    private fun handleFirstInstallLinkData(receivedDeepLink: DeepLink?, attributionData: Map<String, Any>) {
        val legacyDeferredDeepLinkAction = runCatching {
            deepLinkHandler.defineLegacyDeferredDeepLinkAction(attributionData)
        }.onFailure {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource(
                    "AppsFlyer handleFirstInstallLinkData: legacyDeferredDeepLinkAction = $it",
                )
            }
        }.getOrNull()
        val newDeferredDeepLinkAction = runCatching {
            deepLinkHandler.defineNewDeferredDeepLinkAction(attributionData)
        }.onFailure {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource(
                    "AppsFlyer handleFirstInstallLinkData: newDeferredDeepLinkAction = $it",
                )
            }
        }.getOrNull()

        logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource(
                "AppsFlyer handleFirstInstallLinkData: " +
                    "legacyDeferredDeepLinkAction = $legacyDeferredDeepLinkAction, " +
                    "newDeferredDeepLinkAction = $newDeferredDeepLinkAction",
            )
        }

        // The new-format result is preferred; legacy is used only when the new one is null.
        val action: DeepLinkAction? = newDeferredDeepLinkAction ?: legacyDeferredDeepLinkAction

        if (action != null) {
            // Analytics for the opened event are reported only when a real deferred action was
            // found.
            tryToSendAction(action)
            analyticsManager.onAppOpenedByEvent(receivedDeepLink, attributionData)
        } else {
            tryToSendAction(DeepLinkAction.NoAction)
        }
    }

    /**
     * The action is emitted before analytics are reported; analytics still run even when
     * tryToSendAction drops a NoAction.
     */
    private fun DeepLinkAction.sendWithAnalytics(params: Map<String, String>? = null) {
        tryToSendAction(action = this)
        val dataMap: Map<String, String>? = when (this) {
            is LegacyFormatAction -> deepLinkParams
            is NewFormatAction -> analyticsData.params.toMutableMap().apply {
                // The encoded analytics value is added to a copy of the params under
                // deep_link_sub2, so the action's own map is not changed.
                analyticsData.encoded?.let { put("deep_link_sub2", it) }
            }

            else -> params
        }

        // With null data, e.g. NoAction sent with no params, no open event is reported.
        dataMap?.let {
            analyticsManager.onAppOpenedByEvent(receivedDeepLink = receivedDeepLink, attributionData = it)
        }
    }

    private fun tryToSendAction(action: DeepLinkAction) {
        // A NoAction is dropped only while a real action is pending; e.g. with ShopMenu pending,
        // NoAction is ignored, but with null or NoAction pending it is emitted.
        if (action !is DeepLinkAction.NoAction || !hasPendingAction) {
            _deepLinkActionStateFlow.tryEmit(action)
        }
    }

    /**
     * False for null and for NoAction, true for any other action.
     */
    private val hasPendingAction: Boolean
        get() = _deepLinkActionStateFlow.value?.let {
            it !is DeepLinkAction.NoAction
        } ?: false

    private fun Map<String, Any>.isFirstLaunch(): Boolean {
        // Accepts a Boolean or a string; "true" in any letter case gives true, while "1", other
        // values or a missing key give false.
        return this[IS_FIRST_LAUNCH_KEY]?.toString()?.toBoolean() ?: false
    }

    private fun initAppsFlyerLib() {
        // The Braze device id is sent to AppsFlyer as additional data under brazeCustomerId.
        val additionalParams = hashMapOf<String, Any>(BRAZE_CUSTOMER_ID to braze.deviceId)
        with(appsFlyer) {
            setOneLinkCustomDomain(*oneLinkCustomDomains.toTypedArray())
            setDebugLog(false)
            setAdditionalData(additionalParams)
        }
    }

    // AppsFlyer has not been initialized yet when this internal field is still empty
    private fun shouldForceInitAppsFlyer(): Boolean =
        appsFlyer is AFb1vSDK && appsFlyer.AFInAppEventType() == null

    /**
     * Placed after the field declarations so that appsFlyer is already assigned when configuration
     * runs.
     */
    init {
        initAppsFlyerLib()
    }

    companion object {
        /**
         * Key read from the conversion attribution map to tell a first launch from later ones.
         */
        const val IS_FIRST_LAUNCH_KEY = "is_first_launch"
        const val BRAZE_CUSTOMER_ID = "brazeCustomerId"
    }
}
