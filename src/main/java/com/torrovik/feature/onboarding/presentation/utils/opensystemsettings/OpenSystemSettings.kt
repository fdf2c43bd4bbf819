/*
 * Composable that calls openAction on each emission of the observable's flow, for as long as it
 * stays in composition.
 */
package com.torrovik.feature.onboarding.presentation.utils.opensystemsettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.collectLatest

@Composable
fun OpenSystemSettingsObserver(
    openSystemSettingObservable: OpenSystemSettingObservable,
    openAction: () -> Unit,
) {
    // Keyed on Unit, so the collector is not restarted if a different observable or openAction is
    // passed on recomposition.
    LaunchedEffect(Unit) {
        openSystemSettingObservable.openSystemSettingsState.collectLatest {
            openAction()
        }
    }
}
