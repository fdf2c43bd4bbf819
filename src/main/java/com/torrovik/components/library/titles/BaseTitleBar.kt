/*
 * Renders a themed top app bar with a left action slot, a centered title/subtitle column and a
 * right action slot, followed by previews of each combination of present and missing slots. The
 * bar first installs a ripple theme built from the content color, so any clickable action inside
 * ripples in that color. Then the TopAppBar's row places the pieces left to right, with spacers
 * standing in for missing actions so the layout stays balanced.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in the Compose version the build uses
package com.torrovik.components.library.titles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.images.icon.SliceIconRipple
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * A styled top app bar used to display [title] and [subtitle] text.
 */
@Composable
fun BaseTitleBar(
    backgroundColor: Color = SliceTheme.colors.background,
    contentColor: Color = SliceTheme.colors.content,
    contentPadding: PaddingValues = AppBarDefaults.ContentPadding,
    actionLeft: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    subtitle: (@Composable () -> Unit)? = null,
    actionRight: (@Composable () -> Unit)? = null
) {
    // The provider wraps the whole bar so every composable inside, including caller-supplied
    // actions, reads this ripple theme rather than the one inherited from outside; changing
    // contentColor therefore also recolors the press ripples.
    CompositionLocalProvider(
        LocalRippleTheme provides SliceIconRipple(contentColor)
    ) {
        // Height is pinned to the theme's title bar height and elevation to shadowLevel0, so
        // callers can change colors and padding but not size or shadow.
        TopAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .height(SliceTheme.dimens.titleBarHeight),
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            elevation = SliceTheme.elevations.shadowLevel0,
            contentPadding = contentPadding
        ) {
            // SpaceBetween only matters when the title is absent: the two side items are pushed to
            // the edges. When a title exists, its weighted column takes all leftover width and the
            // arrangement has no gap to distribute.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // invoke() returns Unit, which is non-null, so the elvis branch runs only when
                // actionLeft itself is null, never because the lambda drew nothing.
                actionLeft?.invoke() ?: run { IconButtonSpacer() }
                // With a null title no column is emitted, so the row holds just the left and right
                // items.
                title?.let {
                    // weight(1f) gives the column all width not used by the side items; the title
                    // is centered within that span, so it sits in the bar's middle only when both
                    // sides are equally wide.
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top
                    ) {
                        title()
                        // The subtitle is drawn only inside the title column, so a subtitle passed
                        // without a title is never shown.
                        subtitle?.invoke()
                    }
                }
                // Same rule as the left slot: a spacer fills the place of a null right action,
                // which keeps the title from sliding toward that side.
                actionRight?.invoke() ?: run { IconButtonSpacer() }
            }
        }
    }
}

@Composable
internal fun IconButtonSpacer() {
    // A fixed square of spacing48 on both axes; it balances the row only when the action it
    // replaces has the same width.
    Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing48))
}

@ExperimentalSliceComponentApi
@Preview(name = "Base TitleBar styled", device = Devices.NEXUS_5)
@Composable
private fun BaseTitleBarPreview() {
    SliceAppTheme {
        // Both actions and a title, no subtitle: the standard layout with the title column between
        // the two icons.
        BaseTitleBar(
            actionLeft = {
                SliceActionIcon(
                    icon = SliceIcons.Back,
                    hasDropdown = false
                ) {}
            },
            actionRight = {
                SliceActionIcon(
                    icon = SliceIcons.Close,
                    hasDropdown = false
                ) {}
            },
            title = { SliceHeaderText("Title") }
        )
    }
}

@ExperimentalSliceComponentApi
@Preview(name = "Base TitleBar styled with subtitle", device = Devices.NEXUS_5)
@Composable
private fun BaseTitleBarWithSubtitlePreview() {
    SliceAppTheme {
        // The subtitle is added under the title in the same top-arranged column, both centered
        // horizontally.
        BaseTitleBar(
            actionLeft = {
                SliceActionIcon(
                    icon = SliceIcons.Back,
                    hasDropdown = false
                ) {}
            },
            actionRight = {
                SliceActionIcon(
                    icon = SliceIcons.Close,
                    hasDropdown = false
                ) {}
            },
            title = { SliceHeaderText("Title") },
            subtitle = {
                SliceStyledText(text = "Subtitle", variant = Text.Variant.Sub)
            }
        )
    }
}

