/*
 * Draws text in upper case and lays a drawable image beneath one phrase of it as a decorative
 * underline. The Text's layout callback finds the phrase, measures its bounds and stores the image
 * size and offsets in remembered state. Reading that state during composition sizes and positions
 * the image, so it follows the latest measured layout. A preview at the end shows it inside the
 * orders theme.
 */
package com.torrovik.feature.orders.presentation.ui.details.components.thanksmodal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.annotation.DrawableRes
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

/**
 * Share of the phrase's bounding-box height used as the image height, e.g. a 40 px tall phrase
 * gets a 12 px tall underline.
 */
private const val UNDERLINE_TO_TEXT_PERCENT = 0.3F

@Composable
internal fun UpperCaseTextWithUnderlineImage(
    text: String,
    underlineText: String,
    modifier: Modifier = Modifier,
    style: TextStyle = SliceTheme.typography.headline22,
    color: Color = SliceTheme.colors.content,
    textAlign: TextAlign = TextAlign.Center,
    @DrawableRes drawableRes: Int = -1,
) {
    // Remembered so measurements survive recomposition; writing it from onTextLayout makes the Box
    // recompose and re-read the values below.
    val state = remember { mutableStateOf(TextWithUnderlineImageState()) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The phrase is upper-cased the same way before searching, so the match ignores case and
        // its offsets index the rendered string.
        val upperCaseText = text.uppercase()
        // Only the first occurrence of the phrase is used; if it is absent, the state keeps its
        // previous values. The top offset adds the first baseline to the phrase bounds' top.
        Text(
            text = upperCaseText,
            color = color,
            textAlign = textAlign,
            // Measures the underlined part of the text so the image can be placed beneath it.
            onTextLayout = { textLayoutResult ->
                val upperCaseApex = underlineText.uppercase()
                val indexOfApexWithBounds = upperCaseText.indexOf(upperCaseApex)
                if (indexOfApexWithBounds < 0) return@Text
                val upperCaseApexPath = textLayoutResult.getPathForRange(
                    start = indexOfApexWithBounds,
                    end = indexOfApexWithBounds + upperCaseApex.length,
                )
                val boundingRect = upperCaseApexPath.getBounds()
                state.value = TextWithUnderlineImageState(
                    underlineWidth = boundingRect.right - boundingRect.left,
                    underlineHeight = (boundingRect.bottom - boundingRect.top) * UNDERLINE_TO_TEXT_PERCENT,
                    underlinePaddingTop = boundingRect.top + textLayoutResult.firstBaseline,
                    underlinePaddingStart = boundingRect.left,
                )
            },
            style = style,
        )
        val density = LocalDensity.current
        // Layout values are in pixels and are converted with the current density; with TopStart
        // alignment these paddings offset the image from the text's top-left corner.
        val modifier = with(density) {
            Modifier
                .paddingFromBaseline(top = state.value.underlinePaddingTop.toDp())
                .padding(start = state.value.underlinePaddingStart.toDp())
                .size(
                    width = state.value.underlineWidth.toDp(),
                    height = state.value.underlineHeight.toDp(),
                )
        }
        // -1 is the default and means no image, leaving only the text.
        if (drawableRes != -1) {
            DrawableUnderline(
                id = drawableRes,
                modifier = modifier,
            )
        }
    }
}

@Composable
internal fun DrawableUnderline(
    @DrawableRes id: Int,
    modifier: Modifier = Modifier,
) {
    // FillBounds stretches the drawable to exactly the measured width and height, ignoring its
    // aspect ratio.
    Image(
        painter = painterResource(id = id),
        contentDescription = "Underline",
        modifier = modifier,
        contentScale = ContentScale.FillBounds,
    )
}

@Preview(showBackground = true)
@Composable
private fun DrawableUnderlinePreview() {
    OrdersTheme {
        Column {
            UpperCaseTextWithUnderlineImage(
                text = "your dope ass pizza is on the way",
                underlineText = "on the way",
                drawableRes = R.drawable.ic_rocket_underline,
            )
        }
    }
}
