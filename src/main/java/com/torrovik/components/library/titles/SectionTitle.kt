/*
 * Renders a section heading: an upper-cased title of up to two lines, an optional trailing label
 * on the same baseline, and an optional subtitle below. A full-width Surface paints the
 * background, and a Column stacks the title row over the subtitle. Each text takes its color from
 * the given SectionTitleColors, and the title and label become clickable only when their callbacks
 * are non-null.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase

@Composable
fun SectionTitle(
    title: String,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = SliceTheme.typography.headline18,
    onTitleClick: (() -> Unit)? = null,
    subtitle: String? = null,
    label: String? = null,
    colors: SectionTitleColors = SectionTitleDefaults.defaultColors(),
    labelStyle: TextStyle = SliceTheme.typography.itemLabel15,
    onLabelClick: (() -> Unit)? = null
) {
    // The caller's modifier is not applied here. The Surface always fills the width and wraps its
    // height, so padding or sizing passed in affects only the inner Column.
    return Surface(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        color = colors.backgroundColor().value,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                // Weight 1f with fill gives the title all the width the label leaves, so a long
                // title ellipsizes instead of pushing the label out. The end padding is spacing16
                // only when a label exists, to keep a gap between them.
                val textModifier: Modifier = Modifier
                    .weight(weight = 1f, fill = true)
                    .alignByBaseline()
                    .then(
                        when (label) {
                            null -> Modifier.padding(end = SliceTheme.dimens.spacing0)
                            else -> Modifier.padding(end = SliceTheme.dimens.spacing16)
                        }
                    )
                    .then(
                        when (onTitleClick) {
                            // With a null callback the bare Modifier adds no click handling, so
                            // the title has no ripple or click semantics.
                            null -> Modifier
                            else -> Modifier.clickable(onClick = onTitleClick)
                        },
                    )
                Text(
                    text = title.upperCase(),
                    modifier = textModifier,
                    color = colors.titleColor().value,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = titleStyle,
                )
                when {
                    label != null -> {
                        // Unweighted children are measured before weighted ones, so a long label
                        // takes its full width first and narrows the space left for the title.
                        val labelModifier: Modifier = Modifier
                            .wrapContentWidth()
                            .alignByBaseline()
                            .then(
                                when (onLabelClick) {
                                    null -> Modifier
                                    else -> Modifier.clickable(onClick = onLabelClick)
                                }
                            )
                        Text(
                            text = label,
                            modifier = labelModifier,
                            color = colors.labelColor().value,
                            textAlign = TextAlign.End,
                            style = labelStyle
                        )
                    }
                }
            }
            when {
                subtitle != null -> {
                    // The spacer and subtitle are both skipped when subtitle is null, leaving no
                    // trailing gap under the title row.
                    Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing8))
                    Text(
                        text = subtitle,
                        color = colors.subtitleColor().value,
                        style = SliceTheme.typography.body15,
                    )
                }
            }
        }
    }
}
