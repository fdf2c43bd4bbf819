package com.torrovik.components.library.link

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * A clickable text link with an optional icon on the left or right side.
 *
 * @param modifier the [Modifier] to be applied to this link
 * @param label specifies the data to be displayed
 * @param state defines the state of the link
 * @param style defines the style of the link
 * @param size defines the size of the link
 * @param onClick called when this link is clicked
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this link. You can create and pass in your own remembered
 * [MutableInteractionSource] if you want to read the [MutableInteractionSource] and customize
 * the appearance / behavior of this link in different [Interaction]s.
 */
@Composable
fun SliceLink(
    label: String,
    state: LinkState,
    style: LinkStyle,
    size: LinkSize,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // No ripple is drawn (indication is null), so the pressed state only shows as a content color
    // change.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Only LinkState.Default accepts clicks; every other state disables the link and uses the
    // disabled colors.
    val isEnabled = state == LinkState.Default
    val colors = style.linkColors()
    // Clickable comes before the caller's modifier, so padding the caller adds falls inside the
    // touch area. The label is also announced as the click action.
    val clickableModifier = Modifier.clickable(
        interactionSource = interactionSource,
        onClickLabel = label,
        indication = null,
        enabled = isEnabled,
        role = Role.Button,
        onClick = onClick
    ).then(modifier)
    Row(
        modifier = clickableModifier,
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the Secondary IconLeft and IconRight styles draw an icon; the other styles show
        // text only.
        if (style is LinkStyle.Secondary.IconLeft) {
            LinkIcon(style.icon, colors.contentColor(isEnabled, isPressed).value)
        }
        // Long labels stay on one line and end in an ellipsis.
        Text(
            text = label,
            style = textStyle(size),
            color = colors.contentColor(isEnabled, isPressed).value,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        if (style is LinkStyle.Secondary.IconRight) {
            LinkIcon(style.icon, colors.contentColor(isEnabled, isPressed).value)
        }
    }
}

@Composable
private fun LinkIcon(icon: Int, color: Color) {
    val iconModifier = Modifier.size(SliceTheme.dimens.spacing16)
    // The icon is decorative, and the label alone carries its meaning for accessibility.
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        tint = color,
        modifier = iconModifier
    )
}

@Composable
private fun textStyle(size: LinkSize): TextStyle {
    // Any new LinkSize needs a branch here, or this won't compile.
    return when (size) {
        LinkSize.Default -> SliceTheme.typography.textButton15
        LinkSize.Small -> SliceTheme.typography.textButton13
    }
}

@Composable
private fun SliceLinkPreview(preview: SliceLinkPreview) {
    SliceAppTheme {
        SliceLink(
            label = preview.style::class.simpleName.toString(),
            state = preview.state,
            style = preview.style,
            size = preview.size,
            onClick = {}
        )
    }
}
