/*
 * Draws a divider with a full-width secondary "back to top" text button below it, and hands each
 * tap to the caller's callback. The whole column is padded clear of the system navigation bar. A
 * preview shows it inside the feature theme.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.common.DefaultDivider
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

/**
 * Holds no state of its own, so acting on the tap, such as scrolling the menu back up, is left
 * entirely to onBackToTopButtonClick.
 */
@Composable
fun BackToTopButton(
    onBackToTopButtonClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.navigationBarsPadding()
    ) {
        DefaultDivider()
        // Fills the width, then insets the button by spacing24 on each side and spacing8 above and
        // below.
        SliceTextButton(
            text = stringResource(id = R.string.button_back_to_top),
            state = ButtonState.Default,
            style = ButtonStyle.Secondary,
            size = ButtonSize.Small,
            onClick = { onBackToTopButtonClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = SliceTheme.dimens.spacing24,
                    vertical = SliceTheme.dimens.spacing8
                )
        )
    }
}

@Preview
@Composable
private fun BackToTopButtonPreview() {
    // The click lambda does nothing, so the preview only shows the layout.
    ShopFeatureTheme {
        BackToTopButton(
            onBackToTopButtonClick = {},
        )
    }
}
