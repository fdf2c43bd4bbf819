/*
 * Closed set of question entries, so a when over it can be exhaustive: a plain question, an
 * unrecognized entry, or conditions keyed by a question id string.
 */
package com.torrovik.feature.inappsurvey.domain.models

sealed class QuestionMetaData {

    data class Question(val questionContent: QuestionContent) : QuestionMetaData()
    object Unknown : QuestionMetaData()
    data class Conditional(
        val questionToCheck: String,
        val conditions: List<QuestionCondition>
    ) : QuestionMetaData()
}
