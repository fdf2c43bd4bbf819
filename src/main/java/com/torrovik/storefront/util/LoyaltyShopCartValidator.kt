/*
 * Checks whether a loyalty shop's reward can be added to the cart. If the cart manager returns an
 * error message, it shows a confirm/cancel dialog and passes the user's choice to the listener.
 * The shop being checked is kept in shopThatIsValidated and also written into the dialog's
 * arguments. That lets a validator built later over the same fragment manager restore it in init,
 * together with the click listener. A valid shop goes straight to onValid; otherwise a confirm or
 * cancel click returns through onClickConfirm or onClickCancel.
 */
package com.torrovik.storefront.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.view.dialog.ConfirmCancelDialogFragment
import com.torrovik.storefront.viewmodels.dialog.ConfirmCancelDialogViewModel

class LoyaltyShopCartValidator(
    private val application: StorefrontApplication,
    private val fragmentManager: FragmentManager,
    private val loyaltyShopValidatedListener: LoyaltyShopCartValidator.OnLoyaltyShopValidatedListener?
) : ConfirmCancelDialogFragment.OnConfirmCancelDialogClickListener {
    interface OnLoyaltyShopValidatedListener {
        fun onValid(shop: Shop)
        fun onActionCancel()
        fun onActionConfirm(shop: Shop)
    }

    var shopThatIsValidated: Shop? = null

    /**
     * Runs on construction. If a dialog with this tag already exists, as after recreation, it is
     * re-pointed at this validator and the shop is read back from its arguments; with no such
     * dialog, both stay unset.
     */
    init {
        val dialogFragment = getDialogFragment(CONFIRM_CANCEL_DIALOG_TAG)
        val confirmCancelDialogFragment = dialogFragment as? ConfirmCancelDialogFragment
        confirmCancelDialogFragment?.apply {
            this.confirmCancelClickListener = this@LoyaltyShopCartValidator
            val arguments = this.arguments
            shopThatIsValidated = arguments?.getParcelable(VALIDATOR_SHOP_KEY)
        }
    }

    private val cartManager: CartManager
        get() = application.cartManager

    fun isShowing(dialogName: String): Boolean {
        val dialogFragment = getDialogFragment(dialogName)
        // Returns true only when a DialogFragment with that tag exists and is not hidden; a
        // missing fragment or one of another type gives false.
        if (dialogFragment?.isHidden == false) {
            return true
        }
        return false
    }

    private fun getDialogFragment(dialogName: String): DialogFragment? {
        val fragment: Fragment? = fragmentManager.findFragmentByTag(dialogName)
        return fragment as? DialogFragment
    }

    fun showConfirmCancelDialog(dialogData: ConfirmCancelDialogViewModel.DialogData) {
        // Any earlier dialog is dismissed first so only one carries the tag. Allowing state loss
        // lets the dismiss go ahead even after state has been saved.
        if (isShowing(CONFIRM_CANCEL_DIALOG_TAG)) {
            getDialogFragment(CONFIRM_CANCEL_DIALOG_TAG)?.dismissAllowingStateLoss()
        }

        val confirmCancelDialogFragment =
            ConfirmCancelDialogFragment(dialogData, this)

        if (shopThatIsValidated != null) {
            confirmCancelDialogFragment.arguments?.putParcelable(VALIDATOR_SHOP_KEY, shopThatIsValidated)
        }

        confirmCancelDialogFragment.show(fragmentManager, CONFIRM_CANCEL_DIALOG_TAG)
    }

    override fun onClickCancel() {
        loyaltyShopValidatedListener?.onActionCancel()
    }

    override fun onClickConfirm() {
        // With no stored shop, the confirm click is dropped and the listener is not called.
        shopThatIsValidated?.let {
            loyaltyShopValidatedListener?.onActionConfirm(it)
        }
    }

    fun showDialogIfLoyaltyShopIsNotValidForCart(shop: Shop) {
        val errorMessage =
            cartManager.getErrorMessageIfRewardCannotBeAddedToCart(shop.shopId, application.resources)
        if (errorMessage != null) {
            // Stored before the dialog is built so showConfirmCancelDialog can put it into the new
            // dialog's arguments.
            shopThatIsValidated = shop
            showConfirmCancelDialog(errorMessage)
        } else {
            loyaltyShopValidatedListener?.onValid(shop)
        }
    }

    companion object {
        const val CONFIRM_CANCEL_DIALOG_TAG = "confirm_cancel_dialog_tag"
        const val VALIDATOR_SHOP_KEY = "validator_shop_key"
    }
}
