/*
 * Adds a drawable id to Material SnackbarVisuals and delegates every other property to the wrapped
 * instance, so the host treats it as ordinary visuals. SnackbarContent detects this type by a cast
 * to draw the icon.
 */
package com.torrovik.core.ui.snackbar

import androidx.annotation.DrawableRes
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

data class SnackbarVisualsWithIcon(
    @DrawableRes
    val iconRes: Int,
    val snackbarVisuals: SnackbarVisuals
) : SnackbarVisuals by snackbarVisuals {

    companion object {
        /**
         * Every snackbar built here is short, with no action and no dismiss button.
         */
        fun fromSnackbarUI(snackbarUI: SnackbarUI): SnackbarVisualsWithIcon {
            return SnackbarVisualsWithIcon(
                iconRes = snackbarUI.iconRes,
                snackbarVisuals = object : SnackbarVisuals {
                    override val actionLabel: String? = null
                    override val duration: SnackbarDuration = SnackbarDuration.Short
                    override val message: String = snackbarUI.message
                    override val withDismissAction: Boolean = false
                }
            )
        }
    }
}
