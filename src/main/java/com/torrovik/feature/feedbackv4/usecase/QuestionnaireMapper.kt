/*
 * Converts a domain Questionnaire into the form's UI data by copying its shop and order fields and
 * turning each question into a SelectableQuestion. Only COMMENT, STARS and MULTI_SELECTION kinds
 * are mapped, and other kinds become null and are dropped by mapNotNull. Main questions start
 * included, while conditional ones start excluded and keep their parent id and required answers.
 * Every answer starts unselected.
 */
package com.torrovik.feature.feedbackv4.usecase

import com.torrovik.feature.feedbackv4.view.FeedbackFormUIData
import com.torrovik.feature.inappsurvey.domain.models.Question
import com.torrovik.feature.inappsurvey.domain.models.QuestionKind
import com.torrovik.feature.inappsurvey.domain.models.Questionnaire
import com.torrovik.feature.inappsurvey.models.SelectableAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion

internal fun Questionnaire.toFeedbackFormUIData(): FeedbackFormUIData {
    // Arguments are positional, so their order must match FeedbackFormUIData's constructor.
    return FeedbackFormUIData(
        uuid,
        shopId,
        orderId,
        shopName,
        shopLogo,
        orderShippingType,
        orderPurchased,
        questions.mapNotNull { it.toSelectableQuestion() },
        false
    )
}

private fun Question.toSelectableQuestion(): SelectableQuestion? {
    // This is null for any question that is not a ConditionalQuestion, which makes
    // parentQuestionId null and requiredAnswers empty below.
    val conditionalQuestion = this as? Question.ConditionalQuestion
    return when (this.kind) {
        // A comment question uses only its first answer's value as prefilled text, and with no
        // answers it falls back to CommentAnswer.EMPTY.
        QuestionKind.COMMENT -> SelectableQuestion.Comment(
            uuid = uuid,
            body = body,
            parentQuestionId = conditionalQuestion?.parentQuestionId,
            requiredAnswers = conditionalQuestion?.requiredAnswers.orEmpty(),
            required = required,
            included = this is Question.MainQuestion,
            answer = answers.firstOrNull()?.let { SelectableAnswer.CommentAnswer(it.value, false) }
                ?: SelectableAnswer.CommentAnswer.EMPTY
        )
        QuestionKind.STARS -> SelectableQuestion.Stars(
            uuid = uuid,
            body = body,
            parentQuestionId = conditionalQuestion?.parentQuestionId,
            requiredAnswers = conditionalQuestion?.requiredAnswers.orEmpty(),
            required = required,
            included = this is Question.MainQuestion,
            answers = answers.map { SelectableAnswer.StarsAnswer(it.key, false) }
        )
        // Unlike stars, which keep only the key, multi-select answers keep both key and value.
        QuestionKind.MULTI_SELECTION -> SelectableQuestion.MultiSelect(
            uuid = uuid,
            body = body,
            parentQuestionId = conditionalQuestion?.parentQuestionId,
            requiredAnswers = conditionalQuestion?.requiredAnswers.orEmpty(),
            required = required,
            included = this is Question.MainQuestion,
            answers = answers.map { SelectableAnswer.MultiSelectAnswer(it.key, it.value, false) }
        )
        else -> null
    }
}
