/*
 * Backs ShippingTypeRepository with ShippingTypeDataSource and keeps no state of its own. Reads,
 * writes and the observable flow all go straight to the data source.
 */
package com.torrovik.shared.shipping.data.repository

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storage.preferences.shippingtype.ShippingTypeDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class ShippingTypeRepositoryImpl @Inject constructor(
    private val shippingTypeDataSource: ShippingTypeDataSource
) : ShippingTypeRepository {
    /**
     * Evaluated through the getter on each access, so callers get whatever flow the data source
     * exposes at that moment.
     */
    override val shippingTypeFlow: Flow<ShippingType>
        get() = shippingTypeDataSource.shippingTypeFlow

    override fun setShippingType(value: ShippingType) {
        shippingTypeDataSource.setShippingTypeV2(value)
    }

    /**
     * Returns the data source's current shippingTypeV2 synchronously, without collecting
     * shippingTypeFlow.
     */
    override fun getShippingType(): ShippingType {
        return shippingTypeDataSource.shippingTypeV2
    }

}
