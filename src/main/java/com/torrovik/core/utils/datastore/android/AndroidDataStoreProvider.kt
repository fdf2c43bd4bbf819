package com.torrovik.core.utils.datastore.android

import android.content.Context
import androidx.datastore.core.DataStore
import com.torrovik.core.utils.datastore.core.DataStoreParams
import com.torrovik.core.utils.datastore.core.DataStoreProvider

internal class AndroidDataStoreProvider(
    private val context: Context
) : DataStoreProvider {

    /**
     * Every call returns a new wrapper, even for the same file name.
     */
    override fun <T> create(params: DataStoreParams<T>): DataStore<T> =
        AndroidDataStore(context, params)
}
