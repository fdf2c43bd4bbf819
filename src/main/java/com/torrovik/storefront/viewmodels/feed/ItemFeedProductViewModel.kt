/*
 * Fills a product item's image, name, price and grouped id from one feed product, posting each
 * value so observers receive it asynchronously.
 */
package com.torrovik.storefront.viewmodels.feed

import androidx.lifecycle.MutableLiveData

import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.remote.models.feed.FeedProduct
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel

import java.math.BigDecimal

class ItemFeedProductViewModel(application: StorefrontApplication) : BaseViewModel(application) {

    val productImage: MutableLiveData<String?> = MutableLiveData()
    val productName: MutableLiveData<String> = MutableLiveData()
    val productPrice: MutableLiveData<String> = MutableLiveData()
    val groupedProductId: MutableLiveData<String?> = MutableLiveData()

    fun setProduct(feedProduct: FeedProduct) {
        productImage.postValue(feedProduct.productImageUrl)
        productName.postValue(feedProduct.productName ?: "")

        // Only priced types take part. The cheapest price is rounded to two places, using the
        // plain format when exactly one priced type remains and the lowest-price format when
        // several do.
        val productTypes = feedProduct.productTypes
            .filter { it.price != null }
        // If no type has a price, productPrice is not posted and keeps its earlier value.
        productTypes.minByOrNull { it.price as BigDecimal }?.let {
            val price = it.price
            if (price != null) {
                if (productTypes.size == 1) {
                    productPrice.postValue(app.getString(R.string.feed_product_price_format, price.roundHalfUp(2).toPlainString()))
                } else {
                    productPrice.postValue(app.getString(R.string.feed_product_price_lowest_format, price.roundHalfUp(2).toPlainString()))
                }
            }
        }

        groupedProductId.postValue(feedProduct.groupedProductId)
    }
}
