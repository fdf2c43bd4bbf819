/*
 * Header data for order tracking: a styled title, optional texts, and a tooltip flag that defaults
 * to hidden.
 */
package com.torrovik.storefront.factories.tracking.models

import android.text.Spanned

class OrderTrackingHeader(
    val title: Spanned,
    val description: String?,
    val etaCaption: String?,
    val etaTooltipVisibility: Boolean = false
)
