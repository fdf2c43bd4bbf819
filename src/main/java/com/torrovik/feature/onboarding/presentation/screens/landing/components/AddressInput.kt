/*
 * Renders a single-line address search field with a leading search icon, a hint, and a trailing
 * divider with a location arrow. AddressInput holds no state of its own: it shows the text it is
 * given, reports each edit through onTextChange, and calls onSearchEvent when the keyboard's
 * search key is pressed. The caller must pass the updated text back in, or typed characters will
 * not appear. The decoration box places the two icons around the editable area. Colors, spacing
 * and typography all come from SliceTheme, which the preview supplies by wrapping the field in
 * SliceAppTheme.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.presentation.R

@Composable
internal fun AddressInput(
    text: String,
    onTextChange: (String) -> Unit,
    onSearchEvent: () -> Unit,
    modifier: Modifier = Modifier
) {

    val shape = RoundedCornerShape(SliceTheme.dimens.spacing4)
    // The caller's modifier comes first, so its settings sit outside the full-width, rounded white
    // background added here.
    val modifiers = modifier
        .fillMaxWidth()
        .background(color = SliceTheme.colors.surfaceWhite, shape = shape)
    val textStyle = SliceTheme.typography.inputFieldText
    val brush: Brush = SolidColor(SliceTheme.colors.content)
    // ImeAction.Search shows a search key on the keyboard, and pressing it goes to onSearchEvent
    // through KeyboardActions rather than through onValueChange.
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Search
    )

    BasicTextField(
        value = text,
        onValueChange = { newText -> onTextChange(newText) },
        modifier = modifiers,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(
            onSearch = { onSearchEvent() }
        ),
        singleLine = true,
        cursorBrush = brush,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.padding(
                    horizontal = SliceTheme.dimens.spacing16,
                    vertical = SliceTheme.dimens.spacing12,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                SliceIcon(
                    resId = R.drawable.acl_ic_search_24,
                    size = IconSize.XSmall,
                    tint = SliceTheme.colors.content,
                    contentScale = ContentScale.Fit,
                    contentDescription = stringResource(R.string.search_address_location_icon_content_description)
                )

                // weight(1f) gives the text area all the width left after both icons, so a long
                // address scrolls inside this box instead of pushing the trailing icon out of the
                // row.
                Box(
                    Modifier
                        .weight(1f)
                        .padding(
                            horizontal = SliceTheme.dimens.spacing12,
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Hint shown while the field is empty
                    if (text.isEmpty()) {
                        // The hint uses the same style as the typed text with only the color
                        // changed, so it sits exactly where typing will begin, and it disappears
                        // on the first character.
                        Text(
                            text = stringResource(R.string.address_input_hint),
                            maxLines = 1,
                            style = SliceTheme.typography.inputFieldText.copy(
                                color = SliceTheme.colors.contentSubtle
                            )
                        )
                    }
                    // innerTextField is the editable text itself and is drawn after the hint in
                    // the same Box, so it lies on top of the hint at the top-start corner.
                    innerTextField()
                }

                TrailingIcon()
            }
        }
    )
}

@Composable
private fun TrailingIcon() {
    // IntrinsicSize.Min fixes the row's height to its tallest child, so the divider's
    // fillMaxHeight matches the icon's height instead of stretching to the parent's maximum.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This thin vertical bar takes its width from the theme's divider size, and its end
        // padding keeps it apart from the arrow.
        Box(
            Modifier
                .padding(
                    end = SliceTheme.dimens.spacing16
                )
                .width(SliceTheme.dimens.divider)
                .fillMaxHeight()
                .background(
                    SliceTheme.colors.dividerSecondary,
                )
        )

        // This icon is tinted with the link color, while the leading search icon uses the content
        // color.
        SliceIcon(
            resId = R.drawable.location_arrow,
            size = IconSize.XSmall,
            tint = SliceTheme.colors.linkPrimary,
            contentScale = ContentScale.Fit,
            contentDescription = stringResource(R.string.address_input_hint),
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun AddressInputPreview() {
    SliceAppTheme {
        // The preview passes fixed text and callbacks that do nothing, so the hint stays hidden
        // and typing in the preview does not change the field.
        AddressInput(
            text = "Test Address",
            onTextChange = { },
            onSearchEvent = { }
        )
    }
}
