/*
 * Holds a fee as either a money amount or a percentage and turns it into display text during
 * composition.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.torrovik.feature.shophome.presentation.R

import java.math.BigDecimal

sealed class FeeUIModel(
    open val value: BigDecimal?,
) {

    val stringValue: String
        @Composable
        get() {
            // A null value returns the undefined placeholder for either subtype, so Money.None
            // always shows it.
            val fee = value ?: return stringResource(id = R.string.undefined_value)

            // Both branches pass fee.format() into a resource; only the chosen resource differs by
            // subtype.
            return when (this) {
                is Money -> stringResource(
                    id = R.string.money_formatted,
                    fee.format(),
                )
                is Percentage ->
                    stringResource(
                        id = R.string.percentage_formatted,
                        fee.format(),
                    )
            }
        }

    data class Money(override val value: BigDecimal?) : FeeUIModel(value) {
        companion object {
            val None = Money(null)
        }
    }

    data class Percentage(override val value: BigDecimal?) : FeeUIModel(value)
}
