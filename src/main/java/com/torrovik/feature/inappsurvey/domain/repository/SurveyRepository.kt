/*
 * Declares the suspend contract for loading a Questionnaire and submitting Feedback, so both must
 * be called from a coroutine.
 */
package com.torrovik.feature.inappsurvey.domain.repository

import com.torrovik.feature.inappsurvey.domain.models.Feedback
import com.torrovik.feature.inappsurvey.domain.models.Questionnaire

interface SurveyRepository {

    suspend fun questionnaire(): Questionnaire

    suspend fun sendFeedback(feedback: Feedback)
}
