package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

/**
 * Types of Formats.
 */
public sealed interface MessageFormat {
    public val formatType: FormatType

    /**
     * A type of [MessageFormat], identified by its scoped name.
     */
    public sealed interface FormatType {
        public val scopedName: String

        /**
         * Looks up a value of [T] by name, or returns null when none matches.
         */
        public interface EnumValueTypeHelper<T> {
            /**
             * Returns null for an unknown name, unlike an enum's valueOf, which throws.
             */
            public fun enumValueOfOrNull(name: String): T?
        }
    }
}
