/*
 * Declares the support contract of three Single-returning calls, plus a factory that wraps a
 * Retrofit instance in the default implementation.
 */
package com.torrovik.repositories.support

import com.torrovik.remote.models.surveys.ChatSupportTokenResponse
import com.torrovik.remote.models.surveys.FeedbackResponse
import com.torrovik.remote.models.surveys.FeedbackResponseRequest
import com.torrovik.remote.models.surveys.Questionnaire

import io.reactivex.Single

import retrofit2.Retrofit

interface SupportRepository {

    fun chatSupportToken(): Single<ChatSupportTokenResponse>

    fun questionnaire(triggerType: String): Single<Questionnaire>

    fun feedback(request: FeedbackResponseRequest): Single<FeedbackResponse>

    companion object {
        // Each call builds a separate repository and therefore a separate API client.
        fun getInstance(retrofit: Retrofit): SupportRepository {
            return SliceSupportRepository(retrofit)
        }
    }
}
