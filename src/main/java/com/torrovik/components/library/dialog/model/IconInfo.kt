/*
 * Pairs the top icon drawable with its string resource description.
 */
package com.torrovik.components.library.dialog.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class IconInfo(
    @DrawableRes val topIcon: Int,
    @StringRes val description: Int,
)
