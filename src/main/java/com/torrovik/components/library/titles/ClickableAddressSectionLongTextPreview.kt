/*
 * Renders ClickableAddressSection with a title and subtitle long enough to exercise wrapping or
 * truncation, on a white surface background. It is held as a composable lambda value, not a
 * function, so it can only be invoked inside a composition.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.R
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceTheme

@Suppress("detekt.all")
internal val ClickableAddressSectionLongTextPreview: @Composable () -> Unit = @Composable {
    // Primary and secondary content share one colour, and the background is set both by the
    // modifier and by customColors. The empty ActionIcon handler and the empty trailing lambda
    // make every click do nothing.
    ClickableAddressSection(
        modifier = Modifier.background(SliceTheme.colors.surfaceWhite),
        title = "Long Section Title to Test wrapping and truncation extra text here",
        subTitle = "Long Section Title to Test wrapping and truncation extra text here",
        customColors = SectionTitleDefaults.customColors(
            background = SliceTheme.colors.surfaceWhite,
            butlerOnDemandBackground = SliceTheme.colors.contentSubtle,
            contentPrimary = SliceTheme.colors.content,
            contentSecondary = SliceTheme.colors.content,
        ),
        actionIcon = ActionIcon(
            drawableRes = R.drawable.acl_ic_chevron_down_16,
            contentDescription = "Action Clicked"
        ) { },
        butlerOnDemandAccent = SliceTheme.colors.contentSubtle
    ) { }
}
