/*
 * Deal row for a bundle coupon. On top of the base fields, it formats the discount and adds it to
 * the accessibility text. A click records analytics and hands the coupon to bundleSelected.
 */
package com.torrovik.storefront.viewmodels.deals

import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default
import java.math.RoundingMode

class ItemShopDealBundleViewModel(
    application: StorefrontApplication,
    val bundleSelected: (Coupon) -> Unit
) : BaseItemShopDealViewModel(application) {

    val discountAmount = MutableLiveData<String>().default("")

    override fun setCoupon(coupon: Coupon) {
        super.setCoupon(coupon)
        val couponName = coupon.name ?: ""
        val couponDescription = coupon.description ?: ""
        // The discount is rounded half up to two decimals before formatting, so 4.125 becomes
        // 4.13. A null discountAmount yields an empty string.
        val discount = coupon.discountAmount?.let {
            application.getString(
                R.string.discount_amount,
                it.setScale(2, RoundingMode.HALF_UP).toString()
            )
        }.orEmpty()
        discountAmount.postValue(discount)
        contentDescription.postValue("$couponName $couponDescription $discount")
    }

    override fun onClick() {
        // Nothing happens if no coupon has been delivered yet.
        coupon.value?.let {
            trackClickedAddCouponEvent(it)
            bundleSelected.invoke(it)
        }
    }
}
