/*
 * Holds the composable lambda that ModalBottomSheet renders as the sheet's body.
 */
package com.torrovik.components.library.bottomsheets

import androidx.compose.runtime.Composable

data class BottomSheetContent(
    val sheetContent: @Composable () -> Unit
)
