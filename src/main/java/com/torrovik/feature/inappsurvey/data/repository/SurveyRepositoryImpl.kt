/*
 * Implements SurveyRepository on top of SurveyApiService and holds no state. Each call runs the
 * API service on DispatchersProvider.io and maps between API and domain types with toModel or
 * toApi.
 */
package com.torrovik.feature.inappsurvey.data.repository

import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.inappsurvey.data.remote.SurveyApiService
import com.torrovik.feature.inappsurvey.data.remote.models.toApi
import com.torrovik.feature.inappsurvey.data.remote.models.toModel
import com.torrovik.feature.inappsurvey.domain.models.Feedback
import com.torrovik.feature.inappsurvey.domain.models.Questionnaire
import com.torrovik.feature.inappsurvey.domain.repository.SurveyRepository
import kotlinx.coroutines.withContext

class SurveyRepositoryImpl(
    private val surveyApiService: SurveyApiService,
    private val dispatchersProvider: DispatchersProvider,
) : SurveyRepository {

    /**
     * Exceptions thrown by the API call propagate to the caller.
     */
    override suspend fun questionnaire(): Questionnaire = withContext(dispatchersProvider.io) {
        surveyApiService.questionnaire().toModel()
    }

    /**
     * Declaring Unit coerces the lambda's result, so whatever the API call returns is discarded.
     */
    override suspend fun sendFeedback(feedback: Feedback): Unit = withContext(dispatchersProvider.io) {
        surveyApiService.sendFeedback(feedback.toApi())
    }
}
