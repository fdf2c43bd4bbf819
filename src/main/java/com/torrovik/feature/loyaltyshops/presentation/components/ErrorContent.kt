/*
 * Composable for the error state; its body emits no UI.
 */
package com.torrovik.feature.loyaltyshops.presentation.components

import androidx.compose.runtime.Composable

@Composable
fun ErrorContent() {
}
