/*
 * Drives the thank-you dialog shown after a pizzeria request. The view calls determineDialogLook,
 * which publishes whether a call button shows and which description text appears, based on whether
 * a shop number exists. The click handlers log an analytics event and close the dialog through the
 * supplied dismiss callback. One handler then finishes the host activity; the other dials the shop
 * number.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData

import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class RequestThisPizzeriaDialogViewModel(
    private val dismiss: () -> Unit,
    private val activity: StorefrontActivity,
    private val shopNumber: String,
    private val shopName: String,
    private val analytics: StorefrontAnalytics,
    private val application: StorefrontApplication,
    private val finishActivity: () -> Unit
) : BaseViewModel(application) {

    val showCallToOrderButton = MutableLiveData<Boolean>()
    val dialogDescriptionText = MutableLiveData<String>()

    fun determineDialogLook() {
        // An empty shopNumber hides the call button and omits the shop name. For example,
        // shopNumber "" publishes only the extra description string, and analytics records false.
        if (shopNumber.isNotEmpty()) {
            showCallToOrderButton.postValue(true)
            analytics.viewedThanksForTheRequestPizzeriaModal(true)
            // The extra string is passed as the second format argument, after shopName, so it is
            // embedded inside the main description.
            dialogDescriptionText.postValue(
                application.getString(
                    R.string.request_this_pizzeria_dialog_description,
                    shopName,
                    application.getString(R.string.request_this_pizzeria_dialog_description_extra)
                )
            )
        } else {
            showCallToOrderButton.postValue(false)
            analytics.viewedThanksForTheRequestPizzeriaModal(false)
            dialogDescriptionText.postValue(
                application.getString(R.string.request_this_pizzeria_dialog_description_extra)
            )
        }
    }

    fun dismissDialog() {
        dismiss()
    }

    fun onClickFindAnotherShop() {
        analytics.onClickedFindAnotherShopButtonRequestPizzeriaModal("request_unacquired_shop_modal")
        dismiss()
        finishActivity()
    }

    fun onClickCallToOrder() {
        analytics.onClickedCallToOrderButtonRequestPizzeriaModal("request_unacquired_shop_modal")
        dismiss()
        // The call button is only made visible when shopNumber is non-empty, so this handler
        // receives the number that determineDialogLook checked.
        activity.storefrontDelegate.callNumber(shopNumber)
    }
}
