package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/**
 * A pre-chat form of the remote configuration: the fields shown, the hidden fields the app fills
 * in, and the terms and conditions to accept.
 */
public data class PreChatConfiguration(
    val formFields: List<PreChatField> = emptyList(),
    val hiddenFormFields: List<PreChatField> = emptyList(),
    val termsAndConditions: TermsAndConditions? = null,
)
