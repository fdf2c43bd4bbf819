package com.torrovik.storage.local.smsoptin

import com.torrovik.core.domain.models.SmsOptInStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the SMS opt-in status and the user's toggle selection for the running process, one
 * instance app-wide (DataModule.provideSmsOptInLocalDataSource); nothing is written to disk.
 */
class SmsOptInLocalDataSource private constructor() {

    private val status = MutableStateFlow(SmsOptInStatus.UNKNOWN)

    val smsOptInStatus: StateFlow<SmsOptInStatus> = status.asStateFlow()

    var userSelection: Boolean = false

    fun setSmsOptInStatus(status: SmsOptInStatus) {
        this.status.value = status
    }

    companion object {
        @Volatile
        private var instance: SmsOptInLocalDataSource? = null

        fun getInstance(): SmsOptInLocalDataSource =
            instance ?: synchronized(this) { instance ?: SmsOptInLocalDataSource().also { instance = it } }
    }
}
