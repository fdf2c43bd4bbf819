/*
 * Defines the message formats that offer the user choices. Each concrete format is an immutable
 * Moshi-generated data class whose formatType is fixed to one ChoicesFormatType constant, so a
 * reader can switch on formatType, or on the sealed type, to know which fields exist. The enum's
 * companion resolves a type from a string for callers that hold only a name.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonClass

/**
 * Formats of a message that offers options to choose from.
 */
sealed interface ChoicesFormat : MessageFormat {
    override val formatType: ChoicesFormatType

    enum class ChoicesFormatType(override val scopedName: String) : MessageFormat.FormatType {
        Buttons("Buttons"),
        QuickReplies("QuickReplies"),
        Carousel("Carousel"),
        ExperienceType("ChoicesExperienceType");

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<ChoicesFormatType> {
            /**
             * Compares against the Kotlin constant name, not scopedName: "Buttons" returns
             * Buttons, "ExperienceType" returns ExperienceType, "ChoicesExperienceType" returns
             * null, and any other or differently cased string returns null.
             */
            override fun enumValueOfOrNull(name: String): ChoicesFormatType? = values().find { it.name == name }
        }
    }

    @JsonClass(generateAdapter = true)
    data class DisplayableOptionsFormat(
        val optionItems: List<OptionItem.TypedOptionItem>,
        val text: String,
    ) : ChoicesFormat {
        /**
         * DisplayableOptionsFormat reports Buttons, not a type named after the class; formatType
         * sits in the body, so data-class equals, copy and toString ignore it.
         */
        override val formatType = ChoicesFormatType.Buttons
    }

    @JsonClass(generateAdapter = true)
    data class QuickRepliesFormat(
        val optionItems: List<OptionItem.TypedOptionItem>,
        val text: String,
    ) : ChoicesFormat {
        override val formatType = ChoicesFormatType.QuickReplies
    }

    @JsonClass(generateAdapter = true)
    data class CarouselFormat(
        val items: List<TitleItem.TitleItemWithInteractions>,
        val images: List<FileAsset.ImageAsset.CarouselImage>,
    ) : ChoicesFormat {
        override val formatType = ChoicesFormatType.Carousel
    }

    @JsonClass(generateAdapter = true)
    data class ExperienceTypeFormat(
        val message: String?,
        val targetType: String,
        val targetProperty: String?,
        val sourceType: String?,
        val optionType: String,
        val optionItems: List<OptionItem.TypedOptionItem.ExperienceTypeOptionItem>,
    ) : ChoicesFormat {
        override val formatType = ChoicesFormatType.ExperienceType
    }
}
