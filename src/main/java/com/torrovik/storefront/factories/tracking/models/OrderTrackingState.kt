/*
 * Immutable snapshot of an order tracking view: a styled state title, optional ETA texts and the
 * progress steps to list.
 */
package com.torrovik.storefront.factories.tracking.models

import android.text.Spanned
import androidx.annotation.StyleRes
import com.torrovik.storefront.R

data class OrderTrackingState(
    val stateTitle: Spanned,
    val etaTitle: String?,
    val etaCaption: String?,
    val items: List<ProgressItem>,
    @StyleRes val stateTitleStyleRes: Int = R.style.Slice_TextAppearance_Headline_16
)
