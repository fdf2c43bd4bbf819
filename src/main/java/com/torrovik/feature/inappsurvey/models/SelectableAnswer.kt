/*
 * Models a selectable survey answer in three sealed variants. Star and multi-select answers carry
 * a non-null key. A comment answer passes no key to the base class and does not override it, so
 * its key stays the default null.
 */
package com.torrovik.feature.inappsurvey.models

sealed class SelectableAnswer(
    open val key: String? = null,
    open val isSelected: Boolean = false,
) {

    data class StarsAnswer(
        override val key: String,
        override val isSelected: Boolean,
    ) : SelectableAnswer(key, isSelected)

    data class MultiSelectAnswer(
        override val key: String,
        val value: String,
        override val isSelected: Boolean,
    ) : SelectableAnswer(key, isSelected)

    data class CommentAnswer(
        val value: String,
        override val isSelected: Boolean,
    ) : SelectableAnswer(isSelected = isSelected) {

        companion object {
            /**
             * Shared unselected comment answer with no text.
             */
            val EMPTY = CommentAnswer(value = "", isSelected = false)
        }
    }
}
