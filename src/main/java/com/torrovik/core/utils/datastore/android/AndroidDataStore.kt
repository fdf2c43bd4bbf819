/*
 * Wraps a DataStore opened from the given parameters and forwards reads and updates to it. The
 * data property is read at construction, so building the wrapper opens the file at once.
 */
package com.torrovik.core.utils.datastore.android

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.torrovik.core.utils.datastore.core.DataStoreParams
import kotlinx.coroutines.flow.Flow

internal class AndroidDataStore<T>(
    private val context: Context,
    params: DataStoreParams<T>
) : DataStore<T> {

    /**
     * The delegate caches one store per wrapper instance; it calls the migrations factory without
     * using the supplied context.
     */
    private val Context.dataStore: DataStore<T> by dataStore(
        fileName = params.fileName,
        serializer = params.serializer,
        produceMigrations = { params.dataMigrations() }
    )

    override val data: Flow<T> = context.dataStore.data

    override suspend fun updateData(transform: suspend (t: T) -> T): T =
        context.dataStore.updateData(transform)
}
