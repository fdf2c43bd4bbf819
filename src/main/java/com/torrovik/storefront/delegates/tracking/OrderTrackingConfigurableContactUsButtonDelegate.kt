/*
 * Decides whether the order tracking screen shows its contact-us button at the top or at the
 * bottom. generateState checks the tracking order first and the plain order second. It moves the
 * button to TOP only when the remote feature flag is on and the status is in that branch's set,
 * and it publishes the result through contactUsButtonLocation.
 */
package com.torrovik.storefront.delegates.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.core.util.extensions.getStatus
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.delivery.TrackingStatus
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.util.extension.trackingStatus

class OrderTrackingConfigurableContactUsButtonDelegate(
    private val remoteExperimentsAndVariables: RemoteExperimentsAndVariables,
) {
    private val _contactUsButtonLocation = MutableLiveData<ButtonLocation>().default_(ButtonLocation.BOTTOM)
    val contactUsButtonLocation: LiveData<ButtonLocation>
        get() = _contactUsButtonLocation

    /**
     * Either argument may be null, and a null argument skips its branch. No branch posts BOTTOM,
     * so once TOP is posted, later calls keep it. The tracking-order branch is checked first and
     * wins when both would match.
     */
    fun generateState(order: Order?, trackingOrder: TrackingOrder?) {
        when {
            trackingOrder != null && isConfigurableButtonEnabled() && trackingOrder.trackingStatus() in setOf(
                TrackingStatus.VOIDED,
                TrackingStatus.OUT_FOR_DELIVERY,
                TrackingStatus.COMPLETED
            ) -> {
                _contactUsButtonLocation.postValue(ButtonLocation.TOP)
            }
            order != null && isConfigurableButtonEnabled() && order.getStatus() in setOf(
                Order.State.IN_ETA_RANGE,
                Order.State.CANCELED
            ) -> {
                _contactUsButtonLocation.postValue(ButtonLocation.TOP)
            }
        }
    }

    private fun isConfigurableButtonEnabled(): Boolean {
        return remoteExperimentsAndVariables.orderTrackingContactUsConfigurableButton
            .getOrderTrackingContactUsConfigurableButtonVariant().isFeatureEnabled
    }

    enum class ButtonLocation {
        TOP, BOTTOM
    }
}
