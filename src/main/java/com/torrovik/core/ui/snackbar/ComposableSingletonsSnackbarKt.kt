/*
 * Supplies a composable lambda that renders SnackbarContent with a fixed sample message and
 * checkmark icon.
 */
package com.torrovik.core.ui.snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

import com.torrovik.core.ui.R

object ComposableSingletonsSnackbarKt {
    internal val lambda_1: @Composable () -> Unit = {
        val snackbar = object : SnackbarData {
            override val visuals: SnackbarVisualsWithIcon = SnackbarVisualsWithIcon.fromSnackbarUI(
                SnackbarUI(
                    message = "100 points used.",
                    iconRes = R.drawable.ic_checkmark,
                ),
            )

            override fun dismiss() = Unit

            override fun performAction() = Unit
        }
        SnackbarContent(
            snackbarData = snackbar,
        )
    }
}
