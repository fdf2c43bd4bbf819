/*
 * Converts pre-chat fields and their choice-list values between the Room database models and the
 * network domain models, in both directions. On write, each field is stored flat with an optional
 * choice list id, and choice-list values go through their own functions, which attach a parent id
 * and the conversation id. On read, whether that id is present decides if a field comes back as a
 * plain field or as a choice-list field carrying its values.
 */
package com.salesforce.android.smi.database.mapper

import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.InternalChoiceListField
import java.util.UUID

fun List<DatabasePreChatFieldWithChoiceList>.mapDatabasePreChatFieldToPreChatFieldList(): List<PreChatField> {
    return this.mapList { it.mapToPreChatField() }
}

// PreChatField
fun DatabasePreChatFieldWithChoiceList.mapToPreChatField(): PreChatField {
    // A non-null choiceListId selects the choice-list branch, even if it is an empty string.
    // choiceListValues are used only in that branch, so values attached to a field with a null id
    // are not carried over.
    return databasePreChatField.choiceListId
        ?.let {
            databasePreChatField.mapToChoiceListField(
                choiceListValues,
                it
            )
        }
        ?: databasePreChatField.mapToPreChatField()
}

fun DatabasePreChatField.mapToPreChatField(): InternalPreChatField {
    // The arguments are positional, so their order must match the InternalPreChatField
    // constructor. The same holds for every other constructor call in these mappers.
    return InternalPreChatField(
        name,
        order,
        labels,
        type,
        required,
        maxLength,
        userInput,
        errorType,
        isHidden
    )
}

// Choice list Field
fun DatabasePreChatField.mapToChoiceListField(
    choiceListValues: List<DatabaseChoiceListValue>,
    choiceListId: String
): InternalChoiceListField {
    // The same id is written as the field's choiceListId and as the ChoiceList's id, so the two
    // always agree after mapping.
    return InternalChoiceListField(
        name,
        order,
        labels,
        type,
        required,
        maxLength,
        choiceListId,
        userInput,
        errorType,
        isHidden,
        choiceList = ChoiceList(
            choiceListId,
            choiceListValues.mapToChoiceList()
        )
    )
}

fun List<DatabaseChoiceListValue>.mapToChoiceList(): List<ChoiceListValue> {
    return mapList {
        it.mapToChoiceListValue()
    }
}

fun DatabaseChoiceListValue.mapToChoiceListValue(): ChoiceListValue {
    return ChoiceListValue(
        order,
        choiceListValueName,
        choiceListValueId,
        isDefaultValue,
        label
    )
}

fun List<PreChatField>.mapToDatabasePreChatFieldList(conversationId: UUID): List<DatabasePreChatField> {
    return this.mapList { preChatField ->
        preChatField.mapToDatabasePreChatField(conversationId)
    }
}

fun PreChatField.mapToDatabasePreChatField(conversationId: UUID): DatabasePreChatField {
    // Only a ChoiceListField yields a choiceListId; any other field stores null, which sends it
    // down the plain path in mapToPreChatField when read back. Choice-list values are not stored
    // here and are written through mapToDatabaseChoiceListValueList.
    return DatabasePreChatField(
        name,
        order,
        labels,
        type,
        required,
        maxLength,
        userInput,
        errorType,
        isHidden,
        conversationId,
        (this as? ChoiceListField)?.choiceListId
    )
}

fun List<ChoiceListValue>.mapToDatabaseChoiceListValueList(
    choiceListValueId: String,
    conversationId: UUID
):
        List<DatabaseChoiceListValue> {
    return this.mapList {
        it.mapToDatabaseChoiceListValue(choiceListValueId, conversationId)
    }
}

fun ChoiceListValue.mapToDatabaseChoiceListValue(
    choiceListValueId: String,
    conversationId: UUID
): DatabaseChoiceListValue {
    // The parameter choiceListValueId shadows the property of the same name. So
    // this.choiceListValueId is the value's own id, while the parameter fills the later position
    // and is the same for every value in the list.
    return DatabaseChoiceListValue(
        order,
        choiceListValueName,
        this.choiceListValueId,
        isDefaultValue,
        label,
        choiceListValueId,
        conversationId
    )
}
