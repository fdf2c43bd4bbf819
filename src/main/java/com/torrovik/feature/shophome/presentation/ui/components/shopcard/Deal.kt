/*
 * Models a shop promotion whose cases resolve their labels from string resources through a
 * composable getter, so the text can be read only during composition.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.torrovik.feature.shophome.presentation.R

sealed interface Deal {

    @get:Composable
    val displayString: String

    /**
     * Percentage and shop name go into the formatted resource as text, percentage first.
     */
    data class PercentageOff(
        val shopName: String,
        val percentage: String,
    ) : Deal {
        override val displayString: String
            @Composable
            get() = stringResource(id = R.string.get_off_on_slice, percentage, shopName)
    }

    data object FreeDelivery : Deal {
        override val displayString: String
            @Composable
            get() = stringResource(R.string.free_delivery)
    }
}
