/*
 * Exposes a stream of Unit events and a method meant to trigger one.
 */
package com.torrovik.feature.onboarding.presentation.utils.opensystemsettings

import kotlinx.coroutines.flow.SharedFlow

interface OpenSystemSettingObservable {
    val openSystemSettingsState: SharedFlow<Unit>
    fun performOpenSystemSetting()
}
