/*
 * Renders a three-line loader text, with the middle line being either the uppercased city name or
 * a localized fallback, plus an underline drawable and a light band that sweeps across it forever.
 * KeepLocalThrivingLoader builds an annotated string that tags the middle line and measures the
 * text width. It then turns that width into an animated gradient brush and passes both to
 * TextWithUnderlineAndBrush. That composable draws the text offscreen and paints the brush only
 * over pixels the text has already drawn. Sizes come from getConfiguration and use nonScaledSp, so
 * the layout ignores the user's font scale.
 */
package com.torrovik.core.ui.components

import android.content.Context
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.nonScaledSp
import com.torrovik.core.ui.R
import com.torrovik.core.ui.compose.utils.measureTextWidth

/**
 * By default each sweep is an 800 ms linear tween that starts after a 600 ms delay; a null
 * cityName selects the generic label and its own underline drawable and tag.
 */
@Composable
fun KeepLocalThrivingLoader(
    cityName: String?,
    modifier: Modifier = Modifier,
    configuration: KeepThrivingConfiguration = getConfiguration(),
    transitionAnimationSpec: DurationBasedAnimationSpec<Float> =
        tween(durationMillis = 800, delayMillis = 600, easing = LinearEasing)
) {
    val context = LocalContext.current
    // The parameter is shadowed here, so later code sees "BOSTON" for "Boston", while the resource
    // fallback keeps its original casing.
    val (cityName, underlineResId, underlineTag) = if (cityName != null) {
        Triple(
            cityName.uppercase(),
            R.drawable.keep_local_thriving_city_underline,
            CITY_UNDERLINE_ANNOTATION_TAG,
        )
    } else {
        Triple(
            stringResource(id = R.string.keep_local_thriving_local_label),
            R.drawable.keep_local_thriving_underline,
            LOCAL_UNDERLINE_ANNOTATION_TAG,
        )
    }
    // The call resolves to the private overload below because of its three arguments, not to the
    // Compose builder lambda.
    val finalAnnotatedString = buildAnnotatedString(cityName, underlineTag, context)

    // to know the text width to define brush movement
    val textWidth = measureTextWidth(
        text = finalAnnotatedString,
        style = configuration.textStyle,
    )

    // The returned brush reads animation.value, so it changes on every animation frame.
    val brush = shimmerEffectBrush(
        textWidth = textWidth,
        tileSize = configuration.brushTileSize,
        animationSpec = transitionAnimationSpec,
        brushColor = configuration.brushColor,
    )

    val finalModifier = modifier
        .testTag("keep_local_thriving")
        .fillMaxSize()
        .padding(SliceTheme.dimens.spacing24)

    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.Center,
    ) {
        TextWithUnderlineAndBrush(
            finalAnnotatedString,
            underlineTag,
            configuration.textStyle,
            brush,
            configuration.underlineOffset,
            underlineResId,
        )
    }
}

/**
 * Both the brush color and tile size are the same in light and dark mode; only the text color
 * follows the theme.
 */
@Composable
private fun getConfiguration(): KeepThrivingConfiguration {
    // brush color, it is the same in both light and dark mode
    val brushColor = Color(BRUSH_COLOR)
    // text style
    val textStyle = SliceTheme.typography.headline40.copy(
        fontSize = 38.sp.nonScaledSp,
        letterSpacing = 0.02.em,
        lineHeight = 42.sp.nonScaledSp,
        color = SliceTheme.colors.actionPrimaryInactive,
        lineBreak = LineBreak.Heading
    )

    // cap size of brush, it is the same in both light and dark mode
    val brushSize = 180.dp

    // 8 points offset from text bounds
    val underlineOffset = 8.sp.nonScaledSp

    return KeepThrivingConfiguration(
        brushColor = brushColor,
        textStyle = textStyle,
        brushTileSize = brushSize,
        underlineOffset = underlineOffset,
    )
}

/**
 * The band is tileSize wide and starts and ends fully outside the text. For example, at density 2
 * with 200 dp text and a 180 dp tile, it moves from -360 px to 760 px. At the start its right edge
 * is at 0, and at the end its left edge is past the text's right edge at 400 px.
 */
