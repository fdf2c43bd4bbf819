/*
 * Bundles what opening a typed store needs: file name, serializer and a migrations factory called
 * later.
 */
package com.torrovik.core.utils.datastore.core

import androidx.datastore.core.DataMigration
import androidx.datastore.core.Serializer

data class DataStoreParams<T>(
    val fileName: String,
    val serializer: Serializer<T>,
    val dataMigrations: () -> List<DataMigration<T>>
)
