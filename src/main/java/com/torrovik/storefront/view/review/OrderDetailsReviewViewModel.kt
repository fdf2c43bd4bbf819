/*
 * Defines the state and actions for reviewing order details. Observable fields carry the shop, its
 * hours and status, the user location and the selected time, each wrapped in Optional so that
 * absence is an explicit value. Two functions turn these values into display data for the time
 * selector and for the pickup and delivery toggle. Click handlers report fulfillment choices and
 * taps on the date and time picker.
 */
package com.torrovik.storefront.view.review

import com.torrovik.core.domain.models.Location
import com.torrovik.core.ui.models.OrderTimeSelectorData
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.storefront.util.ObservableField
import kotlinx.coroutines.flow.StateFlow
import java.util.Date

interface OrderDetailsReviewViewModel {

    val shopObservable: ObservableField<Optional<Shop>>
    val shopHoursObservable: ObservableField<Optional<ShopHours>>
    val userLocationObservable: ObservableField<Optional<Location>>
    val selectedTimeObservable: ObservableField<Optional<Date>>
    val shopStatusObservable: ObservableField<Optional<ShopStatus>>
    val orderFulfillmentTimeSelector: ObservableField<CharSequence>
    val shippingInfoChecking: ObservableField<Boolean>
    val thirdPartyDeliveryEstimateState: StateFlow<Any?>
    val providerEtaData: StateFlow<Any?>

    /**
     * Shop and status are required, but hours and the selected time may be null, so
     * implementations must handle their absence.
     */
    fun getTimeSelectorState(
        shop: Shop,
        shopStatus: ShopStatus,
        shopHours: ShopHours?,
        selectedTime: Date?
    ): OrderTimeSelectorData

    fun getOrderShippingToggleData(
        shop: Shop,
        shopStatus: ShopStatus,
        userLocation: Location?
    ): OrderShippingToggleData

    fun onClickOrderFulfillmentPickup()
    fun onClickOrderFulfillmentDelivery()
    fun trackClickedDateTimePickerSelectorEvent()
}
