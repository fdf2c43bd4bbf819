/*
 * Holds a deployment's developer name and organization ID, compared by field equality.
 */
package com.salesforce.android.smi.database.room.model

data class DatabaseDeployment(
    val developerName: String,
    val organizationId: String,
)
