/*
 * Declares the queries for DatabaseWebView rows on top of UpsertBaseDao; read fetches one row by
 * id and readAll fetches the whole table.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView

@Dao
/**
 * Data access object for [DatabaseWebView].
 *
 */
public abstract class WebViewDao : UpsertBaseDao<DatabaseWebView>() {

    /**
     * There is no filter, so this returns every stored web view, or an empty list when the table
     * is empty.
     */
    @Query("SELECT * FROM DatabaseWebView")
    public abstract suspend fun readAll(): List<DatabaseWebView>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM DatabaseWebView WHERE id = :id")
    public abstract suspend fun read(id: String): DatabaseWebView?

}
