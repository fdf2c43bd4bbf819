/*
 * Keeps a survey question's answer-selection state as immutable values, where each change returns
 * a new copy rather than mutating the question. Callers pass a SelectableAnswer of the variant's
 * own subtype to updateWithAnswer and then read the result through getSelectedAnswers or
 * hasSelectedAnswers. Multi-select answers toggle one at a time, a star answer selects every star
 * up to it, and a comment counts as selected once it has non-blank text.
 */
package com.torrovik.feature.inappsurvey.models

import com.torrovik.feature.inappsurvey.domain.models.QuestionKind

sealed class SelectableQuestion(
    open val uuid: String,
    open val body: String,
    open val parentQuestionId: String? = null,
    open val requiredAnswers: List<String> = emptyList(),
    open val required: Boolean,
    open val included: Boolean
) {

    data class MultiSelect(
        override val uuid: String,
        override val body: String,
        override val parentQuestionId: String? = null,
        override val requiredAnswers: List<String> = emptyList(),
        override val required: Boolean,
        override val included: Boolean,
        val answers: List<SelectableAnswer.MultiSelectAnswer>,
        /**
         * The in-app survey sheet keeps its emoji rating question here as well, told apart by
         * kind EMOJI.
         */
        override val kind: QuestionKind = QuestionKind.MULTI_SELECTION
    ) : SelectableQuestion(uuid, body, parentQuestionId, requiredAnswers, required, included) {

        override fun setIncluded(included: Boolean) =
            copy(included = included)

        override fun updateWithAnswer(answer: SelectableAnswer): SelectableQuestion {
            // Passing another answer subtype throws IllegalArgumentException, so callers must
            // route answers to the matching question variant.
            require(answer is SelectableAnswer.MultiSelectAnswer)
            val newAnswers = answers.map { existingAnswer ->
                when (existingAnswer.key) {
                    // Only entries whose key matches flip their state, and tapping the same key
                    // twice deselects it again. An unknown key leaves every answer as it was,
                    // though a new copy is still returned.
                    answer.key -> existingAnswer.copy(isSelected = !existingAnswer.isSelected)
                    else -> existingAnswer
                }
            }

            return copy(answers = newAnswers)
        }

        override fun getSelectedAnswers(): List<SelectableAnswer> =
            answers.filter { it.isSelected }

        override fun hasSelectedAnswers(): Boolean =
            answers.any { it.isSelected }
    }

    data class Stars(
        override val uuid: String,
        override val body: String,
        override val parentQuestionId: String? = null,
        override val requiredAnswers: List<String> = emptyList(),
        override val required: Boolean,
        override val included: Boolean,
        val answers: List<SelectableAnswer.StarsAnswer>
    ) : SelectableQuestion(uuid, body, parentQuestionId, requiredAnswers, required, included) {

        /**
         * The kind is fixed by a getter here, while MultiSelect takes its kind from the
         * constructor and so can carry other kinds such as EMOJI.
         */
        override val kind: QuestionKind
            get() = QuestionKind.STARS

        override fun setIncluded(included: Boolean) =
            copy(included = included)

        override fun updateWithAnswer(answer: SelectableAnswer): SelectableQuestion {
            require(answer is SelectableAnswer.StarsAnswer)
            // indexOfFirst returns -1 for an unknown key, so every star is then deselected. With
            // five stars, choosing the third key gives index 2, which selects indices 0 to 2 and
            // deselects 3 and 4.
            val lastSelectedAnswerIndex = answers.indexOfFirst { it.key == answer.key }
            val newAnswers = answers.mapIndexed { index, existingAnswer ->
                existingAnswer.copy(isSelected = index <= lastSelectedAnswerIndex)
            }

            return copy(answers = newAnswers)
        }

        override fun getSelectedAnswers(): List<SelectableAnswer.StarsAnswer> =
            listOfNotNull(answers.lastOrNull { it.isSelected })

        override fun hasSelectedAnswers(): Boolean =
            answers.any { it.isSelected }
    }

    data class Comment(
        override val uuid: String,
        override val body: String,
        override val parentQuestionId: String? = null,
        override val requiredAnswers: List<String> = emptyList(),
        override val required: Boolean,
        override val included: Boolean,
        val answer: SelectableAnswer.CommentAnswer
    ) : SelectableQuestion(uuid, body, parentQuestionId, requiredAnswers, required, included) {

        override val kind: QuestionKind
            get() = QuestionKind.COMMENT

        override fun setIncluded(included: Boolean) =
            copy(included = included)

        override fun updateWithAnswer(answer: SelectableAnswer): SelectableQuestion {
            require(answer is SelectableAnswer.CommentAnswer)
            // The incoming answer replaces the stored one entirely, and its selected flag comes
            // from the text. An empty or whitespace-only value counts as unselected.
            val newAnswer = answer.copy(isSelected = answer.value.isNotBlank())

            return copy(answer = newAnswer)
        }

        override fun getSelectedAnswers(): List<SelectableAnswer.CommentAnswer> =
            listOfNotNull(answer.takeIf { it.isSelected })

        override fun hasSelectedAnswers(): Boolean =
            answer.isSelected
    }

    abstract val kind: QuestionKind
    abstract fun setIncluded(included: Boolean): SelectableQuestion
    abstract fun updateWithAnswer(answer: SelectableAnswer): SelectableQuestion
    abstract fun getSelectedAnswers(): List<SelectableAnswer>
    abstract fun hasSelectedAnswers(): Boolean
}
