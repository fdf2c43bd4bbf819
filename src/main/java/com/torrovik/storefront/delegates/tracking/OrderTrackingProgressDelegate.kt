/*
 * Builds the progress view state for a tracked order and publishes it through a read-only
 * LiveData. generateState gets an OrderTrackingProgressFactory instance chosen from the order, the
 * optional tracking data and the delivery flag, applies its date formatter symbols for the
 * tracking type, and then builds the header and the progress items. The header's title,
 * description and ETA caption, the items and the chosen text appearance are combined into one
 * OrderTrackingState.
 */
package com.torrovik.storefront.delegates.tracking

import android.content.Context
import androidx.annotation.StyleRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.factories.tracking.OrderTrackingProgressFactory
import com.torrovik.storefront.factories.tracking.OrderTrackingProgressFactory.TrackingType
import com.torrovik.storefront.factories.tracking.models.OrderTrackingState

class OrderTrackingProgressDelegate(private val context: Context) {

    private val mState = MutableLiveData<OrderTrackingState>()
    val state = mState as LiveData<OrderTrackingState>

    fun generateState(
        order: Order,
        trackingOrder: TrackingOrder?,
        shop: Shop?,
        trackingType: TrackingType = TrackingType.VERTICAL,
        @StyleRes textAppearanceId: Int = R.style.Slice_TextAppearance_Headline_16,
        isDelivery: Boolean
    ) {
        val factory = OrderTrackingProgressFactory.getInstance(context, order, trackingOrder, isDelivery)
        // Runs before both generate calls, so the header and the items are built after the symbols
        // for this tracking type are set.
        factory.applyDateFormatterSymbols(trackingType)
        // The pair only lets both results be destructured at once; the header is generated first,
        // then the items.
        val (header, items) = factory.generateHeader(order, trackingOrder, shop, trackingType) to
                factory.generateProgressItems(order, trackingOrder, trackingType)
        mState.postValue(OrderTrackingState(header.title, header.description, header.etaCaption, items, textAppearanceId))
    }
}
