/*
 * Turns store parameters into a typed DataStore instance.
 */
package com.torrovik.core.utils.datastore.core

import androidx.datastore.core.DataStore

interface DataStoreProvider {

    fun <T> create(params: DataStoreParams<T>): DataStore<T>
}