@Composable
private fun shimmerEffectBrush(
    textWidth: Dp, //text width
    tileSize: Dp,
    animationSpec: DurationBasedAnimationSpec<Float>,
    brushColor: Color,
): Brush {
    val density = LocalDensity.current
    val infiniteTransition = rememberInfiniteTransition(label = BRUSH_TRANSITION_LABEL)

    // brush movement going from out of bounds to the other end until out of bounds again
    val textWidthPx = with(density) { textWidth.toPx() }
    val tileSizePx = with(density) { tileSize.toPx() }
    val brushStartingPoint = -tileSizePx
    val brushEndingPoint = textWidthPx + tileSizePx
    val animation = infiniteTransition.animateFloat(
        initialValue = brushStartingPoint,
        targetValue = brushEndingPoint,
        animationSpec = infiniteRepeatable(
            animation = animationSpec,
        ),
        label = BRUSH_TRANSITION_LABEL,
    )

    // brush going from fully transparent to specific color to transparent.
    val colors = listOf(
        Color.Transparent,
        brushColor,
        Color.Transparent,
    )

    // The gradient spans only startX..endX, so its transparent end stops clamp outside the band
    // and the rest of the text stays untouched.
    return Brush.horizontalGradient(
        colors = colors,
        startX = animation.value,
        endX = animation.value + tileSizePx,
    )
}

/**
 * The string holds three lines in the order keep, city or local, thriving, each ending in a
 * newline.
 */
private fun buildAnnotatedString(
    city: String,
    localUnderlineAnnotationTag: String,
    context: Context
): AnnotatedString {
    val keepString = context.getString(R.string.keep_local_thriving_keep_label)
    return buildAnnotatedString {
        append(keepString)
        append("\n")
        // Only the tag matters, and the annotation value is empty. The range covers the middle
        // line and its newline.
        val annotationIndex = pushStringAnnotation(tag = localUnderlineAnnotationTag, "")
        // The finally block keeps push and pop balanced even if an append throws, so no annotation
        // is left open over the thriving line.
        try {
            append(city)
            append("\n")
        } finally {
            pop(annotationIndex)
        }
        val thrivingString = context.getString(R.string.keep_local_thriving_thriving_label)
        append(thrivingString)
        append("\n")
    }
}

@Composable
private fun TextWithUnderlineAndBrush(
    finalAnnotatedString: AnnotatedString,
    underlineAnnotationTag: String,
    textStyle: TextStyle,
    brush: Brush,
    underlineOffset: TextUnit,
    underlineResId: Int,
    modifier: Modifier = Modifier,
) {
    // The offscreen layer is required for SrcAtop to blend against the text alone; drawn straight
    // to the screen, the rectangle would also tint whatever sits behind the text.
    val finalModifier = modifier
        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithCache {
            onDrawWithContent {
                drawContent()
                // The rectangle fills the whole node, but SrcAtop keeps only the parts that
                // overlap drawn text pixels.
                drawRect(brush, blendMode = BlendMode.SrcAtop)
            }
        }

    TextWithUnderline(
        finalAnnotatedString,
        underlineAnnotationTag,
        textStyle,
        underlineResId,
        finalModifier,
        underlineOffset,
    )
}

/**
 * The three previews cover a short city, the null fallback, and a longer city name.
 */
@Preview
@Composable
private fun KeepLocalThrivingLoaderPreview() {
    SliceAppTheme {
        KeepLocalThrivingLoader("Boston")
    }
}

@Preview
@Composable
private fun KeepLocalThrivingLoaderNoCityPreview() {
    SliceAppTheme {
        KeepLocalThrivingLoader(null)
    }
}

@Preview
@Composable
private fun KeepLocalThrivingLoaderLongPreview() {
    SliceAppTheme {
        KeepLocalThrivingLoader("Riverside")
    }
}

/**
 * This one label names both the infinite transition and its float animation for tooling.
 */
private const val BRUSH_TRANSITION_LABEL = "brushTransitionLabel"
private const val LOCAL_UNDERLINE_ANNOTATION_TAG = "localUnderline"
private const val CITY_UNDERLINE_ANNOTATION_TAG = "cityUnderline"
private const val BRUSH_COLOR = 0xB2FFFFFF
