/*
 * Copies shops from an older DataStore file into the current ShopsData model when the current data
 * is not marked non-empty and the old file holds shops. shouldMigrate reads the old store, migrate
 * converts its shops that have a uuid and keeps highestViewedAtPriority, and cleanUp resets the
 * old store to its serializer default. All three share one lazily created old store.
 */
package com.torrovik.feature.shophome.data.migrations.v4

import androidx.datastore.core.DataMigration
import com.torrovik.core.utils.datastore.core.DataStoreParams
import com.torrovik.core.utils.datastore.core.DataStoreProvider
import com.torrovik.feature.shophome.data.model.ShopData
import com.torrovik.feature.shophome.data.model.ShopsData
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

data class V4Migration(
    private val dataStoreProvider: DataStoreProvider,
) : DataMigration<ShopsData> {

    /**
     * Created on first use, so the old file is opened only when a migration method runs.
     */
    private val v4DataStore by lazy { dataStoreProvider.create(v4DataStoreParams()) }

    override suspend fun cleanUp() {
        // A failed reset is logged, not thrown, so cleanUp never fails because of it.
        runCatching {
            v4DataStore.updateData {
                V4ShopSerializer.defaultValue
            }
        }.onFailure { exception ->
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Could not clean up old data")
                throwable = exception
            }
        }
    }

    override suspend fun migrate(currentData: ShopsData): ShopsData {
        // If the old store emits nothing, the current data is kept unchanged.
        val v4Data = v4DataStore.data.firstOrNull() ?: return currentData
        // Shops without a uuid cannot be represented in the new model and are skipped
        val shops = v4Data.shops?.mapNotNull { shop ->
            shop.uuid?.let {
                ShopData(
                    id = shop.id,
                    name = shop.name,
                    logo = shop.logo,
                    color = shop.color,
                    orderedAt = shop.orderedAt,
                    viewedAtPriority = shop.viewedAtPriority,
                )
            }
        }
        // With 5 old shops, 2 lacking a uuid, this logs "Migrated 3 of 5"; a null list prints
        // "null".
        logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource(
                "Migrated ${shops?.size} of ${v4Data.shops?.size} shops, shops without" +
                    " uuid were dropped"
            )
        }
        return ShopsData(
            shops = shops,
            highestViewedAtPriority = v4Data.highestViewedAtPriority,
        )
    }

    override suspend fun shouldMigrate(currentData: ShopsData): Boolean {
        // Only an explicit false stops here; a null isEmpty still checks the old store.
        if (currentData.isEmpty == false) return false

        // A read failure becomes null, so shouldMigrate returns false instead of throwing.
        val v4Data = runCatching {
            v4DataStore.data.first()
        }.onFailure { exception ->
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Could not read old data")
                throwable = exception
            }
        }.getOrNull()?.shops

        return !v4Data.isNullOrEmpty()
    }

    companion object {

        fun v4DataStoreParams(): DataStoreParams<V4ShopsData> = DataStoreParams(
            fileName = "shopsdata_v4",
            serializer = V4ShopSerializer,
            dataMigrations = { emptyList() },
        )
    }
}
