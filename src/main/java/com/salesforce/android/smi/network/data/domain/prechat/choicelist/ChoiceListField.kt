package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/**
 * A pre-chat field whose value is picked from a choice list.
 */
public interface ChoiceListField : PreChatField {
    public val choiceListId: String
    public var choiceList: ChoiceList?
}
