package com.salesforce.android.smi.network.data.domain.prechat.choicelist

/**
 * A choice list of the remote configuration, attached to the pre-chat fields that name its id.
 */
public data class ChoiceList(
    val choiceListId: String,
    val choiceListValues: List<ChoiceListValue>,
)
