package com.salesforce.android.smi.ui.navigation

import kotlinx.serialization.Serializable

/**
 * Sealed type-safe navigation routes for the SMI navigation graph.
 */
@Serializable
public sealed interface SMIDestination {
    @Serializable
    public class Form(
        public val entryId: String? = null,
    ) : SMIDestination

    @Serializable
    public data class AttachmentViewer(
        public val attachmentId: String? = null,
    ) : SMIDestination

    @Serializable
    public class PreChat(
        public val mode: String,
    ) : SMIDestination {
        /**
         * Stores the enum's name so the route's only serialized field is a plain String,
         * defaulting to SubmissionReceipt.
         */
        public constructor(mode: PreChatMode = PreChatMode.SubmissionReceipt) : this(mode.name)
    }

    @Serializable
    public data class ChatFeed(
        public val entryId: String? = null,
    ) : SMIDestination

    /**
     * Options container route.
     */
    @Serializable
    public data object OptionsDestination : SMIDestination {
        /**
         * Nested routes implement SMIDestination directly, so OptionsDestination groups them by
         * name only and is not their supertype.
         */
        @Serializable
        public data object Options : SMIDestination

        /** Transcript viewer route nested in the options graph. */
        @Serializable
        public data object TranscriptViewer : SMIDestination
    }

    /** Singleton route used to pop the back stack. */
    public data object PopBackStack : SMIDestination

    @Serializable
    public data class Start(
        public val entryId: String? = null,
    ) : SMIDestination
}
