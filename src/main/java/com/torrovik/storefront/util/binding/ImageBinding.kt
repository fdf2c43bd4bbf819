package com.torrovik.storefront.util.binding

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter("imageOrGone")
fun ImageView.imageOrGone(@DrawableRes resId: Int?) {
    // A null id hides the view, but a non-null id never makes it visible again.
    resId?.run(::setImageResource) ?: run {
        visibility = View.GONE
    }
}
