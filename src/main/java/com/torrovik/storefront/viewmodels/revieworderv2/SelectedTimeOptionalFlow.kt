/*
 * Wraps each nullable date from the upstream flow in an Optional and emits it in order, so an
 * empty selection reaches downstream as a value, not as null.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.core.utils.optional.Optional
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedTimeOptionalFlow(
    private val upstream: Flow<Date?>
) : Flow<Optional<Date>> {
    override suspend fun collect(collector: FlowCollector<Optional<Date>>) {
        upstream
            .collect { date ->
                collector.emit(Optional.fromNullable(date))
            }
    }
}
