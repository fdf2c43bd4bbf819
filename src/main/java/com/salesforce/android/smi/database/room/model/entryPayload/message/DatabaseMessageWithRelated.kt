package com.salesforce.android.smi.database.room.model.entryPayload.message

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarouselWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitationWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceType
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeChoices
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeResponse
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated

/**
 * Represents the Message Entity together with its related payload components
 * @param base The underlying message.
 */
data class DatabaseMessageWithRelated(

    val base: DatabaseMessage,
    val attachment: DatabaseAttachment?,
    val choices: List<DatabaseOptionItem>?,
    val choicesResponse: List<DatabaseOptionItem>? = null,
    val carousel: DatabaseCarouselWithRelated?,
    val richLink: DatabaseRichLink?,
    val webView: DatabaseWebView?,
    val form: DatabaseFormInputsWithRelated?,
    val formResponse: DatabaseFormResponseWithRelated?,
    val citations: List<DatabaseCitationWithRelated>? = null,
    val experienceType: DatabaseExperienceType? = null,
    val experienceTypeChoices: DatabaseExperienceTypeChoices? = null,
    val errorMessage: DatabaseErrorMessageWithRelated? = null,
    val experienceTypeResponse: DatabaseExperienceTypeResponse? = null,
    val cancelAction: DatabaseCancelAction? = null
)
