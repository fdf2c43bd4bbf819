/*
 * Data binding adapters that let layouts bind margin attributes to a Float; each one truncates the
 * value to whole pixels and edits the view's existing margin params through updateMargins.
 */
package com.torrovik.storefront.util

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

object MarginBindingAdapters {

    @BindingAdapter("android:layout_margin")
    @JvmStatic
    fun setMargin(view: View, margin: Float) {
        // toInt truncates, so 12.7 sets a 12-pixel margin on all four sides.
        updateMargins(view) { it.setMargins(margin.toInt(), margin.toInt(), margin.toInt(), margin.toInt()) }
    }

    @BindingAdapter("android:layout_marginTop")
    @JvmStatic
    fun setMarginTop(view: View, margin: Float) {
        updateMargins(view) { it.topMargin = margin.toInt() }
    }

    @BindingAdapter("android:layout_marginBottom")
    @JvmStatic
    fun setMarginBottom(view: View, margin: Float) {
        updateMargins(view) { it.bottomMargin = margin.toInt() }
    }

    @BindingAdapter("android:layout_marginStart")
    @JvmStatic
    fun setMarginStart(view: View, margin: Float) {
        updateMargins(view) { it.marginStart = margin.toInt() }
    }

    @BindingAdapter("android:layout_marginEnd")
    @JvmStatic
    fun setMarginEnd(view: View, margin: Float) {
        updateMargins(view) { it.marginEnd = margin.toInt() }
    }

    private fun updateMargins(view: View, update: (ViewGroup.MarginLayoutParams) -> Unit) {
        // A view whose params are null or have no margins is left unchanged.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        update(params)
        // Reassigning the params makes the view apply the new margins.
        view.layoutParams = params
    }
}
