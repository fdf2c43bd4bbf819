/*
 * Shows a survey confirmation snackbar: a row holding the shop's small avatar, a gap and a fixed
 * feedback-submitted message. The caller supplies the logo URL, an optional modifier, a background
 * color and a callback. The callback runs inside the snackbar's action slot, so it fires each time
 * that slot composes and draws no visible action.
 */
package com.torrovik.feature.inappsurvey.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.images.avatar.AvatarSize
import com.torrovik.components.library.images.avatar.ShopAvatar
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.inappsurvey.presentation.R

@Composable
fun InAppSurveySnackbar(
    shopLogo: String,
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    onSnackbarShow: () -> Unit = {},
) {
    // Only the background follows the color parameter. The text color comes from the theme, so a
    // custom background does not change it.
    Snackbar(
        modifier = modifier,
        backgroundColor = color,
        action = { onSnackbarShow() },
        actionOnNewLine = false,
        content = {
            Row(
                modifier = Modifier.padding(vertical = SliceTheme.dimens.spacing8),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // shopLogo goes straight to the avatar as its image URL.
                ShopAvatar(
                    avatarUrl = shopLogo,
                    size = AvatarSize.Small
                )
                // Separates the avatar from the message by the theme's spacing12 width.
                Spacer(modifier = Modifier.width(SliceTheme.dimens.spacing12))
                Text(
                    text = stringResource(R.string.feedback_submitted_card_message),
                    color = SliceTheme.colors.content,
                    style = SliceTheme.typography.body13
                )
            }
        }
    )
}
