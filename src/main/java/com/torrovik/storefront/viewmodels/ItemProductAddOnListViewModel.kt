/*
 * Holds, for one add-on list, the observable set of chosen grouped selections and the add-on,
 * which is an empty ProductAddOn by default; onDestroy does nothing.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.remote.models.product.GroupedSelection
import com.torrovik.remote.models.product.ProductAddOn
import com.torrovik.storefront.util.ObservableField

class ItemProductAddOnListViewModel(
    val chosenSelectionsObservable: ObservableField<MutableSet<GroupedSelection>>,
    val productAddOn: ObservableField<ProductAddOn> = ObservableField(ProductAddOn())
) : ViewModel {
    override fun onDestroy() {
    }
}
