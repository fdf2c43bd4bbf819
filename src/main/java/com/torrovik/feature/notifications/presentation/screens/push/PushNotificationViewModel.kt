/*
 * Drives the onboarding push-notification prompt by logging onboarding analytics, turning an Allow
 * tap into a one-off action chosen from the stored permission state, and recording the permission
 * result. Actions go out through a shared flow for a collector to request permission, open system
 * settings or close the sheet. The handlers share the saved result in isPermissionGranted and the
 * isPushPromptStepCompleted flag. The result should therefore be saved before
 * onNotificationPromptClosed runs, so that the preference update and the dismissal event reflect
 * it.
 */
package com.torrovik.feature.notifications.presentation.screens.push

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.ApplicationWorkflow
import com.torrovik.core.data.analytics.UpdatedPushPermissionEvent
import com.torrovik.core.managers.analytic.event.notifications.ClickedNotificationPromptEvent
import com.torrovik.core.managers.analytic.event.notifications.DismissedNotificationPromptEvent
import com.torrovik.core.managers.analytic.event.notifications.OptInUiType
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.notifications.domain.models.NotificationScheme
import com.torrovik.feature.notifications.domain.models.NotificationsPermissionState
import com.torrovik.feature.notifications.domain.repository.NotificationsRepository
import com.torrovik.feature.notifications.domain.usecase.UpdatePreferencesUseCase
import com.torrovik.feature.onboarding.analytics.CompletedOnboardingStepEvent
import com.torrovik.feature.onboarding.analytics.StartedOnboardingStepEvent
import com.torrovik.feature.onboarding.analytics.utils.OnboardingStep
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class PushNotificationViewModel @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val analytics: Analytics,
    private val updatePreferencesUseCase: UpdatePreferencesUseCase,
) : SliceViewModel() {

    /**
     * There is no replay and no buffer, so an action emitted while nothing collects is dropped,
     * and emit suspends until every current collector has taken it.
     */
    private val _actions = MutableSharedFlow<PushNotificationAction>()
    val actions: SharedFlow<PushNotificationAction> = _actions.asSharedFlow()

    /**
     * Set by trackCompletedPushPromptStep, so closing the prompt logs the completed step with
     * isAllowed false only when Allow was never tapped.
     */
    private var isPushPromptStepCompleted = false

    /**
     * Stays false until savePermissionsResult runs; onNotificationPromptClosed reads it to choose
     * the remote preference scheme and to decide whether to log a dismissal.
     */
    var isPermissionGranted: Boolean = false

    /**
     * Each new instance logs the prompt step as started once, before any user action.
     */
    init {
        trackStartedPushPromptStep()
    }

    fun onPromptAllowButtonClicked() {
        safeViewModelScope.launch {
            trackCompletedPushPromptStep(isAllowed = true)
            trackClickedNotificationPromptEvent()

            // Maps the stored state to the next action: NOT_REQUESTED also logs the permission
            // step as started and yields RequestPermissions, DENIED sends the user to system
            // settings, and GRANTED is not expected here, so it logs an error and only closes the
            // sheet.
            val action = when (notificationsRepository.pushNotificationsState) {
                NotificationsPermissionState.NOT_REQUESTED -> {
                    trackStartedPushPermissionStep()
                    PushNotificationAction.RequestPermissions
                }

                NotificationsPermissionState.DENIED -> PushNotificationAction.OpenNotificationsSettings

                NotificationsPermissionState.GRANTED -> {
                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource(
                            "Push notification prompt is shown when permission is granted!",
                        )
                    }

                    PushNotificationAction.CloseSheet
                }
            }

            _actions.emit(action)
        }
    }

    fun savePermissionsResult(isGranted: Boolean) {
        safeViewModelScope.launch {
            // Stored first so that a later onNotificationPromptClosed uses this result for the
            // preference scheme and the dismissal check.
            isPermissionGranted = isGranted

            trackCompletedPushPermissionStep(isPermissionGranted = isGranted)
            trackUpdatedPushPermissionEvent(isPermissionGranted = isGranted)

            // The repository call does not suspend, so the stored state is already updated when
            // CloseSheet is emitted.
            notificationsRepository.setPushNotificationPermissionResult(isGranted)
            _actions.emit(PushNotificationAction.CloseSheet)
        }
    }

    fun onNotificationPromptClosed() {
        safeViewModelScope.launch {
            // Skipped when Allow has already logged the completed step, so one prompt never gets
            // two completion events.
            if (!isPushPromptStepCompleted) {
                trackCompletedPushPromptStep(isAllowed = false)
            }

            updateRemoteNotificationPreferences(isPermissionGranted)

            // The dismissal, logged as a background tap, is sent only when no granted result was
            // saved, even if Allow was tapped earlier.
            if (!isPermissionGranted) {
                trackDismissedNotificationPromptEvent()
            }
        }
    }

    /**
     * Granted enables every channel; otherwise a custom scheme keeps transactional and marketing
     * on and turns emailing off.
     */
    private suspend fun updateRemoteNotificationPreferences(isGranted: Boolean) {
        if (isGranted) {
            updatePreferencesUseCase.updatePreferences(NotificationScheme.EnableAllChannels)
        } else {
            updatePreferencesUseCase.updatePreferences(
                NotificationScheme.CustomScheme(
                    transactional = true,
                    marketing = true,
                    emailing = false,
                ),
            )
        }
    }

    private fun trackStartedPushPromptStep() {
        analytics.logEvent(
            StartedOnboardingStepEvent(
                step = OnboardingStep.PushPrompt,
                workflow = ApplicationWorkflow.Onboarding,
            ),
        )
    }

    /**
     * Sets the flag before logging; onNotificationPromptClosed checks it so the step is not logged
     * a second time.
     */
    private fun trackCompletedPushPromptStep(isAllowed: Boolean) {
        isPushPromptStepCompleted = true

        analytics.logEvent(
            CompletedOnboardingStepEvent(
                step = OnboardingStep.PushPrompt,
                workflow = ApplicationWorkflow.Onboarding,
                isAllowed = isAllowed,
            ),
        )
    }

    private fun trackStartedPushPermissionStep() {
        analytics.logEvent(
            StartedOnboardingStepEvent(
                step = OnboardingStep.PushPermission,
                workflow = ApplicationWorkflow.Onboarding,
            ),
        )
    }

    private fun trackCompletedPushPermissionStep(isPermissionGranted: Boolean) {
        analytics.logEvent(
            CompletedOnboardingStepEvent(
                step = OnboardingStep.PushPermission,
                workflow = ApplicationWorkflow.Onboarding,
                isPushServicesEnabled = isPermissionGranted,
            ),
        )
    }

    private fun trackUpdatedPushPermissionEvent(isPermissionGranted: Boolean) {
        analytics.logEvent(
            UpdatedPushPermissionEvent(
                isPushServicesEnabled = isPermissionGranted,
                workflow = ApplicationWorkflow.Onboarding,
            ),
        )
    }

    private fun trackClickedNotificationPromptEvent() {
        analytics.logEvent(
            ClickedNotificationPromptEvent(
                location = ApplicationLocation.OnboardingNotificationsScreen,
                optInUiType = OptInUiType.PROMPT_TAKEOVER,
            ),
        )
    }

    private fun trackDismissedNotificationPromptEvent() {
        analytics.logEvent(
            DismissedNotificationPromptEvent(
                actionType = DismissedNotificationPromptEvent.Action.BG_TAPPED,
                optInUiType = OptInUiType.PROMPT_TAKEOVER,
                location = ApplicationLocation.OnboardingNotificationsScreen,
            ),
        )
    }
}
