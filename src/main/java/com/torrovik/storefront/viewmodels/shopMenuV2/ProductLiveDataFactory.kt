/*
 * Each invocation returns a new, empty MutableLiveData for a product, never a shared one.
 */
package com.torrovik.storefront.viewmodels.shopMenuV2

import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.product.Product

private object ProductLiveDataFactory : Function0<MutableLiveData<Product>> {
    override fun invoke(): MutableLiveData<Product> {
        return MutableLiveData()
    }
}
