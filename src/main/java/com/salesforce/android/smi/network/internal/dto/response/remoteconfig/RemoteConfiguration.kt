package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/**
 * The deployment's settings as the service hands them out, stamped with the time they were read.
 */
public data class RemoteConfiguration(
    val timestamp: Long = 0L,
    val forms: List<PreChatConfiguration> = emptyList(),
    val choiceListConfiguration: ChoiceListConfiguration? = null,
    val termsAndConditions: TermsAndConditions? = null,
)
