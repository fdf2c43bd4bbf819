/*
 * Renders prices as text: the magnitude is rounded half-up to two decimals, and any minus sign
 * goes before the dollar symbol.
 */
package com.torrovik.feature.shopmenuv2.presentation

import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.feature.shopmenuv2.domain.model.toBigDecimal
import java.math.RoundingMode

fun PriceCents.asPlainAbsAmount(): String =
    toBigDecimal()
        .abs()
        .setScale(2, RoundingMode.HALF_UP)
        .toPlainString()

/**
 * Zero takes the unsigned branch.
 */
fun PriceCents.asPriceLabel(): String =
    if (value < 0) {
        "-$" + asPlainAbsAmount()
    } else {
        "$" + asPlainAbsAmount()
    }
