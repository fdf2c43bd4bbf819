/*
 * Reads a card's expiry month and year, and exposes the field they are entered in.
 */
package com.torrovik.storefront.view.payment

import com.google.android.material.textfield.TextInputEditText

interface CardFormExpiryDateBinding {
    val month: Int

    val year: Int

    val editText: TextInputEditText
}
