/*
 * Deal row for a plain coupon. setCoupon adds a name-and-description accessibility text, and a
 * click records analytics and passes the coupon to couponSelection.
 */
package com.torrovik.storefront.viewmodels.deals

import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.storefront.StorefrontApplication

class ItemShopDealCouponViewModel(
    application: StorefrontApplication,
    private val couponSelection: (Coupon) -> Unit
) : BaseItemShopDealViewModel(application) {

    override fun setCoupon(coupon: Coupon) {
        super.setCoupon(coupon)
        val name = coupon.name ?: ""
        val description = coupon.description ?: ""
        // A null name or description becomes an empty string, so the text can keep a bare space.
        contentDescription.postValue("$name $description")
    }

    override fun onClick() {
        coupon.value?.let {
            trackClickedAddCouponEvent(it)
            couponSelection.invoke(it)
        }
    }
}
