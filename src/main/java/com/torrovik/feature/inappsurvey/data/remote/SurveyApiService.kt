/*
 * Declares the survey endpoints as suspend Retrofit calls: posting a feedback request body and
 * fetching the questionnaire.
 */
package com.torrovik.feature.inappsurvey.data.remote

import com.torrovik.feature.inappsurvey.data.remote.models.FeedbackRequestApi
import com.torrovik.feature.inappsurvey.data.remote.models.QuestionnaireApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SurveyApiService {

    @POST(FEEDBACK_URL)
    suspend fun sendFeedback(@Body feedback: FeedbackRequestApi)

    @GET(QUESTIONNAIRE_URL)
    suspend fun questionnaire(): QuestionnaireApi

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to its base URL.
     */
    companion object {
        const val FEEDBACK_URL = "services/core/api/v2/feedback/feedback_responses"
        const val QUESTIONNAIRE_URL = "services/core/api/v4/feedback/questionnaire"
    }
}
