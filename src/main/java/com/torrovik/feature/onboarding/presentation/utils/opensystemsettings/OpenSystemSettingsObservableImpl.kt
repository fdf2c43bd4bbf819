/*
 * Backs the observable with a MutableSharedFlow so that performOpenSystemSetting can signal
 * collectors from non-suspending code.
 */
package com.torrovik.feature.onboarding.presentation.utils.opensystemsettings

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class OpenSystemSettingsObservableImpl : OpenSystemSettingObservable {

    /**
     * There is no replay, so an emit with no subscriber is lost. The one-slot buffer lets tryEmit
     * succeed while a collector is still handling the previous event.
     */
    private val _openSystemSettingsState = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
    )

    override val openSystemSettingsState: SharedFlow<Unit>
        get() = _openSystemSettingsState

    override fun performOpenSystemSetting() {
        // Returns false and drops the event if the buffer slot is already full.
        _openSystemSettingsState.tryEmit(Unit)
    }

}
