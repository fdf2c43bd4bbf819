/*
 * Models the service's reply to a submitted form as a sealed interface. A records result lists
 * record ids and an error result lists FormError entries, each fixing resultType.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

/**
 * The result the service returns for a submitted form.
 */
sealed interface FormResult {
    val resultType: FormResultType

    enum class FormResultType {
        FormRecordsResult,
        FormErrorResult,
        FormInputsResponse,
    }

    data class FormRecordsResult(
        val recordIds: List<String>,
    ) : FormResult {
        override val resultType = FormResultType.FormRecordsResult
    }

    data class FormErrorResult(
        val errors: List<FormError>,
    ) : FormResult {
        override val resultType = FormResultType.FormErrorResult
    }
}
