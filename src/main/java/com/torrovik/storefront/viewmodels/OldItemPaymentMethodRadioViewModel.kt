/*
 * Binds one payment method as a radio row. Selection state is not kept here: it is read from and
 * written through the shared OldSelectablePaymentMethodsViewModel, so all rows report against the
 * same selection.
 */
package com.torrovik.storefront.viewmodels

import android.view.View

import androidx.databinding.BaseObservable

import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.storefront.R

class OldItemPaymentMethodRadioViewModel(
    private var paymentMethod: PaymentMethod,
    private var paymentMethodsViewModel: OldSelectablePaymentMethodsViewModel
) : BaseObservable() {

    val id: String
        get() = paymentMethod.id

    val title: String
        get() = paymentMethod.toString()

    /**
     * This is computed on every read, and nothing here calls notifyChange.
     */
    val selected: Boolean
        get() = paymentMethodsViewModel.isPaymentMethodSelected(paymentMethod)

    /**
     * These are the text appearances for the selected and unselected states.
     */
    val paymentMethodSelectedStyleResId: Int = R.style.Slice_TextAppearance_Body2

    val paymentMethodUnselectedStyleResId: Int = R.style.Slice_TextAppearance_Body1

    fun onClickPaymentMethod(view: View) {
        paymentMethodsViewModel.selectPaymentMethod(paymentMethod)
    }
}
