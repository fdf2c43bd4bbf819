/*
 * Renders ClickableAddressSection with one-word title and subtitle, giving a single-line baseline
 * to set beside the long-text preview.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.R
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceTheme

@Suppress("detekt.all")
internal val ClickableAddressSectionShortTextPreview: @Composable () -> Unit = @Composable {
    // Colours, icon and no-op handlers match the long-text preview argument for argument, so any
    // visual difference between the two comes only from text length. An edit to one preview's
    // styling must be repeated in the other to keep them comparable.
    ClickableAddressSection(
        modifier = Modifier.background(SliceTheme.colors.surfaceWhite),
        title = "Title",
        subTitle = "Subtitle",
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
