/*
 * Adapts a flow of nullable dates into a flow of Optional dates by passing each upstream value
 * through a converting collector.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.core.utils.optional.Optional

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveSelectedTimeMap(
    private val thisUnsafeTransformInlined: Flow<Date?>
) : Flow<Optional<Date>> {
    override suspend fun collect(collector: FlowCollector<Optional<Date>>) {
        // Each downstream collect starts a fresh collection of the upstream flow.
        thisUnsafeTransformInlined
            .collect(ObserveSelectedTimeMapCollector<Date?>(collector))
    }
}
