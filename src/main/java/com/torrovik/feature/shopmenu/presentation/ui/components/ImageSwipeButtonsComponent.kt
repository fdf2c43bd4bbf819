/*
 * Draws a row of two small floating-overlay icon buttons for stepping to the previous or next
 * photo, with the left arrow wired to onLeftIconClick and the right arrow to onRightButtonClick.
 * Each content description comes from a string resource, and both buttons go through one private
 * helper, so their style and size stay identical. The preview shows the row in the app theme with
 * no-op callbacks.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.buttons.iconbutton.IconButtonSize
import com.torrovik.components.library.buttons.iconbutton.IconButtonStyle
import com.torrovik.components.library.buttons.iconbutton.SliceIconButton
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.presentation.R

@Composable
fun ImageSwipeButtons(
    onLeftIconClick: () -> Unit,
    onRightButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is extended with spacing24 horizontal and spacing8 vertical theme
    // padding, so the buttons sit inset from the bounds the caller gives.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier.padding(
            horizontal = SliceTheme.dimens.spacing24,
            vertical = SliceTheme.dimens.spacing8
        )
    ) {
        ImageSwipeIconButton(
            icon = R.drawable.acl_ic_arrow_left_24,
            contentDescription = stringResource(R.string.description_previous_photo_button),
            onClick = onLeftIconClick
        )
        // The weighted spacer takes all leftover width, pushing the two buttons to opposite edges
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        ImageSwipeIconButton(
            icon = R.drawable.acl_ic_arrow_right_24,
            contentDescription = stringResource(R.string.description_next_photo_button),
            onClick = onRightButtonClick
        )
    }
}

@Composable
private fun ImageSwipeIconButton(
    @DrawableRes icon: Int,
    contentDescription: String,
    onClick: () -> Unit
) {
    // enabled is fixed to true, so both buttons accept clicks whatever the carousel's position.
    SliceIconButton(
        icon = icon,
        contentDescription = contentDescription,
        style = IconButtonStyle.FloatingOverlay,
        size = IconButtonSize.Small,
        enabled = true,
        onClick = onClick
    )
}

@Suppress("Unused")
@Preview
@Composable
private fun ImageSwipeButtonsPreview() {
    SliceAppTheme {
        ImageSwipeButtons(
            onLeftIconClick = {},
            onRightButtonClick = {}
        )
    }
}
