/*
 * Holds the two anchor states of the snackbar swipe; settling on Bottom dismisses it.
 */
package com.torrovik.components.library.snackbar

enum class SnackbarSwipeState {
    Initial,
    Bottom,
}
