/*
 * Declares something that can report the price of its currently selected type.
 */
package com.torrovik.storefront.view

import java.math.BigDecimal

interface SelectedTypePriceHolder {

    fun getSelectedTypePrice(): BigDecimal
}
