/*
 * Pushes the EMPTY earliest-schedule-times value into a given flow collector, suspending until the
 * collector has taken it.
 */
package com.torrovik.feature.shophome.presentation

import com.torrovik.feature.shop.presentation.usecase.EarliestScheduleTimes
import kotlinx.coroutines.flow.FlowCollector

class EmitEmptyEarliestScheduleTimes {

    suspend fun emitEmpty(collector: FlowCollector<EarliestScheduleTimes>) {
        collector.emit(EarliestScheduleTimes.EMPTY)
    }
}
