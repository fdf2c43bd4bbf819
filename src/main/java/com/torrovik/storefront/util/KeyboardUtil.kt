/*
 * Hides or shows the soft keyboard through the system InputMethodManager, using either the
 * activity's focused view or a given view, and clears focus after hiding.
 */
package com.torrovik.storefront.util

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With no focused view, there is no window token to hide from, so nothing happens.
        val currentFocus = activity.currentFocus ?: return

        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(currentFocus.windowToken, 0)

        activity.currentFocus?.clearFocus()
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)

        view.clearFocus()
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        // Focus is requested first, because the input method shows only for the view that has
        // focus.
        view.requestFocus()
        val inputMethodManager =
            view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.showSoftInput(view, 0)
    }
}
