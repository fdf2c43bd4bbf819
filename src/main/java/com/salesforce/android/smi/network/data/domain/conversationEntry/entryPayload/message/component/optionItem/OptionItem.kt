/*
 * Models choosable options as a sealed interface keyed by optionId. Typed items describe what is
 * offered, while SelectionsOptionItem records a chosen option by its id and an optional title.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/**
 * An option the user can choose, or one that was chosen.
 */
sealed interface OptionItem {
    val optionId: String

    sealed interface TypedOptionItem : OptionItem {

        data class TitleOptionItem(
            override val optionId: String,
            val parentId: String?,
            val titleItem: TitleItem,
            val parentTitleItem: TitleItem? = null,
        ) : TypedOptionItem

        /**
         * value holds the raw maps of this choice, the same shape as
         * ExperienceTypeChoicesResponseSelection's selectedValues.
         */
        data class ExperienceTypeOptionItem(
            override val optionId: String,
            val title: String?,
            val value: List<Map<String, Any>>,
        ) : TypedOptionItem

        /**
         * An entry of a participant's menu; its id is the option id.
         */
        data class ParticipantClientMenuOptionItem(
            val id: String,
            val icon: String?,
            val title: String,
        ) : TypedOptionItem {
            /**
             * Computed from id rather than stored, so it always equals id and adds nothing to
             * equals or copy.
             */
            override val optionId: String
                get() = id
        }
    }

    data class SelectionsOptionItem(
        override val optionId: String,
        val title: String? = null,
    ) : OptionItem
}
