package com.torrovik.core.utils.datastore.android

import android.content.Context
import androidx.datastore.core.DataStore
import com.torrovik.core.utils.datastore.core.DataStoreParams
import com.torrovik.core.utils.datastore.core.DataStoreProvider
import java.util.concurrent.ConcurrentHashMap

internal class AndroidDataStoreProvider(
    private val context: Context
) : DataStoreProvider {

    /**
     * One store per file name: a second store active on the same file fails on its first read.
     */
    private val stores = ConcurrentHashMap<String, DataStore<*>>()

    /**
     * Every call for a file name returns the wrapper first created for it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(params: DataStoreParams<T>): DataStore<T> =
        stores.getOrPut(params.fileName) { AndroidDataStore(context, params) } as DataStore<T>
}
