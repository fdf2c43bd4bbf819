package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/**
 * A title shown on a card, an option, a link or a form.
 */
sealed interface TitleItem {
    val title: String

    data class DefaultTitleItem(
        override val title: String,
        val subtitle: String? = null,
    ) : TitleItem

    data class TitleImageItem(
        override val title: String,
        val subtitle: String? = null,
        val body: String? = null,
        val image: FileAsset.ImageAsset? = null,
    ) : TitleItem

    data class TitleLinkItem(
        override val title: String,
    ) : TitleItem

    /**
     * A card: its header and the options offered on it.
     */
    data class TitleItemWithInteractions(
        val header: TitleItem,
        val items: List<OptionItem.TypedOptionItem>,
    ) : TitleItem {
        override val title: String
            get() = header.title
    }
}
