/*
 * Holds the optional delivery-instructions field, which is always valid. In Modify mode it fills
 * the text from the cart's delivery instruction and keeps it in sync with later cart-state
 * emissions. The subscriptions live in a composite that the owner must dispose.
 */
package com.torrovik.storefront.delegates.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.util.extension.disposedBy
import com.torrovik.storefront.viewmodels.address.entry.AddressEntryMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DeliveryInstructionsDelegate(
    private val application: StorefrontApplication
) : TextFieldDelegate, Disposable {

    override val text: MutableLiveData<String?> = MutableLiveData()
    override val error: LiveData<String?> = MutableLiveData()
    private val disposableContainer = CompositeDisposable()

    private val cartManager: CartManager
        get() = application.cartManager

    /**
     * Only a Modify mode subscribes, and each Modify assignment adds another subscription. Results
     * are observed on the main thread, because setting text.value directly is allowed only there.
     * Create and null leave the text untouched.
     */
    var mode: AddressEntryMode? = null
        set(value) {
            when (value) {
                is AddressEntryMode.Modify -> {
                    cartManager.cartState
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            Consumer { cartState -> text.value = cartState.cart.deliveryInstruction },
                            CartStateErrorConsumer
                        )
                        .disposedBy(disposableContainer)
                    // cartState replays the current cart to each new subscriber, so the text is
                    // prefilled at once.
                }
                else -> Unit
            }
            field = value
        }

    override fun isValid(): Boolean = true

    /**
     * Disposing the composite cancels every cart subscription; any later subscription added to it
     * is disposed at once.
     */
    override fun dispose() = disposableContainer.dispose()

    override fun isDisposed() = disposableContainer.isDisposed
}
