/*
 * Turns optional loyalty messages into toast content and records a reward banner view event for
 * each message present.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.loyalty.domain.model.messaging.Message
import com.torrovik.storefront.R
import com.torrovik.storefront.widget.ToastContent

import kotlinx.coroutines.flow.FlowCollector

class RewardMessageToastCollector(
    private val collector: FlowCollector<ToastContent.Message?>,
    private val viewModel: CartViewModel,
) : FlowCollector<Optional<Message>> {
    /**
     * An empty Optional emits null downstream and records no event; a present message is tracked
     * before its toast is built.
     */
    override suspend fun emit(value: Optional<Message>) {
        collector.emit(
            value.orNull()?.let { message ->
                viewModel.trackRewardBannerViewedEvent(message)
                // Text and icon come from the message, while the background is always the loyalty
                // inset drawable.
                ToastContent.Message(
                    message = message.message,
                    icon = message.icon,
                    background = R.drawable.bg_rounded_corner_loyalty_inset,
                )
            },
        )
    }
}
