/*
 * Pairs an optional error message with an optional integer code; either may be null on its own.
 */
package com.salesforce.android.smi.database.room.model

data class DatabaseNetworkError(
    val errorMessage: String?,
    val errorCode: Int?,
)
