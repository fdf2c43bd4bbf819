/*
 * Holds display state for one add-on product row. setAddon turns a Product into a name, the price
 * of its first product type and a description. onItemClick hands the stored product back to the
 * callback given at construction.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.product.Product
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import java.util.Locale

class AddonViewModel(
    application: StorefrontApplication,
    private val onItemClick: (Product) -> Unit
) : BaseViewModel(application) {
    val product: MutableLiveData<Product> = MutableLiveData()
    val productName: MutableLiveData<String> = MutableLiveData<String>().default_("")
    val productTypePrice: MutableLiveData<String> = MutableLiveData<String>().default_("")
    val productDescriptionTitle: MutableLiveData<String> = MutableLiveData<String>().default_("")

    fun setAddon(product: Product) {
        this.product.postValue(product)
        this.productName.postValue(product.name ?: "")
        val productType = product.productTypes.firstOrNull()
        // Price and description are posted only when the first product type has a price, otherwise
        // both are cleared. For example, a price of 3.5 becomes "3.50" in the default locale
        // before going into the receipt-total string.
        productType?.price?.apply {
            this@AddonViewModel.productTypePrice.postValue(
                app.getString(
                    R.string.format_receipt_total,
                    String.format(Locale.getDefault(), "%.2f", this.toDouble())
                )
            )
            this@AddonViewModel.productDescriptionTitle.postValue(product.description ?: "")
        } ?: run {
            this.productTypePrice.postValue("")
            this.productDescriptionTitle.postValue("")
        }
    }

    fun onItemClick() {
        // This reads the current value, and postValue applies later on the main thread, so a click
        // right after setAddon may still see the earlier product.
        this.product.value?.let {
            this.onItemClick.invoke(it)
        }
    }
}
