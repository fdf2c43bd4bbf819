/*
 * Declares the SMS opt-in contract, which pairs suspend network calls for subscriptions with
 * locally held opt-in state. Callers obtain an instance through getInstance, passing an API
 * service and a local data source.
 */
package com.torrovik.repositories.smsoptin

import com.torrovik.core.domain.models.SmsOptInStatus
import com.torrovik.remote.api.smsoptin.SmsOptInApiService
import com.torrovik.remote.models.smsoptin.SmsSubscriptionsRequest
import com.torrovik.remote.models.smsoptin.SmsSubscriptionsResponse
import com.torrovik.remote.models.smsoptin.SmsSubscriptionsStatusResponse
import com.torrovik.storage.local.smsoptin.SmsOptInLocalDataSource

import kotlinx.coroutines.flow.StateFlow

interface SmsOptInRepository {
    
    suspend fun getSmsSubscriptions(number: String): SmsSubscriptionsStatusResponse

    suspend fun subscribeToSms(request: SmsSubscriptionsRequest): SmsSubscriptionsResponse

    val smsOptInStatus: StateFlow<SmsOptInStatus>

    fun setSmsOptInStatus(status: SmsOptInStatus)

    var userSelection: Boolean
    
    companion object {
        /**
         * Creates a new instance on every call with nothing cached, so callers wanting one shared
         * repository must keep the result.
         */
        fun getInstance(
            smsOptInApiService: SmsOptInApiService,
            smsOptInLocalDataSource: SmsOptInLocalDataSource
        ): SmsOptInRepository {
            return SliceSmsOptInRepository(smsOptInApiService, smsOptInLocalDataSource)
        }
    }
}
