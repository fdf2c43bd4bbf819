/*
 * Callback that receives a questionnaire together with a feedback response request when feedback
 * is submitted.
 */
package com.torrovik.storefront.viewmodels.orderfeedback

import com.torrovik.remote.models.surveys.FeedbackResponseRequest
import com.torrovik.remote.models.surveys.Questionnaire

interface OnFeedbackSubmitted {
    fun onFeedbackSubmit(questionnaire: Questionnaire, feedbackResponseRequest: FeedbackResponseRequest)
}
