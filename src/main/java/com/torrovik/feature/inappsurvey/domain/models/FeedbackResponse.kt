/*
 * One answer to a question, where choice and body are each optional.
 */
package com.torrovik.feature.inappsurvey.domain.models

data class FeedbackResponse(
    val questionId: String,
    val choice: String?,
    val body: String?,
)
