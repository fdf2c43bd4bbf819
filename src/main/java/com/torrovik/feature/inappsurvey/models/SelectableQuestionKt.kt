package com.torrovik.feature.inappsurvey.models

import com.torrovik.feature.inappsurvey.domain.models.Question

/**
 * Every question, whatever its kind, becomes one MultiSelect entry that keeps the kind, so the
 * sheet tells its emoji rating and multi-selection questions apart by kind.
 */
fun Question.toSelectableList(): List<SelectableQuestion> {
    // Only a ConditionalQuestion is tied to a parent question and its required answer keys. It
    // starts excluded; a main question starts included.
    val conditionalQuestion = this as? Question.ConditionalQuestion
    return listOf(
        SelectableQuestion.MultiSelect(
            uuid = uuid,
            body = body,
            parentQuestionId = conditionalQuestion?.parentQuestionId,
            requiredAnswers = conditionalQuestion?.requiredAnswers.orEmpty(),
            required = required,
            included = this is Question.MainQuestion,
            answers = answers.map { it.toSelectable() },
            kind = kind
        )
    )
}
