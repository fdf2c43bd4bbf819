/*
 * Mutable parcelable holder for choices made across the guided-order screens. New screens are
 * built with the current instance, so view models along the flow edit one object. populateCart
 * copies the order type, delivery time and address into a Cart. Parceling is delegated to
 * PaperParcel's generated class.
 */
package com.torrovik.storefront.viewmodels.guidedorder

import android.os.Parcel
import android.os.Parcelable
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.shop.ShippingType
import paperparcel.PaperParcel
import java.util.Date

@PaperParcel
data class GuidedOrderState(
    var orderType: ShippingType = ShippingType.DELIVERY,
    var deliveryTime: Date? = null,
    var promoCodeTag: String? = null,
    var address: Address = Address(),
    var emailAddress: String = ""
) : Parcelable {

    /**
     * Overwrites those three cart fields; promoCodeTag and emailAddress are not copied.
     */
    fun populateCart(cart: Cart) {
        cart.shippingType = orderType
        cart.deliveryTime = deliveryTime
        cart.address = address
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelGuidedOrderState.writeToParcel(this, dest, flags)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = PaperParcelGuidedOrderState.CREATOR
    }
}
