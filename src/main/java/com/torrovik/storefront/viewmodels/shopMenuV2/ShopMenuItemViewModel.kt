/*
 * Exposes a category's availability text to a menu item view, together with whether that text
 * should be shown.
 */
package com.torrovik.storefront.viewmodels.shopMenuV2

import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.category.Category
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.util.extension.getAvailabilityText
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class ShopMenuItemViewModel(val application: StorefrontApplication, val category: Category) :
    BaseViewModel(application) {

    /**
     * Both values are set once, at construction. The text is looked up twice, and visibility is
     * true only when that text is not null.
     */
    val availabilitiesMessage: MutableLiveData<String?> = MutableLiveData<String?>().default(getAvailabilityText())
    val availabilitiesMessageVisible: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().default(getAvailabilityText() != null)

    private fun getAvailabilityText(): String? {
        return category.getAvailabilityText(application)
    }
}
