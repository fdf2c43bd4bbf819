/*
 * Holds the drawable resource ids for the checked and unchecked states.
 */
package com.torrovik.components.library.formelements.selector

import androidx.annotation.DrawableRes

data class SelectorFieldDrawables(
    @DrawableRes val iconSelected: Int,
    @DrawableRes val iconUnselected: Int,
)
