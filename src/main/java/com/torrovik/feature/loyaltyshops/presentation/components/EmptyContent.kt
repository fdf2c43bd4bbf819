/*
 * Composable for the empty-shop state; its body emits no UI.
 */
package com.torrovik.feature.loyaltyshops.presentation.components

import androidx.compose.runtime.Composable

@Composable
fun EmptyContent() {
}
