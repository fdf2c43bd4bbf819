/*
 * Turns a missing-items cart error into one line per item, each from the missing_item_message
 * template, joined by newlines.
 */
package com.torrovik.storefront.util.extension

import android.content.Context
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.storefront.R

fun CartCalculator.CalculatorState.Error.MissingItems.buildMessage(context: Context): String {
    return items.joinToString(separator = "\n") { context.getString(R.string.missing_item_message, it) }
}
