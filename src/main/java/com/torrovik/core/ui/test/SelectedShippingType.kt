package com.torrovik.core.ui.test

import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * Semantics key exposing the chosen shipping type, by name, for UI test assertions.
 */
val SelectedShippingType = SemanticsPropertyKey<String>("SelectedShippingType")
