package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonClass

/**
 * Types of Progress Indicator Formats.
 */
public interface ProgressIndicatorFormat {

    public val formatType: ProgressIndicatorFormatType

    /**
     * A type of [ProgressIndicatorFormat].
     */
    public enum class ProgressIndicatorFormatType {
        Text;

        public companion object : MessageFormat.FormatType.EnumValueTypeHelper<ProgressIndicatorFormatType> {
            /**
             * Matching is exact and case-sensitive, so only "Text" matches and "text" returns
             * null.
             */
            override fun enumValueOfOrNull(name: String): ProgressIndicatorFormatType? =
                values().firstOrNull { it.name == name }
        }
    }

    /**
     * Progress Indicator format containing text.
     *
     * @property text Text for the progress indicator.
     */
    @JsonClass(generateAdapter = true)
    public class Text(
        public val text: String
    ) : ProgressIndicatorFormat {
        /**
         * Fixed per class and not a constructor parameter, so the Text adapter neither reads nor
         * writes it.
         */
        override val formatType: ProgressIndicatorFormatType = ProgressIndicatorFormatType.Text
    }
}
