/*
 * Chooses the leading visual passed to SliceSnackbarContent: undefined, an image with optional
 * placeholder and error drawables, or an icon badge with colors.
 */
package com.torrovik.components.library.snackbar

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

sealed class SnackbarType {
    object NotDefined : SnackbarType()
    class SnackbarImage(val leadingImage: Any, val placeholderDrawableRes: Int? = null, val errorDrawableRes: Int? = null) : SnackbarType()
    class SnackbarBadge(@DrawableRes val leadingIcon: Int, val iconBackgroundColor: Color, val iconTint: Color) : SnackbarType()
}
