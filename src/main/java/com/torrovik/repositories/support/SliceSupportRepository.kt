/*
 * Implements the support repository by creating a SupportApiService from the given Retrofit once,
 * at construction. It forwards chat token, questionnaire and feedback requests to that client
 * unchanged, as RxJava Singles.
 */
package com.torrovik.repositories.support

import com.torrovik.remote.api.support.SupportApiService
import com.torrovik.remote.models.surveys.ChatSupportTokenResponse
import com.torrovik.remote.models.surveys.FeedbackResponse
import com.torrovik.remote.models.surveys.FeedbackResponseRequest
import com.torrovik.remote.models.surveys.Questionnaire

import io.reactivex.Single

import retrofit2.Retrofit

internal class SliceSupportRepository(
    retrofit: Retrofit
) : SupportRepository {

    /**
     * Built once per repository, and every method reuses this generated client instead of calling
     * create again.
     */
    private val api: SupportApiService = retrofit.create(SupportApiService::class.java)

    override fun chatSupportToken(): Single<ChatSupportTokenResponse> {
        return api.chatSupportToken()
    }

    override fun questionnaire(triggerType: String): Single<Questionnaire> {
        return api.questionnaire(triggerType)
    }

    override fun feedback(request: FeedbackResponseRequest): Single<FeedbackResponse> {
        return api.feedback(request)
    }
}
