/*
 * Declares the read queries for deployment rows and inherits its write methods from UpsertBaseDao.
 * read returns at most one row for a developer name, or null when none matches.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query

import com.salesforce.android.smi.database.room.model.DatabaseDeployment

@Dao
public abstract class DeploymentDao : UpsertBaseDao<DatabaseDeployment>() {
  @Query("SELECT * FROM DatabaseDeployment WHERE developerName=:developerName LIMIT 1")
  public abstract suspend
      fun read(developerName: String): DatabaseDeployment?

  @Query("SELECT * FROM DatabaseDeployment")
  public abstract suspend fun readAll(): List<DatabaseDeployment>
}
