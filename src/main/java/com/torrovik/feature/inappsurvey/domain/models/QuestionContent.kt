/*
 * Immutable value describing one survey question and its answers, where equality compares every
 * field.
 */
package com.torrovik.feature.inappsurvey.domain.models

data class QuestionContent(
    val uuid: String,
    val body: String,
    val kind: QuestionKind,
    val required: Boolean,
    val answers: List<Answer>
)
