/*
 * developerName is bound twice: index 1 sets the column and index 3 finds the row, so the key
 * keeps its value and only organizationId is rewritten. OR ABORT makes a constraint violation
 * throw, which fails the transaction that DeploymentDao_Impl.update opens.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.DatabaseDeployment

/**
 * Updates a [DatabaseDeployment] matched by its developerName.
 */
public class DeploymentUpdateAdapter : EntityDeleteOrUpdateAdapter<DatabaseDeployment>() {
  protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseDeployment` SET `developerName` = ?,`organizationId` = ? WHERE `developerName` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseDeployment) {
    statement.bindText(1, entity.developerName)
    statement.bindText(2, entity.organizationId)
    statement.bindText(3, entity.developerName)
  }
}
