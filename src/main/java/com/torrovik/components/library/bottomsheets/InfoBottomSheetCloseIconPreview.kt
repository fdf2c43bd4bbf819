/*
 * Renders a preview of the info bottom sheet content in a top-start Column, with a close icon, a
 * headline, a message and one primary button. Both handlers are singleton Function0 objects whose
 * invoke returns at once, so tapping the icon or the button changes nothing in the preview.
 */
package com.torrovik.components.library.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torrovik.components.library.R
import com.torrovik.components.library.model.ActionIcon

/**
 * Click handler for the close icon; invoke does nothing.
 */
internal object InfoBottomSheetCloseIconPreviewCloseClick : Function0<Unit> {

    override fun invoke() {
        return
    }
}

/**
 * Primary button handler; a no-op like the close handler.
 */
internal object InfoBottomSheetCloseIconPreviewPrimaryClick : Function0<Unit> {

    override fun invoke() {
        return
    }
}

/**
 * Held as a composable lambda value; invoking it emits the Column.
 */
internal val InfoBottomSheetCloseIconPreview: @Composable () -> Unit = {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // InfoBottomSheetDeliveryInfoPreview passes the same arguments.
        InfoBottomSheetContent(
            actionIcon = ActionIcon(
                R.drawable.acl_ic_close,
                "Icon close",
                InfoBottomSheetCloseIconPreviewCloseClick,
            ),
            infoTitle = "Headline",
            message = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Aenean lacinia bibendum nulla sed consectetur.",
            primaryButtonText = "Primary",
            onPrimaryButtonClick = InfoBottomSheetCloseIconPreviewPrimaryClick,
        )
    }
}
