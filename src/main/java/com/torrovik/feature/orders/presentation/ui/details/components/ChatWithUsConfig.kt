/*
 * Either a shown state carrying a click callback, or a hidden hidden-less state object.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

sealed interface ChatWithUsConfig {
    class Shown(val callback: () -> Unit) : ChatWithUsConfig
    data object Hidden : ChatWithUsConfig
}
