/*
 * Each invocation returns a new, empty MutableLiveData for a shop, never a shared one.
 */
package com.torrovik.storefront.viewmodels.shopMenuV2

import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.shop.Shop

private object ShopLiveDataFactory : Function0<MutableLiveData<Shop>> {
    override fun invoke(): MutableLiveData<Shop> {
        return MutableLiveData()
    }
}
