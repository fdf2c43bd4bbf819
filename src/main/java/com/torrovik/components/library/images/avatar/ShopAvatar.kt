/*
 * Draws a shop's avatar by passing shop-specific settings to the shared Avatar composable. The
 * image is scaled with ContentScale.Fit and clipped to the library's standard border shape, and a
 * shop placeholder drawable is used by default. The preview shows it at every AvatarSize, once
 * with each of the two shop placeholder drawables.
 */
package com.torrovik.components.library.images.avatar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.R
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * The default interaction source is remembered, so it lasts across recompositions at this call
 * site; pass one in to watch press state from outside.
 */
@Composable
fun ShopAvatar(
    avatarUrl: String?,
    size: AvatarSize,
    modifier: Modifier = Modifier,
    backgroundColor: Color = SliceTheme.colors.surfaceInset,
    @DrawableRes placeholder: Int = R.drawable.acl_shop_avatar_placeholder,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClickListener: (() -> Unit)? = null
) {
    // Fit scales the image to lie wholly inside the avatar bounds, so no edge of it is cut off.
    Avatar(
        modifier = modifier,
        avatarUrl = avatarUrl,
        avatarContentScale = ContentScale.Fit,
        size = size,
        backgroundColor = backgroundColor,
        shape = SliceBorders.standardBorderShape(),
        placeholder = placeholder,
        interactionSource = interactionSource,
        onClickListener = onClickListener,
    )
}

@Preview
@Composable
private fun ShopAvatarsPreview() = SliceAppTheme {
    AvatarSize.values().forEach {
        ShopAvatar(
            avatarUrl = null,
            size = it,
            placeholder = R.drawable.acl_shop_avatar_placeholder
        )
    }

    AvatarSize.values().forEach {
        ShopAvatar(
            avatarUrl = null,
            size = it,
            placeholder = R.drawable.acl_shop_avatar_loader_placeholder
        )
    }
}
