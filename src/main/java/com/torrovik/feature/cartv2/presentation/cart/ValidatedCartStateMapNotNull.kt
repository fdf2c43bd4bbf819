/*
 * Wraps a flow of current shop data as a flow of full shop data, dropping values whose full shop
 * data is still null.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shophome.domain.usecase.CurrentShopData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ValidatedCartStateMapNotNull(
    private val flow: Flow<CurrentShopData>,
) : Flow<FullShopData> {
    override suspend fun collect(collector: FlowCollector<FullShopData>) {
        flow.collect(ValidatedCartStateMapNotNullCollector(collector))
    }
}
