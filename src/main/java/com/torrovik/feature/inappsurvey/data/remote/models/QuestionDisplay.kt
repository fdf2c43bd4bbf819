/*
 * Converts a nullable remote display value to the domain enum, and a null receiver maps to
 * UNKNOWN, so callers need no null check.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.torrovik.feature.inappsurvey.domain.models.QuestionDisplay

fun QuestionDisplayApi?.toModel(): QuestionDisplay =
    when (this) {
        QuestionDisplayApi.ALWAYS -> QuestionDisplay.ALWAYS
        QuestionDisplayApi.CONDITIONAL -> QuestionDisplay.CONDITIONAL
        null -> QuestionDisplay.UNKNOWN
    }
