/*
 * Defines the form-request message formats: InputsFormat carries titled input sections, and
 * ExperienceTypeFormat carries raw input maps plus an optional confirm section. Each fixes
 * formatType to one FormFormatType constant, and the companion resolves a type from a string.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.ConfirmSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonClass

/**
 * Formats of a message that asks for a form to be filled in.
 */
sealed interface FormFormat : MessageFormat {
    override val formatType: FormFormatType

    enum class FormFormatType(override val scopedName: String) : MessageFormat.FormatType {
        Inputs("Inputs"),
        ExperienceType("FormExperienceType");

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<FormFormatType> {
            /**
             * Matches by constant name: "Inputs" or "ExperienceType" resolve, while the scoped
             * "FormExperienceType" gives null.
             */
            override fun enumValueOfOrNull(name: String): FormFormatType? = values().find { it.name == name }
        }
    }

    @JsonClass(generateAdapter = true)
    data class InputsFormat(
        val formTitle: TitleItem.DefaultTitleItem,
        val message: TitleItem.DefaultTitleItem,
        val sections: List<InputSection>,
    ) : FormFormat {
        override val formatType = FormFormatType.Inputs
    }

    /**
     * value holds what was entered, set after construction; it is not a constructor parameter.
     */
    @JsonClass(generateAdapter = true)
    data class ExperienceTypeFormat(
        val message: String? = null,
        val inputs: List<Map<String, Any>>,
        val confirm: ConfirmSection? = null,
    ) : FormFormat {
        override val formatType = FormFormatType.ExperienceType
        /**
         * Not a constructor property, so equals, hashCode and copy ignore it; a copy starts again
         * with value null.
         */
        var value: List<Map<String, Any>>? = null
    }
}