@ExperimentalSliceComponentApi
@Preview(name = "BaseTitleBar styled inverse", device = Devices.NEXUS_5)
@Composable
private fun BaseTitleBarInversePreview() {
    SliceAppTheme {
        // Overrides both colors, so the ripple theme is also built from contentWhite.
        BaseTitleBar(
            backgroundColor = SliceTheme.colors.actionPrimary,
            contentColor = SliceTheme.colors.contentWhite,
            actionLeft = {
                SliceActionIcon(
                    icon = SliceIcons.Back,
                    hasDropdown = false
                ) {}
            },
            actionRight = {
                SliceActionIcon(
                    icon = SliceIcons.Close,
                    hasDropdown = false
                ) {}
            },
            title = { SliceHeaderText("Title") }
        )
    }
}

@ExperimentalSliceComponentApi
@Preview(name = "BaseTitleBar styled with no right action", device = Devices.NEXUS_5)
@Composable
private fun BaseTitleBarNoRightActionPreview() {
    SliceAppTheme {
        // A null right action is replaced by the spacer, so the title stays in the middle rather
        // than stretching to the right edge.
        BaseTitleBar(
            actionLeft = {
                SliceActionIcon(
                    icon = SliceIcons.Back,
                    hasDropdown = false
                ) {}
            },
            actionRight = null,
            title = { SliceHeaderText("Title") }
        )
    }
}

@ExperimentalSliceComponentApi
@Preview(name = "BaseTitleBar styled with no left action", device = Devices.NEXUS_5)
@Composable
private fun BaseTitleBarNoLeftActionPreview() {
    SliceAppTheme {
        BaseTitleBar(
            actionLeft = null,
            actionRight = {
                SliceActionIcon(
                    icon = SliceIcons.Close,
                    hasDropdown = false
                ) {}
            },
            title = { SliceHeaderText("Title") }
        )
    }
}

@ExperimentalSliceComponentApi
@Preview(name = "BaseTitleBar styled with no title or actionRight", device = Devices.NEXUS_5)
@Composable
private fun BaseTitleBarNoTitleOrRightActionPreview() {
    SliceAppTheme {
        // No title means no weighted column; SpaceBetween puts the back icon at the left edge and
        // the spacer at the right edge.
        BaseTitleBar(
            actionLeft = {
                SliceActionIcon(
                    icon = SliceIcons.Back,
                    hasDropdown = false
                ) {}
            },
            actionRight = null,
            title = null
        )
    }
}

@ExperimentalSliceComponentApi
@Preview(name = "BaseTitleBar styled with no left action or actionRight", device = Devices.NEXUS_5)
@Composable
private fun BaseTitleBarNoLeftActionOrRightActionPreview() {
    SliceAppTheme {
        BaseTitleBar(
            actionLeft = null,
            actionRight = null,
            title = { SliceHeaderText("Title") }
        )
    }
}

@ExperimentalSliceComponentApi
@Preview(name = "BaseTitleBar styled with no left action or title", device = Devices.NEXUS_5)
@Composable
private fun BaseTitleBarNoLeftActionOrTitlePreview() {
    SliceAppTheme {
        BaseTitleBar(
            actionLeft = null,
            actionRight = {
                SliceActionIcon(
                    icon = SliceIcons.Back,
                    hasDropdown = false
                ) {}
            },
            title = null
        )
    }
}

@ExperimentalSliceComponentApi
@Preview(name = "BaseTitleBar styled no composables", device = Devices.NEXUS_5)
@Composable
private fun BaseTitleBarNoComposablesPreview() {
    SliceAppTheme {
        // All slots null: only two spacers are laid out at opposite edges, leaving an empty bar of
        // the theme height and background.
        BaseTitleBar()
    }
}
