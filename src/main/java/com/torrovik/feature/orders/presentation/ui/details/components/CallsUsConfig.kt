/*
 * Either Hidden, or Shown with a callback. Shown is not a data class, so its instances compare by
 * identity.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

sealed interface CallsUsConfig {
    data object Hidden: CallsUsConfig
    class Shown(val callback: () -> Unit): CallsUsConfig
}
