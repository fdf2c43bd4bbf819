/*
 * Groups a question's content with the list of answer keys its condition requires.
 */
package com.torrovik.feature.inappsurvey.domain.models

data class QuestionCondition(
    val requiredAnswerKeys: List<String>,
    val questionContent: QuestionContent
)
