/*
 * Implements the SMS opt-in repository purely by delegation. Subscription lookups and subscribe
 * requests go straight to the remote API service, while opt-in status and the user's selection are
 * read from and written to the local data source. No state is held here and no call order is
 * required.
 */
package com.torrovik.repositories.smsoptin

import com.torrovik.core.domain.models.SmsOptInStatus
import com.torrovik.remote.api.smsoptin.SmsOptInApiService
import com.torrovik.remote.models.smsoptin.SmsSubscriptionsRequest
import com.torrovik.remote.models.smsoptin.SmsSubscriptionsResponse
import com.torrovik.remote.models.smsoptin.SmsSubscriptionsStatusResponse
import com.torrovik.storage.local.smsoptin.SmsOptInLocalDataSource

import kotlinx.coroutines.flow.StateFlow

internal class SliceSmsOptInRepository(
    private val smsOptInApiService: SmsOptInApiService,
    private val smsOptInLocalDataSource: SmsOptInLocalDataSource
) : SmsOptInRepository {

    override suspend fun getSmsSubscriptions(number: String): SmsSubscriptionsStatusResponse {
        return smsOptInApiService.getSmsSubscriptions(number)
    }

    override suspend fun subscribeToSms(request: SmsSubscriptionsRequest): SmsSubscriptionsResponse {
        return smsOptInApiService.subscribeToSms(request)
    }

    /**
     * Returns the local source's flow on each access rather than keeping its own copy, so
     * collectors see whatever that source emits.
     */
    override val smsOptInStatus: StateFlow<SmsOptInStatus>
        get() = smsOptInLocalDataSource.smsOptInStatus

    override fun setSmsOptInStatus(status: SmsOptInStatus) {
        smsOptInLocalDataSource.setSmsOptInStatus(status)
    }

    override var userSelection: Boolean
        get() = smsOptInLocalDataSource.userSelection
        set(value) {
            smsOptInLocalDataSource.userSelection = value
        }
}
