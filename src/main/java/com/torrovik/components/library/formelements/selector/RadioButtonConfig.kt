/*
 * Holds one radio button's flags, icons, color provider and selection callback as immutable data.
 */
package com.torrovik.components.library.formelements.selector

import androidx.compose.runtime.Composable

import com.torrovik.components.library.R

/**
 * By default the button is unselected, enabled and not inverse, and it has no callback.
 */
data class RadioButtonConfig(
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    val isInverse: Boolean = false,

    val radioButtonFieldDrawables: SelectorFieldDrawables = SelectorFieldDrawables(
        iconSelected = R.drawable.acl_ic_radiobox_selected,
        iconUnselected = R.drawable.acl_ic_radiobox_unselected,
    ),

    val selectorFieldColors: @Composable () -> SelectorFieldColors = {
        if (isInverse) {
            // The lambda captures the constructor's isInverse, so a copy that changes only
            // isInverse keeps the earlier palette.
            SelectorFieldDefaults.inverseColors()
        } else {
            SelectorFieldDefaults.defaultColors()
        }
    },

    val onItemSelected: ((isSelected: Boolean) -> Unit)? = null
)
