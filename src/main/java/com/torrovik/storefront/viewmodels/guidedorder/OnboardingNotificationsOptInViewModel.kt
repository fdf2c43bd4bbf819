/*
 * Runs the onboarding notification opt-in step, which has three outcomes: skip, accept and then
 * grant system permission, or deny it. Skip and deny both save a scheme with transactional and
 * marketing on and emailing off, while a granted permission enables all channels. Each save goes
 * through the use case, and HideScreen is posted to actions when it finishes, fails or is
 * disposed. Accepting saves nothing itself and posts AskPermissions. The permission result then
 * comes back through turnOnNotificationsAndReport or onUserDeniedPermission, and analytics events
 * are logged at each choice.
 */
package com.torrovik.storefront.viewmodels.guidedorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.ApplicationWorkflow
import com.torrovik.core.data.analytics.UpdatedPushPermissionEvent
import com.torrovik.core.managers.analytic.event.notifications.ClickedNotificationPromptEvent
import com.torrovik.core.managers.analytic.event.notifications.DismissedNotificationPromptEvent
import com.torrovik.core.managers.analytic.event.notifications.OptInUiType
import com.torrovik.core.usecases.SwitchNotificationChannelUseCase
import com.torrovik.core.utils.extensions.safeSubscribe
import com.torrovik.feature.notifications.domain.models.NotificationScheme
import com.torrovik.feature.onboarding.analytics.CompletedOnboardingStepEvent
import com.torrovik.feature.onboarding.analytics.StartedOnboardingStepEvent
import com.torrovik.feature.onboarding.analytics.utils.OnboardingStep
import com.torrovik.storefront.view.guidedorder.OnboardingNotificationsOptInScreen
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class OnboardingNotificationsOptInViewModel(
    private val switchNotificationChannelUseCase: SwitchNotificationChannelUseCase,
    screen: OnboardingNotificationsOptInScreen
) : GuidedOrderViewModel(screen) {

    /**
     * Starts as already disposed, so onDestroy can dispose it even when no save was ever started.
     */
    var disposable: Disposable = Disposables.disposed()

    /**
     * Mutable backing for actions; outside code only sees the read-only LiveData.
     */
    private val _actions = MutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = _actions

    /**
     * The prompt step is logged as not allowed before saving. The screen is hidden only once the
     * save finishes, not by this method directly.
     */
    fun onClickSkip() {
        trackCompletedPushPromptStep(
            isPermissionGranted = false
        )

        setPreferences(
            NotificationScheme.CustomScheme(
                transactional = true,
                marketing = true,
                emailing = false
            )
        )

        trackDismissedNotificationPromptEvent(DismissedNotificationPromptEvent.Action.SKIPPED)
    }

    /**
     * Saves no preference. postValue can be called from any thread, but if several values are
     * posted before the main thread runs, only the latest is delivered.
     */
    fun onClickTurnOnNotifications() {
        trackCompletedPushPromptStep(
            isPermissionGranted = true
        )

        trackClickedNotificationPromptEvent()

        trackStartedPushPermissionStep()

        _actions.postValue(Action.AskPermissions)
    }

    /**
     * Granted path: every channel is enabled, and both the permission step and the permission
     * update are logged as true.
     */
    fun turnOnNotificationsAndReport() {
        setPreferences(NotificationScheme.EnableAllChannels)
        trackCompletedPushPermissionStep(
            isPermissionGranted = true
        )

        trackUpdatedPushPermissionEvent(updatedTo = true)
    }

    /**
     * Saves the same scheme as onClickSkip, but the dismissal is logged as BG_TAPPED and the
     * permission update as false.
     */
    fun onUserDeniedPermission() {
        setPreferences(
            NotificationScheme.CustomScheme(
                transactional = true,
                marketing = true,
                emailing = false
            )
        )

        trackCompletedPushPermissionStep(
            isPermissionGranted = false
        )

        trackDismissedNotificationPromptEvent(DismissedNotificationPromptEvent.Action.BG_TAPPED)
        trackUpdatedPushPermissionEvent(updatedTo = false)
    }

    private fun setPreferences(scheme: NotificationScheme) {
        // toCompletable drops any result value. doFinally posts HideScreen after success, error or
        // disposal, so disposing in onDestroy also posts it.
        disposable = switchNotificationChannelUseCase(scheme).toCompletable()
            .doFinally { _actions.postValue(Action.HideScreen) }
            .safeSubscribe()
    }

    override fun onDestroy() {
        disposable.dispose()
    }

    /**
     * Public so the screen can log when the prompt is first shown.
     */
    fun trackStartedPushPromptStep() {
        analytics.logEvent(
            StartedOnboardingStepEvent(
                step = OnboardingStep.PushPrompt,
                workflow = ApplicationWorkflow.Onboarding
            )
        )
    }

    private fun trackCompletedPushPromptStep(isPermissionGranted: Boolean) {
        analytics.logEvent(
            CompletedOnboardingStepEvent(
                step = OnboardingStep.PushPrompt,
                workflow = ApplicationWorkflow.Onboarding,
                isAllowed = isPermissionGranted
            )
        )
    }

    private fun trackStartedPushPermissionStep() {
        analytics.logEvent(
            StartedOnboardingStepEvent(
                step = OnboardingStep.PushPermission,
                workflow = ApplicationWorkflow.Onboarding
            )
        )
    }

    private fun trackCompletedPushPermissionStep(isPermissionGranted: Boolean) {
        analytics.logEvent(
            CompletedOnboardingStepEvent(
                step = OnboardingStep.PushPermission,
                workflow = ApplicationWorkflow.Onboarding,
                isPushServicesEnabled = isPermissionGranted
            )
        )
    }

    private fun trackUpdatedPushPermissionEvent(updatedTo: Boolean) {
        analytics.logEvent(
            UpdatedPushPermissionEvent(
                isPushServicesEnabled = updatedTo,
                workflow = ApplicationWorkflow.Onboarding
            )
        )
    }

    private fun trackClickedNotificationPromptEvent() {
        analytics.logEvent(
            ClickedNotificationPromptEvent(
                ApplicationLocation.OnboardingNotificationsScreen,
                OptInUiType.PROMPT_TAKEOVER
            )
        )
    }

    private fun trackDismissedNotificationPromptEvent(action: DismissedNotificationPromptEvent.Action) {
        analytics.logEvent(
            DismissedNotificationPromptEvent(
                action,
                OptInUiType.PROMPT_TAKEOVER,
                ApplicationLocation.OnboardingNotificationsScreen
            )
        )
    }

    sealed class Action {
        object HideScreen : Action()
        object AskPermissions : Action()
    }
}
