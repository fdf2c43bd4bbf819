/*
 * Shared base for one deal row in a shop deals list. setCoupon posts the coupon, its name and its
 * description into LiveData for the view, and subclasses fill contentDescription and supply
 * onClick. postValue delivers values asynchronously, so coupon.value stays null until the posted
 * coupon arrives.
 */
package com.torrovik.storefront.viewmodels.deals

import androidx.lifecycle.MutableLiveData
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ClickedAddCouponEvent
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.viewmodels.general.BaseViewModel

abstract class BaseItemShopDealViewModel(val application: StorefrontApplication) : BaseViewModel(application) {
    val coupon: MutableLiveData<Coupon> by lazy { MutableLiveData<Coupon>() }

    val descriptionVisible = MutableLiveData<Boolean>().default(false)
    val description = MutableLiveData<String>().default("")
    val name = MutableLiveData<String>().default("")
    val contentDescription = MutableLiveData<String>().default("")

    open fun setCoupon(coupon: Coupon) {
        this.coupon.postValue(coupon)
        // The description is shown only when it is neither null nor empty.
        descriptionVisible.postValue(coupon.description.isNullOrEmpty().not())
        description.postValue(coupon.description ?: "")
        name.postValue(coupon.name ?: "")
    }

    protected fun trackClickedAddCouponEvent(coupon: Coupon) {
        application.analytics.logEvent(ClickedAddCouponEvent(coupon.id, ApplicationLocation.ShopDealsScreen, coupon.shopId))
    }

    abstract fun onClick()
}
