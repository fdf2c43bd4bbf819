/*
 * Draws a full-width bar of equal-width tabs, one per item, and shows each tab as active when its
 * type equals selectedType. The composable holds no selection state of its own. A tap only passes
 * the tapped item's type to onItemSelected, so the highlighted tab changes only when the caller
 * recomposes with a new selectedType. All tabs share one ripple that comes from a composition
 * local.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in the Compose version the build uses
package com.torrovik.components.library.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.images.icon.SliceIconRipple
import com.torrovik.components.library.images.icon.TabBarIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun <T : TabBarType> TabBar(
    modifier: Modifier = Modifier,
    items: List<TabBarItem<T>>,
    isDropShadowEnabled: Boolean,
    selectedType: T,
    onItemSelected: (T) -> Unit
) {
    // Every clickable inside this block, including each tab Box, gets the SliceIconRipple
    // indication tinted with the theme content colour in place of the default ripple.
    CompositionLocalProvider(
        LocalRippleTheme provides
            SliceIconRipple(
                contentColor = SliceTheme.colors.content
            )
    ) {
        // The modifier paints the theme background behind the Surface, and the Surface then fills
        // itself with the surface colour on top.
        Surface(
            modifier = modifier
                .background(SliceTheme.colors.background)
                .fillMaxWidth()
                .height(SliceTheme.dimens.tabBar.height),
            color = SliceTheme.colors.surface,
            elevation = if (isDropShadowEnabled) {
                // A shadow is drawn only when isDropShadowEnabled is true; otherwise the elevation
                // is level 0.
                SliceTheme.elevations.shadowLevel4
            } else {
                SliceTheme.elevations.shadowLevel0
            }
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Activity is decided by equality of types, so two items with the same type would
                // both show as active. An empty list gives an empty bar.
                items.forEach { item ->
                    val isActive = item.type == selectedType

                    // Each tab has weight 1f, so the width is split evenly; three items each take
                    // one third.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickable(
                                onClick = {
                                    onItemSelected(item.type)
                                },
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only the active icon is pushed down by spacing8; inactive icons get
                        // spacing0 and so sit centred.
                        val paddingTop =
                            if (isActive) {
                                SliceTheme.dimens.spacing8
                            } else {
                                SliceTheme.dimens.spacing0
                            }

                        Box(
                            modifier = Modifier.padding(top = paddingTop),
                            contentAlignment = Alignment.TopStart
                        ) {
                            val iconResId = if (isActive) {
                                item.type.selectedIconResId
                            } else {
                                item.type.unselectedIconResId
                            }

                            TabBarIcon(
                                drawableRes = iconResId,
                                contentDescription = item.type.contentDescription,
                                isBadgeVisible = item.isBadgeVisible,
                                isSelected = isActive
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * These items are used only by the preview; orders is the only one that shows a badge.
 */
private val home = TabBarItem<PreviewTabBarType>(
    type = PreviewTabBarType.Home
)

private val loyalty = TabBarItem<PreviewTabBarType>(
    type = PreviewTabBarType.Loyalty
)

private val orders = TabBarItem<PreviewTabBarType>(
    type = PreviewTabBarType.Orders,
    isBadgeVisible = true
)

@Preview
@Composable
private fun TabBarPreview() {
    SliceAppTheme {
        // Home is selected here and the click handler is empty, so tapping in the preview never
        // changes the highlighted tab.
        TabBar(
            items = listOf(
                home, loyalty, orders
            ),
            selectedType = PreviewTabBarType.Home,
            isDropShadowEnabled = false,
            onItemSelected = {}
        )
    }
}
