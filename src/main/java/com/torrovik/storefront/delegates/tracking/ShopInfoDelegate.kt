/*
 * Publishes a shop's name and nullable logo URL as two separate read-only LiveData values, both
 * posted together by generateState.
 */
package com.torrovik.storefront.delegates.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.shop.Shop

class ShopInfoDelegate {

    private val _shopName = MutableLiveData<String>()
    private val _shopLogo = MutableLiveData<String?>()

    val shopName: LiveData<String> get() = _shopName
    val shopLogo: LiveData<String?> get() = _shopLogo

    fun generateState(shop: Shop) {
        _shopName.postValue(shop.name)
        _shopLogo.postValue(shop.logoUrl)
    }
}
