/*
 * Contract for the cart button's state holder: a state stream to observe, a start call, a click
 * handler and a supplier of the current screen location used in click events.
 */
package com.torrovik.core.ui.cart

import android.content.Context
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.cart.CartButtonState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface CartButtonDelegate {
    val cartButtonState: StateFlow<CartButtonState>
    fun init(coroutineScope: CoroutineScope)
    fun onCartButtonClick(context: Context)
    fun setApplicationLocationHandler(applicationLocationHandler: () -> ApplicationLocation)
}
