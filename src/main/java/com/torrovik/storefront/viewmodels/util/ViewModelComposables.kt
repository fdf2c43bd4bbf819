/*
 * Bridges data-binding Observable objects into Compose state. Each extension reads a value once,
 * then registers a property-change callback that rewrites a remembered state, so composables
 * reading it recompose. Both the stored value and the callback are keyed, so a new key drops the
 * old subscription and starts over with a fresh read.
 */
package com.torrovik.storefront.viewmodels.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.databinding.Observable
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.storefront.viewmodels.ItemDetailsViewModel
import com.torrovik.storefront.viewmodels.ItemOrderItemViewModel

@Composable
fun ItemOrderItemViewModel.getProductQuantity(): Int =
    orderItem?.run { observeField(this) { productQuantity } } ?: 0

@Composable
fun ItemDetailsViewModel.getProductQuantity(): Int =
    observeField(orderItem) { orderItem.productQuantity }

@Composable
fun ItemDetailsViewModel.getIsLoyalty(): Boolean =
    observeField(orderItem) { isLoyaltyReward }

// Re-reads the value through the latest function whenever the observable reports a property change.
@Composable
private fun <T> Observable.observeField(key: Any, function: () -> T): T {
    // The initial read happens once per key, and a new key discards the old value.
    val valueState = remember(key) { mutableStateOf(function()) }
    // Lets the callback call the newest lambda from recomposition without restarting the effect.
    val latestFunction by rememberUpdatedState(function)

    DisposableEffect(key) {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Every property change re-reads the value, whatever its propertyId.
                valueState.value = latestFunction()
            }
        }
        this@observeField.addOnPropertyChangedCallback(callback)
        onDispose { this@observeField.removeOnPropertyChangedCallback(callback) }
    }

    return valueState.value
}
