/*
 * Shows the order screen's overlay dialogs through one FragmentManager and tracks them by tag. The
 * push and review dialogs are shown only when no fragment with their tag is present, which
 * prevents duplicates. On construction, a push dialog the manager already holds gets the current
 * listener attached again. The fee info dialog uses its own tag and is shown without that check.
 */
package com.torrovik.storefront.viewmodels

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torrovik.storefront.view.FeeInfoDialogFragment
import com.torrovik.storefront.view.ReviewPromptDialogFragment
import com.torrovik.storefront.view.dialog.EnablePushV2DialogFragment

class MyOrderOverlayDialogsManager constructor(
    private val fragmentManager: FragmentManager,
    private val enablePushDialogListener: EnablePushV2DialogFragment.EnablePushV2DialogListener
) {

    companion object {
        private const val DIALOG_PUSH = "push_dialog"
        private const val DIALOG_REVIEW = "review_dialog"
    }

    /**
     * A push dialog found under its tag here was not created by this instance, so it is given the
     * listener passed in now.
     */
    init {
        val dialogFragment = getDialogFragment(DIALOG_PUSH) as? EnablePushV2DialogFragment
        dialogFragment?.enablePushDialogListener = enablePushDialogListener
    }

    fun showFeeInfoDialog(showPlatformFeeMessage: Boolean, showGratuityToTipSliceMessage: Boolean) {
        val feeInfoDialogFragment =
            FeeInfoDialogFragment.newInstance(showPlatformFeeMessage, showGratuityToTipSliceMessage)
        feeInfoDialogFragment.show(fragmentManager, "fee_info_dialog")
    }

    private fun isDialogPresent(dialogTag: String?) = getDialogFragment(dialogTag) != null

    /**
     * Returns null both when no fragment has the tag and when the tagged fragment is not a
     * DialogFragment.
     */
    private fun getDialogFragment(dialogTag: String?) =
        fragmentManager.findFragmentByTag(dialogTag) as? DialogFragment

    fun showEnablePushDialogFragment() {
        // Tag lookup keeps a second push dialog from stacking while one is already added.
        if (!isDialogPresent(DIALOG_PUSH)) {
            val enablePushDialog = EnablePushV2DialogFragment.dialogFactory(enablePushDialogListener)
            enablePushDialog.show(fragmentManager, DIALOG_PUSH)
        }
    }

    fun showReviewUsDialogFragment() {
        // Same guard as the push dialog, keyed on the review tag.
        if (!isDialogPresent(DIALOG_REVIEW)) {
            val reviewDialogFragment = ReviewPromptDialogFragment()
            reviewDialogFragment.show(fragmentManager, DIALOG_REVIEW)
        }
    }
}
