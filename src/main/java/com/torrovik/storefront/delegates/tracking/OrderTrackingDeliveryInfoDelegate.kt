/*
 * Turns an order and its shop into display values for the delivery-or-pickup info row and forwards
 * pickup clicks. generateState must run before onPickUpClick, because the click handler reads the
 * order and shop from lateinit fields that generateState fills. generateState also posts the icon,
 * its description, the shipping-type label, the location text, the shop name and whether the info
 * icon is clickable. A click reaches the listener only for pickup orders, and only after
 * setOnPickupClickListener has been called.
 */
package com.torrovik.storefront.delegates.tracking

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.core.util.calculations.SearchShopUtils
import com.torrovik.core.util.extensions.resId
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.util.extension.default_

class OrderTrackingDeliveryInfoDelegate(
    private val resources: Resources,
) {
    private val _icon = MutableLiveData<Int>()
    val icon: LiveData<Int>
        get() = _icon

    private val _iconContentDescription = MutableLiveData<String>()
    val iconContentDescription: LiveData<String>
        get() = _iconContentDescription

    private val _orderShippingType = MutableLiveData<String>()
    val orderShippingType: LiveData<String>
        get() = _orderShippingType

    private val _location = MutableLiveData<String>().default_("")
    val location: LiveData<String>
        get() = _location

    private val _shopName = MutableLiveData<String>()
    val shopName: LiveData<String>
        get() = _shopName

    private val _isInfoIconClickable = MutableLiveData<Boolean>()
    val isInfoIconClickable: LiveData<Boolean>
        get() = _isInfoIconClickable

    private lateinit var order: Order
    private lateinit var shop: Shop

    private var onPickupClickListener: OnPickupClickListener? = null

    fun onPickUpClick() {
        if (order.shippingType == ShippingType.PICKUP) {
            onPickupClickListener?.onPickupClick(order, shop)
        }
    }

    fun generateState(order: Order, shop: Shop) {
        this.order = order
        this.shop = shop

        // Only DELIVERY gets the car icon; pickup and every other shipping type share the route
        // icon, and the content description below follows the same split.
        _icon.postValue(
            when (order.shippingType) {
                ShippingType.DELIVERY -> R.drawable.ic_car_delivery_icon
                else -> R.drawable.ic_route_to_map_icon
            }
        )
        _iconContentDescription.postValue(
            resources.getString(
                when (order.shippingType) {
                    ShippingType.DELIVERY -> R.string.content_description_car_delivery
                    else -> R.string.content_description_get_route
                }
            )
        )
        _orderShippingType.postValue(order.getShippingTypeText())
        _location.postValue(order.getLocationText(shop))
        _shopName.postValue(shop.name)
        _isInfoIconClickable.postValue(order.shippingType == ShippingType.PICKUP)
    }

    fun setOnPickupClickListener(onPickupClickListener: OnPickupClickListener) {
        this.onPickupClickListener = onPickupClickListener
    }

    private fun Order.getShippingTypeText(): String {
        return resources.getString(shippingType.resId)
    }

    /**
     * Shipping types other than delivery and pickup yield null, and generateState posts that null
     * to location as is.
     */
    private fun Order.getLocationText(shop: Shop): String? {
        return when (shippingType) {
            ShippingType.DELIVERY -> getDeliveryDetails()
            ShippingType.PICKUP -> SearchShopUtils.getShopFullAddress(shop)
            else -> null
        }
    }

    /**
     * Joins the two address lines, a comma, then city and state, and strips spaces and commas from
     * both ends so missing parts leave no stray separator. For example, address 12 Main with city
     * Springfield and state IL gives 12 Main, Springfield IL; no address gives Springfield IL; all
     * fields null gives an empty string. Only the ends are trimmed, so a null city leaves a double
     * space before the state.
     */
    private fun Order.getDeliveryDetails(): String =
        with(StringBuilder()) {
            append("${deliveryAddress ?: ""} ${deliveryAddressLineTwo ?: ""}".trim())
                .append(", ")
                .append("${deliveryCity ?: ""} ${deliveryState ?: ""}")
                .toString()
                .trim(' ', ',')
        }

    fun interface OnPickupClickListener {
        fun onPickupClick(order: Order, shop: Shop)
    }
}
