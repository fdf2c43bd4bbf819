/*
 * Moves shops saved in the older v3 store into the current ShopsData when DataStore first reads
 * it. DataStore calls shouldMigrate first, runs migrate only if that returns true, and then calls
 * cleanUp. Shops without a uuid are dropped on the way. The v3 store is then reset to its
 * serializer default.
 */
package com.torrovik.feature.shophome.data.migrations.v3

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

data class V3Migration(
    private val dataStoreProvider: DataStoreProvider,
) : DataMigration<ShopsData> {

    /**
     * Lazy, so the old store is only opened once DataStore first consults this migration.
     */
    private val v3DataStore: DataStore<V3ShopsData> by lazy {
        dataStoreProvider.create(v3DataStoreParams())
    }

    // Migrates only when the current store is not known to hold data and the old v3 store has shops.
    override suspend fun shouldMigrate(currentData: ShopsData): Boolean {
        if (currentData.isEmpty == false) return false

        // A failed read of the old file is logged and treated as having nothing to migrate, so it
        // never blocks the current store.
        val v3Data = try {
            v3DataStore.data.first()
        } catch (e: Throwable) {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Could not read old data")
                throwable = e
            }
            null
        }

        // Returns false when the read failed, when shops is null and when the list is empty.
        return !v3Data?.shops.isNullOrEmpty()
    }

    override suspend fun migrate(currentData: ShopsData): ShopsData {
        val v3Data = v3DataStore.data.firstOrNull() ?: return currentData

        val newShops = v3Data.shops
            ?.mapNotNull {
                // Old shops without a uuid are dropped.
                val uuid = it.uuid ?: return@mapNotNull null
                ShopData(
                    id = it.id,
                    name = it.name,
                    logo = it.logo,
                    color = it.color,
                    orderedAt = it.orderedAt,
                    viewedAtPriority = it.viewedAtPriority,
                )
            }

        // If the old shops list is null, the size in this message is logged as "null".
        logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource("Migrated ${newShops?.size} shops successfully")
        }
        return ShopsData(
            shops = newShops,
            highestViewedAtPriority = v3Data.highestViewedAtPriority
        )
    }

    override suspend fun cleanUp() {
        try {
            // A failure here is only logged, so the old data can remain on disk.
            v3DataStore.updateData { V3ShopSerializer.defaultValue }
        } catch (e: Throwable) {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Could not clean up old data")
                throwable = e
            }
        }
    }

    companion object {
        fun v3DataStoreParams(): DataStoreParams<V3ShopsData> = DataStoreParams(
            fileName = "shopsdata_v3",
            serializer = V3ShopSerializer,
            dataMigrations = { emptyList() }
        )
    }
}
