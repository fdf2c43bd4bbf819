package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * This class knows whether or not a user has filled out the pre chat screen & emits the [RemoteConfiguration] together with that status
 */
internal class PreChatSubmissionManager(remoteConfiguration: Flow<Result<RemoteConfiguration>>) {

    enum class RemoteConfigurationStatus {
        Unsubmitted, // We have not submitted the values of the pre chat screen
        FilledOut, // The user filled out the pre chat screen
        Submitting, // We are in the middle of submitting the values
        Submitted // The values have been submitted
    }

    /**
     * Starts Unsubmitted so the first configuration result is paired at once.
     */
    private val _remoteConfigurationState = MutableStateFlow(RemoteConfigurationStatus.Unsubmitted)

    /**
     * Nothing is emitted until the configuration flow emits once; after that, each new result or
     * status change emits a pair holding the latest of the other.
     */
    val remoteConfiguration: Flow<RemoteConfigurationState> =
        remoteConfiguration.combine(_remoteConfigurationState) { result, state ->
            RemoteConfigurationState(result, state)
        }

    /**
     * Setting the status it already holds emits nothing, because a StateFlow skips equal values.
     */
    fun updateRemoteConfigurationStatus(state: RemoteConfigurationStatus) {
        _remoteConfigurationState.value = state
    }

    data class RemoteConfigurationState(
        val result: Result<RemoteConfiguration>,
        val status: RemoteConfigurationStatus
    )
}
