/*
 * Base for classes that show and look up dialog fragments by tag through one fragment manager.
 * Subclasses set fragment listeners in an abstract hook that runs at construction.
 */
package com.torrovik.storefront.viewmodels.general

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialogManager(private val fragmentManager: FragmentManager) {

    abstract fun ensureListenersAreSetAtFragments()

    /**
     * Runs during base construction, before subclass property initializers, so overrides must not
     * depend on the subclass's own fields.
     */
    init {
        ensureListenersAreSetAtFragments()
    }

    protected fun isShowing(dialogName: String): Boolean {
        val dialogFragment = getDialogFragment(dialogName)
        // A dialog that is found but hidden counts as not showing.
        if (dialogFragment != null && !dialogFragment.isHidden) {
            return true
        }
        return false
    }

    protected fun getDialogFragment(dialogName: String) =
        fragmentManager.findFragmentByTag(dialogName) as? DialogFragment

    protected fun show(tag: String, newDialogInstance: DialogFragment) {
        newDialogInstance.show(fragmentManager, tag)
    }

    protected fun showAndDismissPrevious(tag: String, newDialogInstance: DialogFragment) {
        if (isShowing(tag)) {
            // dismissAllowingStateLoss does not throw when the manager's state is already saved.
            getDialogFragment(tag)?.dismissAllowingStateLoss()
        }
        show(tag, newDialogInstance)
    }
}
