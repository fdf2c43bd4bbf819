/*
 * Shows a saved payment method by its toString text and asks the payment methods view model to
 * delete it; setPaymentMethod swaps the shown method and notifies bindings.
 */
package com.torrovik.storefront.viewmodels

import android.view.View

import androidx.databinding.BaseObservable

import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod

class ItemPaymentMethodViewModel(
    private var paymentMethod: PaymentMethod,
    private var paymentMethodsViewModel: PaymentMethodsViewModel
) : BaseObservable() {
    val title: String
        get() = paymentMethod.toString()

    fun setPaymentMethod(paymentMethod: PaymentMethod) {
        this.paymentMethod = paymentMethod
        notifyChange()
    }

    fun onClickDeletePaymentMethod(view: View) {
        // Methods that are not credit methods return without deleting.
        paymentMethodsViewModel.deleteCreditPaymentMethod(paymentMethod as? CreditPaymentMethod ?: return)
    }
}
