/*
 * Shows the order screen's overlay dialogs through one FragmentManager and uses fixed tags to find
 * dialogs already on screen. The push and review dialogs are added only when no DialogFragment
 * with their tag exists, but the fee dialog is added on every call. The init block gives the
 * listener back to a push dialog that the same manager restored.
 */
package com.torrovik.storefront.viewmodels.postorder

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.torrovik.storefront.view.FeeInfoDialogFragment
import com.torrovik.storefront.view.ReviewPromptDialogFragment
import com.torrovik.storefront.view.dialog.EnablePushV2DialogFragment

class MyOrderOverlayDialogsManager(
    private val fragmentManager: FragmentManager,
    private val enablePushDialogListener: EnablePushV2DialogFragment.EnablePushV2DialogListener
) {

    init {
        // Re-attach the listener to a push dialog restored by the fragment manager
        (getDialogFragment(DIALOG_PUSH) as? EnablePushV2DialogFragment)?.enablePushDialogListener =
            enablePushDialogListener
    }

    fun showFeeInfoDialog(isDeliveryFee: Boolean, isServiceFee: Boolean) {
        FeeInfoDialogFragment
            .newInstance(isDeliveryFee, isServiceFee)
            .show(fragmentManager, "fee_info_dialog")
    }

    /**
     * A fragment found under the tag that is not a DialogFragment counts as absent, because the
     * cast yields null.
     */
    private fun isDialogPresent(dialogTag: String): Boolean {
        return getDialogFragment(dialogTag) != null
    }

    private fun getDialogFragment(dialogTag: String): DialogFragment? {
        return fragmentManager.findFragmentByTag(dialogTag) as? DialogFragment
    }

    /**
     * The tag check keeps at most one push dialog open at a time.
     */
    fun showEnablePushDialogFragment() {
        if (!isDialogPresent(DIALOG_PUSH)) {
            EnablePushV2DialogFragment.dialogFactory(enablePushDialogListener)
                .show(fragmentManager, DIALOG_PUSH)
        }
    }

    fun showReviewUsDialogFragment() {
        if (!isDialogPresent(DIALOG_REVIEW)) {
            ReviewPromptDialogFragment().show(fragmentManager, DIALOG_REVIEW)
        }
    }

    companion object {
        private const val DIALOG_PUSH: String = "push_dialog"
        private const val DIALOG_REVIEW: String = "review_dialog"
    }
}
