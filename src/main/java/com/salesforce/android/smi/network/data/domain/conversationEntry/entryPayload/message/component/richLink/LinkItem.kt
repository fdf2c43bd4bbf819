package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/**
 * The link of a rich link message, with its title.
 */
data class LinkItem(
    val url: String,
    val titleItem: TitleItem.TitleLinkItem,
)
