/*
 * Handles the location prompt step of onboarding by logging analytics events and sending one-off
 * navigation actions to the screen. Each public action handler launches a coroutine in
 * safeViewModelScope. Inside it, the handler logs the step events, then emits a
 * LocationPromptAction on the actions flow. The screen collects that flow and reacts, and it
 * passes the system permission results back into savePermissionsResult. All analytics go through
 * the single injected Analytics instance.
 */
package com.torrovik.feature.locationprompt.presentation.screens

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationWorkflow
import com.torrovik.core.data.analytics.UpdatedLocationPermissionEvent
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.locationprompt.domain.usecases.setpermission.SetLocationPermissionRequestedUseCase
import com.torrovik.feature.onboarding.analytics.CompletedOnboardingStepEvent
import com.torrovik.feature.onboarding.analytics.StartedOnboardingStepEvent
import com.torrovik.feature.onboarding.analytics.utils.OnboardingStep
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LocationPromptViewModel(
    private val setLocationPermissionRequestedUseCase: SetLocationPermissionRequestedUseCase,
    private val analytics: Analytics,
) : SliceViewModel() {

    /**
     * With no replay or buffer, emit suspends until current collectors take the action, and an
     * action emitted while nobody collects is dropped.
     */
    private val _actions = MutableSharedFlow<LocationPromptAction>()
    val actions: SharedFlow<LocationPromptAction> = _actions.asSharedFlow()

    /**
     * Used when the user accepts the prompt. The prompt step is logged as completed with isAllowed
     * = true before the permission step is logged as started, so the two events arrive in flow
     * order.
     */
    fun requestLocationPermissions() {
        safeViewModelScope.launch {
            trackCompletedLocationPromptStep(isAllowed = true)
            trackStartedLocationPermissionStep()
            _actions.emit(LocationPromptAction.RequestPermissions)
        }
    }

    /**
     * Used when the user declines the prompt. Only the prompt completion is logged, with isAllowed
     * = false, because the permission step never starts on this path.
     */
    fun navigateToSearchAddressScreen() {
        safeViewModelScope.launch {
            trackCompletedLocationPromptStep(isAllowed = false)
            _actions.emit(LocationPromptAction.SearchAddress)
        }
    }

    /**
     * The map is keyed by permission name, as a multiple-permission request result delivers it.
     */
    fun savePermissionsResult(results: Map<String, Boolean>) {
        safeViewModelScope.launch {
            // The requested flag is stored before any branching, so it is set whatever the
            // outcome, including an empty map.
            setLocationPermissionRequestedUseCase()
            // Any single grant counts as success. For example, a coarse grant with a fine denial
            // leads to ConfirmAddress, while an empty map or all-false results lead to
            // SearchAddress.
            if (results.containsValue(true)) {
                trackLocationEvents(isPermissionGranted = true)
                _actions.emit(LocationPromptAction.ConfirmAddress)
            } else {
                trackLocationEvents(isPermissionGranted = false)
                _actions.emit(LocationPromptAction.SearchAddress)
            }
        }
    }

    /**
     * Logs the permission-step completion and the permission update, in that order, with the same
     * granted flag.
     */
    private fun trackLocationEvents(
        isPermissionGranted: Boolean,
    ) {
        trackCompletedLocationPermissionStep(
            isPermissionGranted = isPermissionGranted,
        )
        trackUpdatedLocationPermission(
            isPermissionGranted = isPermissionGranted,
        )
    }

    /**
     * Public and not launched in a coroutine, so the screen calls it directly when the prompt is
     * shown.
     */
    fun trackStartedLocationPromptStep() {
        analytics.logEvent(StartedOnboardingStepEvent(OnboardingStep.LocationPrompt))
    }

    private fun trackCompletedLocationPromptStep(
        isAllowed: Boolean,
    ) {
        analytics.logEvent(
            CompletedOnboardingStepEvent(
                step = OnboardingStep.LocationPrompt,
                workflow = ApplicationWorkflow.Onboarding,
                isAllowed = isAllowed,
            )
        )
    }

    private fun trackStartedLocationPermissionStep() {
        analytics.logEvent(StartedOnboardingStepEvent(OnboardingStep.LocationPermission))
    }

    private fun trackCompletedLocationPermissionStep(
        isPermissionGranted: Boolean,
    ) {
        // The granted flag is reported in the isLocationServicesEnabled field rather than
        // isAllowed.
        analytics.logEvent(
            CompletedOnboardingStepEvent(
                step = OnboardingStep.LocationPermission,
                workflow = ApplicationWorkflow.Onboarding,
                isLocationServicesEnabled = isPermissionGranted,
            )
        )
    }

    private fun trackUpdatedLocationPermission(
        isPermissionGranted: Boolean,
    ) {
        analytics.logEvent(
            UpdatedLocationPermissionEvent(
                isLocationServicesEnabled = isPermissionGranted,
                workflow = ApplicationWorkflow.Onboarding,
            )
        )
    }
}
