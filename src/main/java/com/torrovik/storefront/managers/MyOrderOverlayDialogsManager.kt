/*
 * Shows the order screen's overlay dialogs (a push-enable dialog, a push-enable modal and a review
 * prompt) through one FragmentManager, giving each its own fixed tag. On construction it looks up
 * dialogs already held under those tags and attaches the given listeners, so existing dialogs
 * report to this manager's listeners. Each show method searches for its tag and builds and shows a
 * new dialog only when none is found.
 */
package com.torrovik.storefront.managers

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torrovik.storefront.view.ReviewPromptDialogFragment
import com.torrovik.storefront.view.dialog.EnablePushModalFragment
import com.torrovik.storefront.view.dialog.EnablePushV2DialogFragment

class MyOrderOverlayDialogsManager(
    private val fragmentManager: FragmentManager,
    private val enablePushDialogListener: EnablePushV2DialogFragment.EnablePushV2DialogListener,
    private val enablePushModalListener: EnablePushModalFragment.EnablePushModalListener
) {

    init {
        (getDialogFragment(DIALOG_PUSH) as? EnablePushV2DialogFragment)
            ?.enablePushDialogListener = enablePushDialogListener

        (getDialogFragment(MODAL_PUSH) as? EnablePushModalFragment)
            ?.setListener(enablePushModalListener)
    }

    /**
     * A fragment found under the tag that is not a DialogFragment counts as absent.
     */
    private fun isDialogPresent(tag: String) = getDialogFragment(tag) != null

    private fun getDialogFragment(tag: String): DialogFragment? {
        return fragmentManager.findFragmentByTag(tag) as? DialogFragment
    }

    fun showEnablePushModalFragment() {
        if (!isDialogPresent(MODAL_PUSH)) {
            val dialog = EnablePushModalFragment.dialogFactory(enablePushModalListener)
            dialog.show(fragmentManager, MODAL_PUSH)
        }
    }

    fun showEnablePushDialogFragment() {
        if (!isDialogPresent(DIALOG_PUSH)) {
            val dialog = EnablePushV2DialogFragment.Companion.dialogFactory(enablePushDialogListener)
            dialog.show(fragmentManager, DIALOG_PUSH)
        }
    }

    /**
     * The review prompt is created without a listener, so init has nothing to reattach for it.
     */
    fun showReviewUsDialogFragment() {
        if (!isDialogPresent(DIALOG_REVIEW)) {
            val dialog = ReviewPromptDialogFragment()
            dialog.show(fragmentManager, DIALOG_REVIEW)
        }

    }

    companion object {
        /**
         * These tags must stay distinct, since both the show methods and init find existing
         * dialogs by them.
         */
        private const val DIALOG_PUSH = "push_dialog"
        private const val DIALOG_REVIEW = "review_dialog"
        private const val MODAL_PUSH = "push_modal"
    }
}
