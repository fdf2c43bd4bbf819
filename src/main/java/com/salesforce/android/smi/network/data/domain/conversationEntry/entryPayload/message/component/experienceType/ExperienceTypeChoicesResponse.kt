package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType

/**
 * The answer to an experience type choices message; responseType names its kind.
 */
sealed interface ExperienceTypeChoicesResponse {
    val responseType: ExperienceTypeResponseType

    enum class ExperienceTypeResponseType {
        ExperienceTypeChoicesResponseSelection,
    }

    /**
     * The values chosen.
     */
    data class ExperienceTypeChoicesResponseSelection(
        val selectedValues: List<Map<String, Any>>,
    ) : ExperienceTypeChoicesResponse {
        override val responseType = ExperienceTypeResponseType.ExperienceTypeChoicesResponseSelection
    }
}
