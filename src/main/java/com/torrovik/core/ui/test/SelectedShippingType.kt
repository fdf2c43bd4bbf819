package com.torrovik.core.ui.test

import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * Semantics key exposing the chosen ShippingMethod for UI test assertions.
 */
val SelectedShippingType = SemanticsPropertyKey<ShippingMethod>("SelectedShippingType")
