/*
 * Draws a user's avatar through the shared Avatar composable, with a user placeholder drawable by
 * default. No shape or modifier is passed, so Avatar's own defaults apply to both. The preview
 * shows every AvatarSize once with the regular placeholder and once with the loader placeholder.
 */
package com.torrovik.components.library.images.avatar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.R
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun UserAvatar(
    avatarUrl: String?,
    size: AvatarSize,
    backgroundColor: Color = SliceTheme.colors.surfaceInset,
    @DrawableRes placeholder: Int = R.drawable.acl_user_avatar_placeholder,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClickListener: (() -> Unit)? = null
) {
    // The photo is cropped to fill the whole avatar, while the placeholder uses Fit so the
    // drawable is shown whole rather than cut at the edges.
    Avatar(
        avatarUrl = avatarUrl,
        avatarContentScale = ContentScale.Crop,
        placeholderContentScale = ContentScale.Fit,
        size = size,
        backgroundColor = backgroundColor,
        placeholder = placeholder,
        interactionSource = interactionSource,
        onClickListener = onClickListener,
    )
}

@Preview(showBackground = true)
@Composable
private fun UserAvatarPreview() = SliceAppTheme {
    AvatarSize.values().forEach {
        UserAvatar(
            avatarUrl = null,
            size = it,
            placeholder = R.drawable.acl_user_avatar_placeholder
        )
    }

    AvatarSize.values().forEach {
        UserAvatar(
            avatarUrl = null,
            size = it,
            placeholder = R.drawable.acl_user_avatar_loader_placeholder
        )
    }
}
