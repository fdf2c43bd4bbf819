/*
 * Models the two kinds of shop service rows. Each row holds a subtitle string resource and builds
 * its title in composition through a composable getter. ServiceFee joins its fees with a localized
 * separator. ServiceTime formats a min–max ETA. Both fall back to the undefined-value string when
 * data is missing.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.torrovik.feature.shophome.presentation.R

sealed class ServicesData(open val subtitleRes: Int) {

    data class ServiceFee(
        @StringRes override val subtitleRes: Int,
        val fees: List<FeeUIModel>,
        val showInfoIcon: Boolean = false,
    ) : ServicesData(subtitleRes) {

        override val title: String
            @Composable
            get() {
                val separator = stringResource(id = R.string.fees_separator)

                // An empty fee list shows the placeholder instead of an empty title. Two fees give
                // their stringValue texts joined by the separator.
                return if (fees.isEmpty()) {
                    stringResource(id = R.string.undefined_value)
                } else {
                    fees.map {
                        it.stringValue
                    }.joinToString(separator = separator)
                }
            }
    }

    data class ServiceTime(
        @StringRes override val subtitleRes: Int,
        val min: Int?,
        val max: Int?,
    ) : ServicesData(subtitleRes) {

        override val title: String
            @Composable
            get() {
                // Both bounds are needed; with min 10 and max 20, both go into eta_formatted, and
                // if either is null the placeholder is shown.
                return if (min != null && max != null) {
                    stringResource(id = R.string.eta_formatted, min, max)
                } else {
                    stringResource(id = R.string.undefined_value)
                }
            }
    }

    /**
     * Because the getter is composable, title can only be read during composition.
     */
    abstract val title: String
        @Composable get
}
