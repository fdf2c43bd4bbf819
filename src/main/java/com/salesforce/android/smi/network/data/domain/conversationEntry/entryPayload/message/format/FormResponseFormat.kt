/*
 * Defines the formats of a message that answers a form, one per kind of answer: entered input
 * values under the form title, a result, or an experience-type response. Each data class fixes
 * formatType to its FormResponseFormatType constant, whose scoped names carry a FormResponse
 * prefix that the Kotlin names lack.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.ExperienceTypeFormResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonClass

/**
 * Formats of a message that answers a form.
 */
sealed interface FormResponseFormat : MessageFormat {
    override val formatType: FormResponseFormatType

    enum class FormResponseFormatType(override val scopedName: String) : MessageFormat.FormatType {
        Inputs("FormResponseInputs"),
        Result("FormResponseResult"),
        ExperienceType("FormResponseExperienceType");

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<FormResponseFormatType> {
            /**
             * Looks up by Kotlin name, so "Inputs", "Result" and "ExperienceType" resolve, while
             * "FormResponseInputs" and the other scoped names give null.
             */
            override fun enumValueOfOrNull(name: String): FormResponseFormatType? = values().find { it.name == name }
        }
    }

    @JsonClass(generateAdapter = true)
    data class InputsFormResponseFormat(
        val formTitle: TitleItem,
        val inputValues: List<InputValue>,
    ) : FormResponseFormat {
        /**
         * formTitle takes any TitleItem, unlike InputsFormat of FormFormat, which requires
         * DefaultTitleItem.
         */
        override val formatType = FormResponseFormatType.Inputs
    }

    @JsonClass(generateAdapter = true)
    data class ResultFormResponseFormat(
        val result: FormResult,
    ) : FormResponseFormat {
        override val formatType = FormResponseFormatType.Result
    }

    @JsonClass(generateAdapter = true)
    data class ExperienceTypeResponseFormat(
        val experienceTypeResponse: ExperienceTypeFormResponse,
    ) : FormResponseFormat {
        override val formatType = FormResponseFormatType.ExperienceType
    }
}
