/*
 * Holds checkbox settings with defaults: unchecked, enabled, non-inverse, standard drawables, no
 * callback.
 */
package com.torrovik.components.library.formelements.selector

import androidx.compose.runtime.Composable
import com.torrovik.components.library.R

data class CheckBoxConfig(
    val isChecked: Boolean = false,
    val isEnabled: Boolean = true,
    val isInverse: Boolean = false,
    val checkBoxFieldDrawables: SelectorFieldDrawables = SelectorFieldDrawables(
        R.drawable.acl_ic_checkbox_checked, R.drawable.acl_ic_checkbox_unchecked
    ),
    val selectorFieldColors: @Composable () -> SelectorFieldColors =
        { if (isInverse) SelectorFieldDefaults.inverseColors() else SelectorFieldDefaults.defaultColors() },
    val onItemChecked: ((Boolean) -> Unit)? = null
)
