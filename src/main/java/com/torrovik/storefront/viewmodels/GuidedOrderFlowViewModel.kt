/*
 * Decides where the onboarding flow goes next. Each public method checks user state, permissions
 * or remote flags and posts one Action to a queued LiveData that the screen observes. While
 * started, it also watches the deep-link flow; when the web-to-app transition flag is on, menu
 * deep links send the user to the location step. onStart and onStop must be paired, since they add
 * and remove a forever observer, and onStop also resets actions to None.
 */
package com.torrovik.storefront.viewmodels

import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationWorkflow
import com.torrovik.core.data.analytics.UpdatedPushPermissionEvent
import com.torrovik.feature.locationprompt.domain.usecases.checkpermission.CheckLocationPermissionRequestedUseCase
import com.torrovik.feature.notifications.presentation.utils.NotificationPromptDelegate
import com.torrovik.managers.deeplinks.DeepLinkAction
import com.torrovik.managers.deeplinking.DeepLinkingManager
import com.torrovik.managers.deeplinks.LegacyFormatAction
import com.torrovik.managers.deeplinks.NewFormatAction
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.remoteconfig.featureflags.PushNotificationOptInVariables
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.viewmodels.general.BaseDIViewModel

class GuidedOrderFlowViewModel(
    private val remoteExperimentsAndVariables: RemoteExperimentsAndVariables,
    private val analytics: Analytics,
    private val userManager: UserManager,
    private val deepLinkingManager: DeepLinkingManager,
    private val pushNotificationManager: PushNotificationManager,
    private val featureFlagManager: FeatureFlagManager,
    private val checkLocationPermissionRequestedUseCase: CheckLocationPermissionRequestedUseCase,
    private val notificationPromptDelegate: NotificationPromptDelegate,
) : BaseDIViewModel() {

    /**
     * Backing store for actions. Every decision in this class is posted here with postValue, so
     * callers need not be on the main thread.
     */
    private val _actions: QueuedMutableLiveData<Action> = QueuedMutableLiveData()

    val imageLogoVisibility = MutableLiveData<Boolean>().default_(true)

    /**
     * Only the four shop-menu actions matched by isShopMenuTransition lead anywhere. Other deep
     * links, or a disabled flag, post nothing.
     */
    val deepLinkActionObserver = Observer<DeepLinkAction> {
        if (isWebToAppTransitionEnabled()) {
            if (isShopMenuTransition(it)) {
                _actions.postValue(Action.OnboardingLocationScreen)
            }
        }
    }

    private fun isWebToAppTransitionEnabled() =
        remoteExperimentsAndVariables.webToAppTransition.webToAppVariant.isFeatureEnabled

    private fun getTakeOverPromptVariant(): String? {
        return featureFlagManager.getStringFeatureFlagVariable(
            PushNotificationOptInVariables.TakeOverPromptVariant
        )
    }

    val actions: LiveData<Action> = _actions

    /**
     * Lazy so the flow is converted once. The same LiveData instance must be used for
     * observeForever and removeObserver, or the observer would leak.
     */
    private val executeDeepLinkActionLiveData by lazy { deepLinkingManager.deepLinkActionFlow.asLiveData() }

    private fun isShopMenuTransition(action: DeepLinkAction) =
        action is LegacyFormatAction.ShopMenu || action is LegacyFormatAction.OpenShopMenuAndApplyPromoCode ||
            action is NewFormatAction.MenuWithPromoCode || action is NewFormatAction.Menu

    fun changeImageLogoVisibility(visible: Boolean) = imageLogoVisibility.postValue(visible)

    override fun onStart() {
        super.onStart()

        executeDeepLinkActionLiveData.observeForever(deepLinkActionObserver)
    }

    override fun onStop() {
        super.onStop()
        // Resetting to None keeps the last navigation action from being delivered again to
        // observers when the screen returns.
        _actions.postValue(Action.None)

        executeDeepLinkActionLiveData.removeObserver(deepLinkActionObserver)
    }

    /** Checks if permission for notifications is needed to send a prompt */
    fun checkNotificationPermission() {
        val permissionGranted = pushNotificationManager.isNotificationPermissionGranted
        val postNotificationsPermissionAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

        // The order of checks matters. A prompt the delegate wants to show wins. Otherwise, on API
        // 33 or later, with permission not granted and no take-over variant configured, the system
        // permission is requested. Everything else goes straight to home; for example, API 32 with
        // permission denied posts StartHomeActivity.
        when {
            notificationPromptDelegate.shouldShowPrompt() ->
                _actions.postValue(Action.OnboardingNotificationOptInScreen)
            postNotificationsPermissionAvailable &&
                !permissionGranted &&
                getTakeOverPromptVariant() == null ->
                _actions.postValue(Action.RequestNotificationPermission)
            else -> _actions.postValue(Action.StartHomeActivity)
        }
    }

    fun defineInitialOnboardingScreen(skipWelcome: Boolean, showNotificationOptIn: Boolean) {
        // An explicit opt-in wins. A guest with no current address who did not skip welcome sees
        // the welcome screen. Logged-in users, users with an address, or a skipWelcome request go
        // to the location screen.
        when {
            showNotificationOptIn -> _actions.postValue(Action.OnboardingNotificationOptInScreen)
            !userManager.isLoggedIn() && userManager.currentAddress == null && !skipWelcome ->
                _actions.postValue(Action.OnboardingWelcomeScreen)
            else -> _actions.postValue(Action.OnboardingLocationScreen)
        }
    }

    fun addAddressComplete(addressSaved: Boolean) {
        // If the address was not saved and the user is a guest, nothing is posted and the screen
        // stays as it is.
        when {
            addressSaved -> _actions.postValue(Action.StartHomeActivity)
            userManager.isLoggedIn() -> _actions.postValue(Action.CloseScreen)
        }
    }

    fun startAddressFlowWithLocationPrompt() {
        // The location prompt is shown only while the use case reports that the permission was
        // never requested; after that the address search opens directly.
        if (!checkLocationPermissionRequestedUseCase.invoke()) {
            _actions.postValue(Action.ShowLocationPrompt)
        } else {
            _actions.postValue(Action.StartSearchAddressRedesign)
        }
    }

    fun provokeClosingActivityIfUserAuthed() {
        if (userManager.isLoggedIn()) {
            _actions.postValue(Action.CloseScreen)
        }
    }

    fun trackUpdatedPushPermissionEvent(isGranted: Boolean) {
        analytics.logEvent(
            UpdatedPushPermissionEvent(
                isGranted,
                ApplicationWorkflow.Onboarding
            )
        )
    }

    sealed class Action {
        object None : Action()
        object OnboardingWelcomeScreen : Action()
        object OnboardingLocationScreen : Action()
        object OnboardingNotificationOptInScreen : Action()
        object RequestNotificationPermission : Action()
        object StartHomeActivity : Action()
        object ShowLocationPrompt: Action()
        object StartSearchAddressRedesign: Action()
        object CloseScreen : Action()
    }
}
