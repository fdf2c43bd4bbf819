/*
 * Declares the SMS subscription endpoints as a Retrofit interface. Both coroutine calls share one
 * URL and differ only by HTTP method: POST with a body to subscribe, and GET with the phone number
 * as a query parameter to read the subscription status.
 */
package com.torrovik.remote.api.smsoptin

import com.torrovik.remote.annotations.HandleHttpErrors
import com.torrovik.remote.models.smsoptin.SmsSubscriptionsRequest
import com.torrovik.remote.models.smsoptin.SmsSubscriptionsResponse
import com.torrovik.remote.models.smsoptin.SmsSubscriptionsStatusResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Suppress("TooManyFunctions")
interface SmsOptInApiService {

    companion object {
        const val SMS_SUBSCRIPTIONS_URL_V1 = "services/core/api/v1/sms_subscriptions"
    }

    /**
     * The request object is serialized as the JSON body of the POST.
     */
    @POST(SMS_SUBSCRIPTIONS_URL_V1)
    @HandleHttpErrors(httpErrorCodes = [401, 404, 409, 422])
    suspend fun subscribeToSms(@Body request: SmsSubscriptionsRequest): SmsSubscriptionsResponse

    /**
     * The phone number is sent as the phone_number query value and is URL-encoded by Retrofit.
     */
    @GET(SMS_SUBSCRIPTIONS_URL_V1)
    @HandleHttpErrors(httpErrorCodes = [401, 404, 409, 422])
    suspend fun getSmsSubscriptions(@Query("phone_number") number: String): SmsSubscriptionsStatusResponse
}
