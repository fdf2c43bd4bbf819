/*
 * Emits one null fee disclosure, the same value FeeDisclosureFetcher returns when there is no
 * shop.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import kotlinx.coroutines.flow.FlowCollector

internal class NullFeeDisclosureEmitter : suspend (FlowCollector<FeeDisclosureData?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FeeDisclosureData?>) {
        collector.emit(null)
    }
}
