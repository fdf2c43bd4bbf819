package com.salesforce.android.smi.database.room.model.partialEntities

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/**
 * This defines a model to update the Terms and Condition values of a Conversation.
 *
 * @param identifier Defines the conversation to update.
 * @param isTermsAndConditionsEnabled Whether Terms and Condition are set-up for the environment.
 * @param isTermsAndConditionsRequired Whether input is required for the Terms and Conditions.
 * @param label The text the user must check.
 * @param isChecked Whether the user has checked the Terms and Conditions.
 * @param errorType The type of error if the pre-chat input is invalid.
 */
data class ConversationTermsAndConditionsUpdate(
    val identifier: UUID,
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean? = null,
    val label: String? = null,
    val isChecked: Boolean = false,
    val errorType: PreChatErrorType = PreChatErrorType.None
) {
    /**
     * Initializes ConversationTermsAndConditionsUpdate based on a given TermsAndConditions object.
     *
     * @param conversationId Conversation Id to update.
     * @param termsAndConditions Defines the Terms and Conditions setup for this environment.
     */
    constructor(conversationId: UUID, termsAndConditions: TermsAndConditions) : this(
        conversationId,
        termsAndConditions.isTermsAndConditionsEnabled,
        termsAndConditions.isTermsAndConditionsRequired,
        termsAndConditions.label,
        termsAndConditions.userInput == "true",
        termsAndConditions.errorType
    )
}
