/*
 * Turns a domain Feedback into the request body sent to the feedback endpoint; dismissals carry a
 * UTC timestamp and optional responses, while submissions always carry responses and no timestamp.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.torrovik.feature.inappsurvey.domain.models.Feedback
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The 'Z' is a literal, so the formatter's zone must be UTC for it to be true.
 */
private const val DISMISSED_AT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

internal fun Feedback.toApi() = when (this) {
    is Feedback.Dismissed -> FeedbackApi(
        questionnaireId = questionnaireId,
        orderId = orderId,
        dismissedAt = SimpleDateFormat(
            DISMISSED_AT_DATE_FORMAT,
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(dismissedAt),
        responses = responses?.map { response -> response.toApi() }
    )

    is Feedback.Submitted -> FeedbackApi(
        questionnaireId = questionnaireId,
        orderId = orderId,
        dismissedAt = null,
        responses = responses.map { response -> response.toApi() }
    )
}.run(::FeedbackRequestApi)
