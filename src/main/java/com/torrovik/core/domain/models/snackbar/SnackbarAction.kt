/*
 * Deprecated sealed set of exactly two singleton actions: OnClick and OnHide.
 */
package com.torrovik.core.domain.models.snackbar

@Deprecated("Deprecated")
sealed class SnackbarAction {
    object OnClick : SnackbarAction()
    object OnHide : SnackbarAction()
}
