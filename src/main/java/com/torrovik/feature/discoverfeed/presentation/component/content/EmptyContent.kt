/*
 * Renders the discover feed's empty state: a warning icon above a title and a message, stacked and
 * centered in a column. EmptyContent lays out the three children. Two private helpers resolve a
 * string resource and render it with centered alignment, differing only in the theme typography
 * they apply. All spacing and text styles come from SliceTheme.
 */
package com.torrovik.feature.discoverfeed.presentation.component.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.discoverfeed.presentation.R

@Composable
fun EmptyContent() {
    // fillMaxSize with Arrangement.Center and CenterHorizontally centers the whole group both ways
    // in the available space, inset by spacing24 on every side.
    Column(modifier = Modifier.fillMaxSize().padding(SliceTheme.dimens.spacing24), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // The empty_content string is passed as the icon's content description, so accessibility
        // services have text for the icon.
        SliceIcon(R.drawable.acl_ic_warning_24, IconSize.Medium, stringResource(R.string.empty_content))
        // The top paddings place the title 12 below the icon and the message 8 below the title.
        TextItemLabel(R.string.discover_feed_empty_state_title, Modifier.padding(top = SliceTheme.dimens.spacing12))
        TextBody(R.string.discover_feed_empty_state_message, Modifier.padding(top = SliceTheme.dimens.spacing8))
    }
}

@Composable
private fun TextItemLabel(label: Int, modifier: Modifier = Modifier.Companion) {
    Text(text = stringResource(label), modifier = modifier, textAlign = TextAlign.Center, style = SliceTheme.typography.itemLabel17)
}

@Composable
private fun TextBody(label: Int, modifier: Modifier = Modifier.Companion) {
    Text(text = stringResource(label), modifier = modifier, textAlign = TextAlign.Center, style = SliceTheme.typography.body15)
}

@Composable
private fun EmptyContentPreview() {
    SliceAppTheme {
        EmptyContent()
    }
}
