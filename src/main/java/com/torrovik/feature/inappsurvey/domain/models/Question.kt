/*
 * Models survey questions as a sealed pair of data classes sharing six fields: id, text, kind,
 * sort order, required flag and answers; the conditional variant adds parentQuestionId and
 * requiredAnswers.
 */
package com.torrovik.feature.inappsurvey.domain.models

/**
 * Sealed, so an exhaustive when over a Question needs only the two subclasses below.
 */
sealed class Question(
    open val uuid: String,
    open val body: String,
    open val kind: QuestionKind,
    open val sortOrder: Int,
    open val required: Boolean,
    open val answers: List<Answer>
) {
    data class MainQuestion(
        override val uuid: String,
        override val body: String,
        override val kind: QuestionKind,
        override val sortOrder: Int,
        override val required: Boolean,
        override val answers: List<Answer>
    ) : Question(
        uuid = uuid,
        body = body,
        kind = kind,
        sortOrder = sortOrder,
        required = required,
        answers = answers
    )

    /**
     * Its equals, hashCode and copy also cover parentQuestionId and requiredAnswers.
     */
    data class ConditionalQuestion(
        override val uuid: String,
        override val body: String,
        override val kind: QuestionKind,
        override val sortOrder: Int,
        override val required: Boolean,
        override val answers: List<Answer>,
        val parentQuestionId: String,
        val requiredAnswers: List<String>
    ) : Question(
        uuid = uuid,
        body = body,
        kind = kind,
        sortOrder = sortOrder,
        required = required,
        answers = answers
    )
}
