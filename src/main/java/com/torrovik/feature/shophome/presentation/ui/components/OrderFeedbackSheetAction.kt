/*
 * Actions emitted by the order feedback sheet. Each one carries the form it belongs to, and
 * QuestionAnswered also carries the question and the chosen answer. Because the interface is
 * sealed, a when over it can be exhaustive.
 */
package com.torrovik.feature.shophome.presentation.ui.components

import com.torrovik.feature.feedbackv4.view.FeedbackFormUIData
import com.torrovik.feature.inappsurvey.models.SelectableAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion

sealed interface OrderFeedbackSheetAction {
    data class Dismiss(val form: FeedbackFormUIData) : OrderFeedbackSheetAction
    data class FeedbackSubmitted(val form: FeedbackFormUIData) : OrderFeedbackSheetAction
    data class QuestionAnswered(
        val form: FeedbackFormUIData,
        val question: SelectableQuestion,
        val answer: SelectableAnswer
    ) : OrderFeedbackSheetAction
}
