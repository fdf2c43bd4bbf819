/*
 * Sealed subgroup of OrderDetailsAction; its subclasses must share this package and module.
 */
package com.torrovik.feature.orders.presentation.ui.details

sealed class OrderDetailsObservableAction : OrderDetailsAction()
