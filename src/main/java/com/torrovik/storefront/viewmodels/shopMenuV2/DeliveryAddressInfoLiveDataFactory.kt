/*
 * Each call returns a new, empty MutableLiveData for delivery address info, so callers never share
 * one holder.
 */
package com.torrovik.storefront.viewmodels.shopMenuV2

import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.delivery.DeliveryAddressInfo

private object DeliveryAddressInfoLiveDataFactory : Function0<MutableLiveData<DeliveryAddressInfo>> {
    override fun invoke(): MutableLiveData<DeliveryAddressInfo> {
        return MutableLiveData()
    }

}
