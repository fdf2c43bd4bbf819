package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

/**
 * The kind of an attachment, named by the parent type of its MIME type (image, application...).
 */
enum class AttachmentType {
    Image,
    Pdf,
    Generic;

    companion object {
        /**
         * Matches the name case-insensitively ("image" gives Image); anything else gives Generic.
         */
        fun enumValueOfOrDefault(name: String?): AttachmentType =
            values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: Generic
    }
}
