/*
 * Renders a preview of the info bottom sheet content with both a primary and a secondary button,
 * laid out in a top-start Column. Each button gets its own singleton Function0 whose invoke
 * returns at once, so clicking either button leaves the preview unchanged.
 */
package com.torrovik.components.library.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Primary button handler; does nothing.
 */
internal object InfoBottomSheetTwoButtonsPreviewPrimaryClick : Function0<Unit> {

    override fun invoke() {
        return
    }
}

/**
 * Secondary button handler; also a no-op.
 */
internal object InfoBottomSheetTwoButtonsPreviewSecondaryClick : Function0<Unit> {

    override fun invoke() {
        return
    }
}

/**
 * Held as a composable lambda value; invoking it emits the Column.
 */
internal val InfoBottomSheetTwoButtonsPreview: @Composable () -> Unit = {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // No actionIcon is passed, unlike the close icon and delivery info previews; a secondary
        // title and handler are added instead.
        InfoBottomSheetContent(
            infoTitle = "Headline",
            message = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Aenean lacinia bibendum nulla sed consectetur.",
            primaryButtonText = "Primary",
            onPrimaryButtonClick = InfoBottomSheetTwoButtonsPreviewPrimaryClick,
            secondaryButtonText = "Secondary",
            onSecondaryButtonClick = InfoBottomSheetTwoButtonsPreviewSecondaryClick,
        )
    }
}
