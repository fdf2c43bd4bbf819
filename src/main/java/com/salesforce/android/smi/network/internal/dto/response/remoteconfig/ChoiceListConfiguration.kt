package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList

/**
 * The choice lists of the remote configuration.
 */
public data class ChoiceListConfiguration(
    val choiceList: List<ChoiceList> = emptyList(),
)
