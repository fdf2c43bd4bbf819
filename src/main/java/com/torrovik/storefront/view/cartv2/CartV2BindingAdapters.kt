/*
 * Binds the cartItemSelections layout attribute, so a TextView shows its description only when the
 * text is non-blank.
 */
package com.torrovik.storefront.view.cartv2

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

object CartV2BindingAdapters {

    @JvmStatic
    @BindingAdapter("cartItemSelections")
    fun setCartItemSelections(textView: TextView, description: String?) {
        if (description.isNullOrBlank()) {
            textView.visibility = View.GONE
            return
        }

        // Visibility is reset on each binding because an earlier blank value may have left the
        // view GONE.
        textView.visibility = View.VISIBLE
        textView.text = description
    }
}
