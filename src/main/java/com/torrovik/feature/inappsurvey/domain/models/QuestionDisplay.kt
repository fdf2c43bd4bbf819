/*
 * Domain display mode for a question, where UNKNOWN stands for a missing remote value.
 */
package com.torrovik.feature.inappsurvey.domain.models

enum class QuestionDisplay {
    ALWAYS,
    CONDITIONAL,
    UNKNOWN,
}
