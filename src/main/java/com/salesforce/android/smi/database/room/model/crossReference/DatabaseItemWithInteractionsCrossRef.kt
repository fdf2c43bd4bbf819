package com.salesforce.android.smi.database.room.model.crossReference

/**
 * Builds parentId from itemId with a hyphen, e.g. 7 gives "ItemWithInteractionsCrossRef-7".
 */
data class DatabaseItemWithInteractionsCrossRef(
    val itemId: Long,
    val parentId: String = "ItemWithInteractionsCrossRef-" + itemId
)
