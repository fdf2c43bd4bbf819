/*
 * Holds the order shown on the progress-tracking screen and the drawable ids used for completed
 * and dashed stage dividers. updateOrderStatus uses postValue, so it may be called off the main
 * thread.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class OrderProgressTrackingViewModel(
    val application: StorefrontApplication
) :
    BaseViewModel(application) {

    val lineDividerStageFulfill: Int = R.drawable.order_progress_line

    val lineDividerStageDashGap: Int = R.drawable.order_progress_dotted_line

    /**
     * The LiveData is created on first access.
     */
    val order: MutableLiveData<Order> by lazy { MutableLiveData() }

    fun updateOrderStatus(updatedOrder: Order) {
        order.postValue(updatedOrder)
    }
}
