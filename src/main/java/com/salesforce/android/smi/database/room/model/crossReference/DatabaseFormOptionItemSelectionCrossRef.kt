/*
 * Links a numeric id to the string id of one selected option.
 */
package com.salesforce.android.smi.database.room.model.crossReference

data class DatabaseFormOptionItemSelectionCrossRef(
    val id: Long,
    val optionId: String
)
