/*
 * Pairs an entry id with an option id as a single link row.
 */
package com.salesforce.android.smi.database.room.model.crossReference

data class DatabaseOptionItemCrossRef(val entryId: String, val optionId: String)
