package com.torrovik.storefront.util.binding

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter("imageOrGone")
fun ImageView.imageOrGone(@DrawableRes resId: Int?) {
    // A null id hides the view; a non-null id sets the image and shows it again.
    resId?.run {
        setImageResource(this)
        visibility = View.VISIBLE
    } ?: run {
        visibility = View.GONE
    }
}
