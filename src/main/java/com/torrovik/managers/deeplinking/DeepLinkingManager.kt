/*
 * Sets the deep-link contract: start with an Activity, feed in URLs or mediator actions, and
 * observe the resulting actions and current status as flows.
 */
package com.torrovik.managers.deeplinking

import android.app.Activity
import android.net.Uri
import com.torrovik.managers.deeplinks.DeepLinkAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface DeepLinkingManager {

    suspend fun start(activity: Activity)

    fun handleUrl(url: Uri)

    fun resetState()

    fun onNoDeeplinkFound()

    val deepLinkActionFlow: Flow<DeepLinkAction>

    /**
     * As a StateFlow, a late collector still gets the current status at once.
     */
    val deepLinkStatus: StateFlow<DeepLinkStatus>

    fun onDeepLinkAction(action: DeepLinksMediator.Action)

    fun performDeepLink(deepLink: String)

    companion object {
        const val USER_KEY_PATH = "user"
        const val RESTAURANTS_KEY_PATH = "restaurants"
    }
}
