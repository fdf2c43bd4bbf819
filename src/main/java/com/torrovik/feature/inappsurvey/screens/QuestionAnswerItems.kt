/*
 * Renders one answer item for each answer of a multi-select question inside a flow row. Each
 * item's check change goes to a handler that the caller supplies.
 */
package com.torrovik.feature.inappsurvey.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

import com.torrovik.feature.inappsurvey.models.SelectableAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion

@Composable
fun FlowRowScope.QuestionAnswerItems(
    question: SelectableQuestion.MultiSelect?,
    onAnswerClick: (SelectableQuestion, SelectableAnswer) -> Unit
) {
    // A null question renders no items.
    question?.answers?.forEach { answer ->
        QuestionnaireAnswerItem(
            answer = answer,
            onCheckedChange = { onAnswerClick.invoke(question, answer) }
        )
    }
}
