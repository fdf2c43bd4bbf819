package com.salesforce.android.smi.network.data.domain.prechat.choicelist

/**
 * One choice of a pre-chat choice list.
 */
public data class ChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
)
