package com.salesforce.android.smi.database.room.model.prechat

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/**
 * Database model of the prechat terms and conditions.
 * @param isTermsAndConditionsEnabled
 * @param isTermsAndConditionsRequired
 * @param label
 * @param isChecked True if the terms and conditions are checked. Default is false.
 * @param errorType Validation state. See [PreChatErrorType]. Default is [PreChatErrorType.None].
 */
data class DatabaseTermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    var label: String?,
    val isChecked: Boolean = false,
    val errorType: PreChatErrorType = PreChatErrorType.None,
) {

    /**
     * Copies every field from the domain [TermsAndConditions], including its checked and
     * validation state, so the defaults of false and [PreChatErrorType.None] apply only when the
     * primary constructor is called without those arguments.
     */
    constructor(
        termsAndConditions: TermsAndConditions,
    ) : this(
        isTermsAndConditionsEnabled = termsAndConditions.isTermsAndConditionsEnabled,
        isTermsAndConditionsRequired = termsAndConditions.isTermsAndConditionsRequired,
        label = termsAndConditions.label,
        isChecked = termsAndConditions.isChecked,
        errorType = termsAndConditions.errorType,
    )
}
