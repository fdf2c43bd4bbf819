/*
 * Runs a callback whenever the cart's delivery address or shipping type differs from the last pair
 * it recorded. Construction snapshots both values from the cart manager and subscribes to its two
 * streams, with the subscriptions added to the caller's composite disposable. Each emission
 * carries only one of the two values, so the comparison fills the other from the cart manager's
 * current state. The recorded pair is updated before the callback runs.
 */
package com.torrovik.storefront.viewmodels.util

import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.managers.CartManager
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.disposables.CompositeDisposable

class OrderOptionsChangeListener(
    private val cartManager: CartManager,
    private val disposableContainer: CompositeDisposable,
    var actionOnChange: () -> Unit
) {

    /**
     * Starting snapshot taken at construction, so a stream's first emission only triggers the
     * callback if it differs from this value.
     */
    var savedAddress: Address? = cartManager.getAddress()
    var savedShippingType: ShippingType = cartManager.shippingType

    init {
        setUpObservers()
    }

    private fun setUpObservers() {
        cartManager.getAddressFlowable()
            .subscribe({
                refreshIfOrderOptionsAreChanged(address = it)
            }, {
                Logger.log {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Address change observer onError, ${it?.message}")
                }
            })
            .disposedBy(disposableContainer)
        cartManager.getShippingTypeFlowable()
            .subscribe({
                refreshIfOrderOptionsAreChanged(shippingType = it)
            }, {
                Logger.log {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Address change observer onError, ${it?.message}")
                }
            })
            .disposedBy(disposableContainer)
    }

    /**
     * A null argument means "use the cart's current value", so a call with no arguments compares
     * the recorded pair against the cart's live state. It returns true and records the new pair on
     * any difference. Addresses are compared with equals and shipping types by reference.
     */
    private fun checkIfOrderOptionsAreChanged(address: Address?, shippingType: ShippingType?): Boolean {
        val newAddress = address ?: cartManager.getAddress()
        val newShippingType = shippingType ?: cartManager.shippingType
        return if (savedAddress == newAddress && savedShippingType === newShippingType) {
            false
        } else {
            savedAddress = newAddress
            savedShippingType = newShippingType
            true
        }
    }

    /**
     * Public so callers can force a check; both defaults are null, so the cart's current values
     * are used.
     */
    fun refreshIfOrderOptionsAreChanged(address: Address? = null, shippingType: ShippingType? = null) {
        if (checkIfOrderOptionsAreChanged(address, shippingType)) {
            actionOnChange()
        }
    }
}
