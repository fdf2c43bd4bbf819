/*
 * Renders the head of a bottom sheet: a centered, rounded grabber bar above a row holding an
 * optional action icon and an optional upper-cased, centered title. isInverse selects the inverse
 * palette for the background and for the accent shared by the grabber and the title, and it is
 * passed on to the icon button.
 */
package com.torrovik.components.library.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.torrovik.components.library.buttons.iconbutton.IconButtonSize
import com.torrovik.components.library.buttons.iconbutton.IconButtonStyle
import com.torrovik.components.library.buttons.iconbutton.SliceIconButton
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase

@Suppress("MagicNumber")
@Composable
fun BaseBottomSheetContent(
    modifier: Modifier = Modifier,
    isInverse: Boolean = false,
    actionIcon: ActionIcon? = null,
    contentTitle: String? = null,
) {
    val backgroundColor = if (isInverse) {
        SliceTheme.colors.backgroundInverse
    } else {
        SliceTheme.colors.background
    }
    // The accent colors both the grabber bar and the title text.
    val accentColor = if (isInverse) {
        SliceTheme.colors.actionPrimaryInverse
    } else {
        SliceTheme.colors.actionPrimary
    }
    Column(
        modifier = modifier
            .background(backgroundColor)
            .fillMaxWidth(),
    ) {
        // Clipping comes before background, so the fill takes the fully rounded outline.
        Box(
            modifier = Modifier
                .padding(bottom = SliceTheme.dimens.spacing20)
                .size(
                    width = SliceTheme.dimens.bottomSheetGrabber.width,
                    height = SliceTheme.dimens.bottomSheetGrabber.height,
                )
                .clip(SliceBorders.fullyRoundedBorderShape())
                .background(accentColor)
                .align(Alignment.CenterHorizontally),
        )
        Row {
            // When actionIcon is null, the run branch below puts an empty spacer in the leading
            // slot instead.
            actionIcon?.let {
                SliceIconButton(
                    icon = actionIcon.drawableRes,
                    contentDescription = actionIcon.contentDescription,
                    style = IconButtonStyle.Tertiary,
                    size = IconButtonSize.Small,
                    enabled = true,
                    onClick = { actionIcon.onClick.invoke() },
                    isInverse = isInverse,
                )
            }
                ?: run {
                    // The spacer width matches the end padding on the title, so a title without an
                    // icon stays centered across the sheet.
                    Box(
                        modifier = Modifier.width(
                            SliceTheme.dimens.button.small.height,
                        ),
                    )
                }
            // With a null title, the row holds only the leading icon or spacer.
            contentTitle?.let {
                // fillMaxWidth takes the width left after the leading slot, and the end padding
                // balances that slot.
                Text(
                    text = upperCase(it),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = SliceTheme.dimens.button.small.height)
                        .align(Alignment.CenterVertically),
                    color = accentColor,
                    textAlign = TextAlign.Center,
                    style = SliceTheme.typography.headline16,
                )
            }
        }
    }
}
