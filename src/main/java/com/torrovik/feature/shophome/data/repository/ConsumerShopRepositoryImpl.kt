/*
 * Keeps the consumer's shops in a DataStore of ShopsData and exposes them as domain ConsumerShops.
 * The shops flow maps each emitted ShopsData through ConsumerShopMapper. Each write passes the
 * current value to a mapper function inside updateData, which runs updates one at a time and
 * stores whatever value comes back. Clearing stores ShopsData.undefined().
 */
package com.torrovik.feature.shophome.data.repository

import androidx.datastore.core.DataStore
import com.torrovik.core.domain.models.shop.OrderedShop
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.core.utils.datastore.core.DataStoreParams
import com.torrovik.core.utils.datastore.core.DataStoreProvider
import com.torrovik.feature.shophome.data.di.ShopsDataStoreParams
import com.torrovik.feature.shophome.data.mappers.ConsumerShopMapper
import com.torrovik.feature.shophome.data.model.ShopsData
import com.torrovik.feature.shophome.domain.model.ConsumerShops
import com.torrovik.feature.shophome.domain.model.ShopEvent
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ConsumerShopRepositoryImpl(
    provider: DataStoreProvider,
    @ShopsDataStoreParams params: DataStoreParams<ShopsData>
) : ConsumerShopRepository {

    /**
     * Built once in the constructor, so the flow and every update in this repository share one
     * store.
     */
    private val dataStore: DataStore<ShopsData> = provider.create(params)

    /**
     * Emits again after every stored change, and the mapper may yield null, hence the nullable
     * type.
     */
    override val shops: Flow<ConsumerShops?> = dataStore.data.map { shopData ->
        ConsumerShopMapper.mapToConsumerShops(shopData)
    }

    override suspend fun addShop(shop: Shop, event: ShopEvent) {
        dataStore.updateData { shopsData ->
            ConsumerShopMapper.updateShopsData(shopsData, shop, event)
        }
    }

    override suspend fun addShops(ordersByShop: Map<Int, OrderedShop>) {
        dataStore.updateData { shopsData ->
            ConsumerShopMapper.updateShopsData(shopsData, ordersByShop)
        }
    }

    override suspend fun updateShop(shop: Shop.Details) {
        dataStore.updateData { shopsData ->
            ConsumerShopMapper.updateShopsData(shopsData, shop)
        }
    }

    override suspend fun clear() {
        dataStore.updateData { ShopsData.undefined() }
    }
}
