/*
 * Draws a full-width white box with spacing48 padding on every side and a square loader inside.
 * The box carries the test tag menu_loading_root.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpSize

import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.theme.SliceTheme

/** Loading placeholder shown while the menu is being fetched. */
internal object MenuLoadingPlaceholder {

    /**
     * The background is applied before the padding, so the white fills the padded area too. The
     * height wraps the content, which makes the box three times spacing48 tall: the loader plus
     * the padding above and below it.
     */
    var content: @Composable (() -> Unit) = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = SliceTheme.colors.surfaceWhite)
                .padding(SliceTheme.dimens.spacing48)
                .testTag("menu_loading_root"),
        ) {
            // The loader is spacing48 on each side. Aligning it to the center matters mainly
            // across the width, because the box already fits the loader closely from top to
            // bottom.
            Loader(
                DpSize(SliceTheme.dimens.spacing48, SliceTheme.dimens.spacing48),
                Modifier.align(Alignment.Center),
            )
        }
    }
}
