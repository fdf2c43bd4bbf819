/*
 * Provides the insert statement used by DeploymentDao_Impl.insert. The placeholders take
 * developerName and then organizationId, in column order. OR IGNORE skips a row that breaks a
 * constraint, such as a duplicate key, and the DAO then reports -1 for it.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.DatabaseDeployment

/**
 * Adapter `EntityInsertAdapter` for entity [DatabaseDeployment].
 */
public class DeploymentInsertAdapter : EntityInsertAdapter<DatabaseDeployment>() {
  protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseDeployment) {
    statement.bindText(1, entity.developerName)
    statement.bindText(2, entity.organizationId)
  }
}
