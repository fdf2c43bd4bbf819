package com.torrovik.feature.inappsurvey.models

import com.torrovik.feature.inappsurvey.domain.models.Question
import com.torrovik.feature.inappsurvey.domain.models.QuestionContent
import com.torrovik.feature.inappsurvey.domain.models.QuestionDisplay
import com.torrovik.feature.inappsurvey.domain.models.QuestionMetaData

fun Question.toSelectableList(): List<SelectableQuestion> {
    return when (val data = meta) {
        is QuestionMetaData.Question -> {
            // Starts included only when the display mode is ALWAYS. Any other mode starts
            // excluded.
            listOf(
                mapQuestionContent(
                    questionContent = data.questionContent,
                    included = questionDisplay == QuestionDisplay.ALWAYS
                )
            )
        }

        is QuestionMetaData.Conditional -> {
            // Yields one entry per condition, each tied to questionToCheck and that condition's
            // required answer keys.
            data.conditions.map { condition ->
                mapQuestionContent(
                    questionContent = condition.questionContent,
                    included = questionDisplay == QuestionDisplay.ALWAYS,
                    parentQuestionId = data.questionToCheck,
                    requiredAnswers = condition.requiredAnswerKeys
                )
            }
        }

        // Unknown metadata yields no entries, so the question drops out of the survey.
        QuestionMetaData.Unknown -> emptyList()
    }
}

/**
 * Plain questions leave parentQuestionId and requiredAnswers null.
 */
private fun mapQuestionContent(
    questionContent: QuestionContent,
    included: Boolean,
    parentQuestionId: String? = null,
    requiredAnswers: List<String>? = null
): SelectableQuestion =
    SelectableQuestion(
        uuid = questionContent.uuid,
        body = questionContent.body,
        kind = questionContent.kind,
        parentQuestionId = parentQuestionId,
        requiredAnswers = requiredAnswers,
        required = questionContent.required,
        included = included,
        answers = questionContent.answers.map { it.toSelectable() }
    )
