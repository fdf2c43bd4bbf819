/*
 * Renders an avatar as a box whose fixed size comes from the theme and which is clipped to a
 * shape, with a remote image stacked above a placeholder layer. The placeholder layer fills the
 * box with a background color and a drawable. It fades out only after the remote image's success
 * callback sets a saved flag. Clicks, ripple and the image role are attached only when a listener
 * is given.
 */
@file:Suppress("DEPRECATION_ERROR") // rememberRipple is deprecated at error level in the Compose version the build uses
package com.torrovik.components.library.images.avatar

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage

@Composable
fun Avatar(
    modifier: Modifier = Modifier,
    avatarUrl: String?,
    avatarContentScale: ContentScale,
    placeholderContentScale: ContentScale = avatarContentScale,
    size: AvatarSize,
    backgroundColor: Color = SliceTheme.colors.actionSecondary,
    shape: Shape = CircleShape,
    @DrawableRes placeholder: Int? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClickListener: (() -> Unit)? = null
) {
    // Each enum value maps to its own theme dimension, so the when is exhaustive and any new
    // AvatarSize value needs a branch here.
    val imageSize = when (size) {
        AvatarSize.Small -> SliceTheme.dimens.avatar.small
        AvatarSize.Medium -> SliceTheme.dimens.avatar.medium
        AvatarSize.Large -> SliceTheme.dimens.avatar.large
    }

    // Order matters: clip comes after size and before clickable, so the ripple is drawn inside the
    // shape. Without a listener, then() gets the empty Modifier and the box takes no clicks.
    val modifierWithClickable = modifier
        .size(imageSize)
        .clip(shape)
        .then(
            onClickListener?.let {
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(),
                    enabled = true,
                    role = Role.Image,
                    onClick = it
                )
            } ?: Modifier
        )

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifierWithClickable,
    ) {
        // Keyed on avatarUrl and size, so a new URL or size resets the flag to false and shows the
        // placeholder again. rememberSaveable keeps it across saved-state restore. Only onSuccess
        // sets it, so a failed load leaves the placeholder up.
        var isDataLoaded by rememberSaveable(avatarUrl, size) {
            mutableStateOf(false)
        }

        // The placeholder stays visible until the avatar image reports it has loaded.
        AnimatedVisibility(
            visible = !isDataLoaded,
            modifier = Modifier.matchParentSize(),
            exit = fadeOut()
        ) {
            // Data is null, and the same placeholder drawable is given for the placeholder, error
            // and fallback states, so this layer has no remote content to load.
            SliceImage(
                data = null,
                modifier = Modifier.matchParentSize().background(backgroundColor),
                contentScale = placeholderContentScale,
                placeholderDrawableRes = placeholder,
                errorDrawableRes = placeholder,
                fallbackDrawableRes = placeholder,
            )
        }

        // A loaded image hides the placeholder.
        SliceImage(
            modifier = Modifier.matchParentSize(),
            data = avatarUrl,
            contentScale = avatarContentScale,
            onSuccess = {
                isDataLoaded = true
            }
        )
    }
}
