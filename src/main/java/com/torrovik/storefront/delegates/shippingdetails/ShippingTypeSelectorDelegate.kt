/*
 * Holds the shipping type chosen for the cart and exposes it both as a BehaviorSubject and as a
 * LiveData flag saying whether the type is delivery. On construction it reads the first cart
 * state, keeps that cart's shipping type as the baseline and emits it. setShippingType updates
 * both outputs, and hasShippingTypeChanged compares the latest emitted type with the baseline.
 */
package com.torrovik.storefront.delegates.shippingdetails

import androidx.lifecycle.MutableLiveData
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CartManager
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class ShippingTypeSelectorDelegate constructor(
    private val application: StorefrontApplication,
) : Disposable {

    private val cartManager: CartManager
        get() = application.cartManager

    val shippingTypeSubject: BehaviorSubject<ShippingType> = BehaviorSubject.create()
    val shippingTypeObservable: Observable<ShippingType>
        get() = shippingTypeSubject

    /**
     * Baseline set from the first cart state in init; later calls to setShippingType leave it
     * unchanged.
     */
    var currentShippingType: ShippingType? = null
    val shippingType: ShippingType?
        get() = shippingTypeSubject.value

    val isShippingTypeDelivery = MutableLiveData<Boolean>()

    val textColorCheckedTextViewChecked = R.style.Slice_TextAppearance_CheckedTextView_Checked_Redesign
    val textColorCheckedTextViewUnchecked = R.style.Slice_TextAppearance_CheckedTextView_Unchecked_Redesign

    private val disposableContainer = CompositeDisposable()

    init {
        cartManager
            .cartState
            .observeOn(AndroidSchedulers.mainThread())
            .firstOrError()
            .onErrorReturnItem(CartState())
            .subscribe(
                {
                    currentShippingType = it.cart.shippingType
                    setShippingType(it.cart.shippingType)
                },
                { throwable ->
                    Logger.log {
                        level = Level.ERROR
                        message = "Error retrieving cart state"
                        this.throwable = throwable
                    }
                }
            ).disposedBy(disposableContainer)
    }

    override fun dispose() {
        disposableContainer.dispose()
    }

    override fun isDisposed(): Boolean =
        disposableContainer.isDisposed

    fun setShippingType(shippingType: ShippingType) {
        // postValue hands the value to the main thread later, so LiveData observers can see it
        // after subject subscribers have already received the new type.
        isShippingTypeDelivery.postValue(shippingType == ShippingType.DELIVERY)
        shippingTypeSubject.onNext(shippingType)
    }

    fun hasShippingTypeChanged(): Boolean {
        // Compares by identity with !== and returns false until a type has been emitted.
        return shippingType != null && currentShippingType !== shippingType
    }
}
