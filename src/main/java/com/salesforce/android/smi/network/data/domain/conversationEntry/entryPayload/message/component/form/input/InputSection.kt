/*
 * Models a form section as a sealed interface; SingleInputSection wraps one input and has no next
 * section id and no form submission unless these are set.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

/**
 * A section of a form.
 */
sealed interface InputSection {
    val sectionType: SectionType

    enum class SectionType {
        SingleInputSection,
    }

    data class SingleInputSection(
        val input: Input,
        val nextSectionInputId: String? = null,
        val submitForm: Boolean = false,
    ) : InputSection {
        override val sectionType = SectionType.SingleInputSection
    }
}
