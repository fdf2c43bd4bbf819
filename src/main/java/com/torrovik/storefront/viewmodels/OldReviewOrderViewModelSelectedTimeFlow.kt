/*
 * Cold Flow adapter: each collect runs the upstream through
 * OldReviewOrderViewModelSelectedTimeCollector, emitting one Optional<Date> per upstream value.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.core.utils.optional.Optional

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OldReviewOrderViewModelSelectedTimeFlow(
    private val upstream: Flow<Any?>,
) : Flow<Optional<Date>> {
    override suspend fun collect(collector: FlowCollector<Optional<Date>>) {
        upstream.collect(OldReviewOrderViewModelSelectedTimeCollector(collector))
    }
}
