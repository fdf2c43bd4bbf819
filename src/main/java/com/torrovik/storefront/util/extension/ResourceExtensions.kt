/*
 * Android display helpers that resolve a theme attribute to a color and scale numbers by the
 * system display density.
 */
package com.torrovik.storefront.util.extension

import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.getAttributeColor(attributeId: Int, typedValue: TypedValue = TypedValue()): Int {
    theme.resolveAttribute(attributeId, typedValue, true)
    // Only the attribute's resourceId is passed to getColor, so the attribute must point to a
    // color resource.
    return ContextCompat.getColor(this, typedValue.resourceId)
}

/**
 * This uses the system density rather than the activity's density, and truncates the result, so 10
 * at density 2.75 gives 27.
 */
val Int.toDp
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Float.toDp
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
