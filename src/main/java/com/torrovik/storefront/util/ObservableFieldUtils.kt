/*
 * Bridges a data-binding ObservableField into Compose. The returned State starts at the field's
 * current value and is kept up to date by a property-changed callback while the call stays in
 * composition.
 */
package com.torrovik.storefront.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.databinding.Observable

@Composable
@Suppress("UNCHECKED_CAST")
fun <T : Any> ObservableField<T>.observeAsState(): State<T> = remember { mutableStateOf(this.get()) }
    .apply {
        // Keyed to the remembered state, so the callback is registered once and removed on
        // dispose, leaving no listener on the field.
        DisposableEffect(key1 = this) {
            val callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (sender as? ObservableField<T>)?.get()?.let { newValue ->
                        value = newValue
                    }
                }
            }
            this@observeAsState.addOnPropertyChangedCallback(callback)
            onDispose {
                this@observeAsState.removeOnPropertyChangedCallback(callback)
            }
        }
    }
