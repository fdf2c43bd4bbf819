/*
 * Draws the leading visual of a snackbar, chosen by a SnackbarType: a badge icon from a drawable
 * resource on a colored background, or a circular image loaded through SliceImage with optional
 * placeholder and error drawables. SliceSnackbarContent picks the variant, and each private
 * wrapper hands the SnackbarData to SliceSnackbarBase with its leading visual as a composable
 * lambda.
 */
package com.torrovik.components.library.snackbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.R
import com.torrovik.components.library.images.badge.Badge
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage

@Composable
fun SliceSnackbarContent(snackbarData: SnackbarData, snackbarType: SnackbarType) {
    when (snackbarType) {
        is SnackbarType.SnackbarBadge -> {
            SliceSnackbarWithBadge(
                data = snackbarData,
                leadingIcon = snackbarType.leadingIcon,
                iconBackgroundColor = snackbarType.iconBackgroundColor,
                iconTint = snackbarType.iconTint
            )
        }
        is SnackbarType.SnackbarImage -> {
            SliceSnackbarWithImage(
                snackbarData,
                snackbarType.leadingImage,
                snackbarType.placeholderDrawableRes,
                snackbarType.errorDrawableRes
            )
        }
        // NotDefined draws nothing, not even the message, because SliceSnackbarBase is never
        // called for it.
        SnackbarType.NotDefined -> {}
    }
}

@Composable
private fun SliceSnackbarWithBadge(
    data: SnackbarData,
    @DrawableRes leadingIcon: Int,
    iconBackgroundColor: Color,
    iconTint: Color = SliceTheme.colors.actionPrimaryInactive
) {
    // The badge is passed as a lambda, so SliceSnackbarBase decides where and when it is composed.
    SliceSnackbarBase(snackbarData = data) { SnackbarBadge(leadingIcon, iconBackgroundColor, iconTint) }
}

@Composable
private fun SliceSnackbarWithImage(
    data: SnackbarData,
    leadingImage: Any?,
    @DrawableRes placeholderDrawableRes: Int? = null,
    @DrawableRes errorDrawableRes: Int? = null
) {
    SliceSnackbarBase(snackbarData = data) {
        SnackbarImage(leadingImage, placeholderDrawableRes, errorDrawableRes)
    }
}

@Composable
private fun SnackbarBadge(
    @DrawableRes leadingIconRes: Int,
    iconBackgroundColor: Color,
    iconTint: Color
) {
    // The badge size comes from the snackbar dimens in the theme.
    val iconSize = SliceTheme.dimens.snackbar.iconSize
    Badge(
        iconRes = leadingIconRes,
        contentDescription = stringResource(R.string.acl_snackbar_leading_icon),
        size = iconSize,
        iconTint = iconTint,
        backgroundColor = iconBackgroundColor
    )
}

@Composable
private fun SnackbarImage(
    imageData: Any?,
    @DrawableRes placeholderDrawableRes: Int?,
    @DrawableRes errorDrawableRes: Int?
) {
    // Both variants use this same string resource, so screen readers give the badge and the image
    // the same label.
    val contentDescription = stringResource(R.string.acl_snackbar_leading_icon)
    // Unlike SnackbarBadge, the image takes its size from the medium badge dimension and is
    // clipped to a circle.
    val imageSize = SliceTheme.dimens.badge.medium
    SliceImage(
        data = imageData,
        contentDescription = contentDescription,
        modifier = Modifier
            .size(imageSize)
            .clip(CircleShape),
        placeholderDrawableRes = placeholderDrawableRes,
        errorDrawableRes = errorDrawableRes
    )
}
