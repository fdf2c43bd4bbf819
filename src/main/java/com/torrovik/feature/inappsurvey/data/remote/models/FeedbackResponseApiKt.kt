/*
 * Copies a domain FeedbackResponse field by field into its Gson wire form.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.torrovik.feature.inappsurvey.domain.models.FeedbackResponse

internal fun FeedbackResponse.toApi(): FeedbackResponseApi {
    return FeedbackResponseApi(
        questionId = questionId,
        choice = choice,
        body = body,
    )
}
