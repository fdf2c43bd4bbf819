/*
 * Moves shop records from an older DataStore into the current ShopsData store as an androidx
 * DataMigration. DataStore calls shouldMigrate, calls migrate only if that returned true, and
 * calls cleanUp after the result is stored. All three use the lazily opened v1DataStore, and read
 * and clean-up failures are logged rather than thrown.
 */
package com.torrovik.feature.shophome.data.migrations.v1

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import com.torrovik.core.utils.datastore.core.DataStoreParams
import com.torrovik.core.utils.datastore.core.DataStoreProvider
import com.torrovik.feature.shophome.data.model.ShopData
import com.torrovik.feature.shophome.data.model.ShopsData
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

data class V1Migration(
    private val dataStoreProvider: DataStoreProvider
) : DataMigration<ShopsData> {

    override suspend fun shouldMigrate(currentData: ShopsData): Boolean {
        var shouldPerformMigration = false
        // The old store is read only when the current data's isEmpty is true or null; otherwise
        // nothing migrates.
        if (currentData.isEmpty != false) {
            val oldDataStore: V1ShopsData? = try {
                v1DataStore.data.first()
            } catch (throwable: Throwable) {
                logWithSource {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Could not read old data")
                    this.throwable = throwable
                }
                // Returning false after a failed read keeps the current data instead of failing
                // the store's open.
                return false
            }
            shouldPerformMigration = !oldDataStore?.shops.isNullOrEmpty()
        }
        return shouldPerformMigration
    }

    override suspend fun migrate(currentData: ShopsData): ShopsData {
        // A missing old value or a null shop list returns currentData unchanged.
        return v1DataStore.data.firstOrNull()?.let { v1Data ->
            val shops = v1Data.shops ?: return currentData
            // Shops are sorted by viewedAt ascending and numbered from 1. Three shops viewed B,
            // then A, then C get 1, 2 and 3, and their count, 3, becomes the second ShopsData
            // value.
            val migratedData = shops.sortedBy { it.viewedAt }
                .mapIndexed { index, v1ShopData ->
                    ShopData(
                        v1ShopData.id,
                        v1ShopData.name,
                        v1ShopData.logo,
                        v1ShopData.color,
                        v1ShopData.orderedAt,
                        index + 1L
                    )
                }

            logWithSource {
                level = Level.INFO
                message =
                    getMessageWithLogSource("Migrated ${shops.size} shops successfully")
            }

            ShopsData(
                migratedData,
                shops.size.toLong()
            )
        } ?: currentData
    }

    override suspend fun cleanUp() {
        try {
            // Resetting to the serializer default empties the old store, so a later shouldMigrate
            // finds nothing to move.
            v1DataStore.updateData { V1ShopSerializer.defaultValue }
        } catch (throwable: Throwable) {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Could not clean up old data")
                this.throwable = throwable
            }
        }
    }

    private val v1DataStore: DataStore<V1ShopsData> by lazy {
        dataStoreProvider.create(v1DataStoreParams())
    }

    companion object {
        fun v1DataStoreParams(): DataStoreParams<V1ShopsData> = DataStoreParams(
            "shopsdata",
            V1ShopSerializer,
            { emptyList() }
        )
    }
}
