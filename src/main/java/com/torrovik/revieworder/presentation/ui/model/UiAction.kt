/*
 * Sealed set of screen actions; back press is its single case.
 */
package com.torrovik.revieworder.presentation.ui.model

sealed interface UiAction {
    data object OnBackPress : UiAction
}
