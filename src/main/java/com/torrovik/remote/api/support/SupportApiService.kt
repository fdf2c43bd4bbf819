/*
 * Declares the support endpoints as an RxJava Retrofit interface: fetching a chat support token,
 * posting feedback responses and loading a questionnaire for a trigger type. Each call returns a
 * Single that emits the parsed body. The full URLs stay private to the interface, while two public
 * constants expose the final path segments of the feedback and questionnaire URLs.
 */
package com.torrovik.remote.api.support

import com.torrovik.remote.annotations.HandleHttpErrors
import com.torrovik.remote.models.surveys.ChatSupportTokenResponse
import com.torrovik.remote.models.surveys.FeedbackResponse
import com.torrovik.remote.models.surveys.FeedbackResponseRequest
import com.torrovik.remote.models.surveys.Questionnaire

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Suppress("TooManyFunctions")
interface SupportApiService {

    companion object {
        /**
         * These full paths are private, so they can only be reached through the methods below.
         */
        private const val SUPPORT_URL = "services/core/api/v2/chat_support_tokens"
        private const val FEEDBACK_URL = "services/core/api/v2/feedback/feedback_responses"
        private const val QUESTIONNAIRE_URL = "services/core/api/v2/feedback/questionnaire"
        /**
         * These values equal the last path segment of QUESTIONNAIRE_URL and FEEDBACK_URL, so each
         * must change together with the URL it mirrors.
         */
        const val QUESTIONNAIRE = "questionnaire"
        const val FEEDBACK = "feedback_responses"
    }

    /**
     * The request takes no parameters; each call fetches a new response from the same URL.
     */
    @GET(SUPPORT_URL)
    fun chatSupportToken(): Single<ChatSupportTokenResponse>

    @POST(FEEDBACK_URL)
    @HandleHttpErrors(httpErrorCodes = [404])
    fun feedback(@Body request: FeedbackResponseRequest): Single<FeedbackResponse>

    @GET(QUESTIONNAIRE_URL)
    @HandleHttpErrors(httpErrorCodes = [404])
    fun questionnaire(@Query("trigger_type") triggerType: String): Single<Questionnaire>
}
