/*
 * Pairs a form section id with a parent key built from it.
 */
package com.salesforce.android.smi.database.room.model.crossReference

data class DatabaseFormOptionItemCrossRef(
    val parentSectionId: Long,
    val parentId: String = "FormOptionItemCrossRef" + parentSectionId,
)
