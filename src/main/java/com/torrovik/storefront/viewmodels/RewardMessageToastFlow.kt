/*
 * A flow of optional toast content. When it is collected, it subscribes to the loyalty message
 * flow and maps each emission through RewardMessageToastCollector.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.loyalty.domain.model.messaging.Message
import com.torrovik.storefront.widget.ToastContent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardMessageToastFlow(
    private val upstream: Flow<Optional<Message>>,
    private val viewModel: CartViewModel,
) : Flow<ToastContent.Message?> {
    override suspend fun collect(collector: FlowCollector<ToastContent.Message?>) {
        // Tracking happens during collection, so a second collector triggers a second round of
        // view events for the same messages.
        upstream.collect(RewardMessageToastCollector(collector, viewModel))
    }
}
