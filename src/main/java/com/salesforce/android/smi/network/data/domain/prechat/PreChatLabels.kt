/*
 * Text for a pre-chat field's label, held in display.
 */
package com.salesforce.android.smi.network.data.domain.prechat

public data class PreChatLabels(val display: String)
