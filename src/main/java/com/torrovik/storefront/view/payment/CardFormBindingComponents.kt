/*
 * Holds what a card form screen works with after binding: the parent binding, the card text
 * fields, the expiry reader and the UI handler.
 */
package com.torrovik.storefront.view.payment

import androidx.databinding.ViewDataBinding

import com.google.android.material.textfield.TextInputEditText

data class CardFormBindingComponents(
    val parent: ViewDataBinding,
    val cardNumberEditText: TextInputEditText,
    val zipCodeEditText: TextInputEditText,
    val cvcEditText: TextInputEditText,
    val expiryDate: CardFormExpiryDateBinding,
    val uiHandler: CardFormUIHandler,
)
