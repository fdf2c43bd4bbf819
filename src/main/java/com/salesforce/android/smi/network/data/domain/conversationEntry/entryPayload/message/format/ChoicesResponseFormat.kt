/*
 * Declares the closed set of choices-response formats, each tied to a ChoicesResponseFormatType
 * constant. scopedName holds an external label, but enumValueOfOrNull matches the Kotlin constant
 * name, so "ExperienceType" is found and "ChoicesResponseExperienceType" is not.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonClass

sealed interface ChoicesResponseFormat : MessageFormat {
    override val formatType: ChoicesResponseFormatType

    enum class ChoicesResponseFormatType(override val scopedName: String) : MessageFormat.FormatType {
        Selections("Selections"),
        ExperienceType("ChoicesResponseExperienceType");

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<ChoicesResponseFormatType> {
            /**
             * Does a linear, case-sensitive search over values() and returns null instead of
             * throwing for an unknown name.
             */
            override fun enumValueOfOrNull(name: String): ChoicesResponseFormatType? {
                return values().find { it.name == name }
            }
        }
    }

    @JsonClass(generateAdapter = true)
    class ChoicesResponseSelectionsFormat(
        val selectedOptions: List<OptionItem.SelectionsOptionItem>
    ) : ChoicesResponseFormat {
        /**
         * This is fixed per class and is not a constructor parameter, so the generated adapters
         * neither read nor write it.
         */
        override val formatType = ChoicesResponseFormatType.Selections
    }

    @JsonClass(generateAdapter = true)
    class ExperienceTypeFormat(
        val experienceTypeResponse: ExperienceTypeChoicesResponse
    ) : ChoicesResponseFormat {
        override val formatType = ChoicesResponseFormatType.ExperienceType
    }
}
