/*
 * Provides the delete statement and binding that DeploymentDao_Impl.delete runs through handle.
 * The entity's organizationId is never bound, so a row is removed even when that field differs
 * from the stored value.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.DatabaseDeployment

/**
 * Deletes a [DatabaseDeployment] matched by its developerName.
 */
public class DeploymentDeleteAdapter : EntityDeleteOrUpdateAdapter<DatabaseDeployment>() {
  protected override fun createQuery(): String = "DELETE FROM `DatabaseDeployment` WHERE `developerName` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseDeployment) {
    statement.bindText(1, entity.developerName)
  }
}
