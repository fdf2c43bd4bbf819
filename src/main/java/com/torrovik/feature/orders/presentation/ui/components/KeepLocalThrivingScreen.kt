/*
 * Builds a full-screen Compose screen with a centred icon, a headline that wraps a city name or a
 * fallback label between two fixed strings, and a description, plus a pulsing status line at the
 * bottom and a confetti animation that starts after a delay and fades out. The nullable city
 * decides three things together: the highlighted text, the underline drawable and the annotation
 * tag. The same tag is used both to mark the span in the built AnnotatedString and to tell
 * TextWithUnderline which span to underline, so those two values must stay in step.
 */
package com.torrovik.feature.orders.presentation.ui.components

import android.content.Context
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.components.TextWithUnderline
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme
import kotlinx.coroutines.delay

/**
 * Delay before the confetti is composed at all, in milliseconds.
 */
private const val CONFETTI_ANIMATION_DELAY_IN_MILLIS = 750L

/**
 * Only one of these two tags is used per composition, chosen by whether city is null.
 */
private const val CITY_UNDERLINE_ANNOTATION_TAG = "cityUnderline"
private const val LOCAL_UNDERLINE_ANNOTATION_TAG = "localUnderline"

@Composable
fun KeepLocalThrivingScreen(
    city: String?,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // A city such as "San Francisco" becomes "SAN FRANCISCO". An empty string is not null, so it
    // gives an empty highlighted span that still uses the city drawable and the city tag.
    val cityText = city?.uppercase() ?: stringResource(id = R.string.keep_local_thriving_local_label)
    // Both branches test city rather than cityText, so the drawable and the tag always agree with
    // the choice made on the line above.
    val underlineRes = if (city != null) {
        R.drawable.keep_local_thriving_city_underline
    } else {
        R.drawable.keep_local_thriving_underline
    }
    val underlineAnnotationTag = if (city != null) {
        CITY_UNDERLINE_ANNOTATION_TAG
    } else {
        LOCAL_UNDERLINE_ANNOTATION_TAG
    }

    // This three-argument call resolves to the private function below, not to the Compose builder
    // of the same name.
    val annotated = buildAnnotatedString(cityText, underlineAnnotationTag, context)

    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_slice_label),
                contentDescription = null,
                modifier = Modifier.size(OrdersTheme.dimens.sliceIconSize)
            )

            TextWithUnderline(
                annotatedText = annotated,
                underlineAnnotationTag = underlineAnnotationTag,
                textStyle = SliceTheme.typography.headline18,
                underlineIcon = underlineRes
            )

            Text(
                text = stringResource(id = R.string.keep_local_thriving_description),
                style = SliceTheme.typography.body17,
                textAlign = TextAlign.Center
            )
        }

        // Placed outside the Column so it sits at the bottom of the Box instead of being centred
        // with the other content.
        TrackingText(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = SliceTheme.dimens.spacing24)
        )

        // Composed last in the Box, so it is drawn over everything else.
        Confetti()
    }
}

@Composable
private fun buildAnnotatedString(
    text: String,
    tag: String,
    context: Context
): AnnotatedString = buildAnnotatedString {
    // Dp values are unwrapped to plain floats and reused as sp font sizes, so a 4 dp spacing
    // becomes a 4 sp blank line.
    val spacing4 = SliceTheme.dimens.spacing4.value
    val spacing8 = SliceTheme.dimens.spacing8.value

    append(context.getString(R.string.keep_local_thriving_beginning_label))

    // Separate paragraphs holding a single small space, used as vertical gaps around the label
    withStyle(ParagraphStyle()) {
        withStyle(SpanStyle(fontSize = spacing4.sp)) {
            append(" ")
        }
    }

    // This larger font size applies only to the highlighted span and overrides the text style
    // passed to TextWithUnderline.
    withStyle(SpanStyle(fontSize = SliceTheme.typography.headline26.fontSize)) {
        // The annotation is opened just before the text and closed by pop(), so its range covers
        // exactly the highlighted text and none of the surrounding strings.
        pushStringAnnotation(
            tag = tag,
            annotation = ""
        )
        append(text)
        pop()
    }

    // The gap below the highlighted text uses 8 units, against 4 above it.
    withStyle(ParagraphStyle()) {
        withStyle(SpanStyle(fontSize = spacing8.sp)) {
            append(" ")
        }
    }

    append(context.getString(R.string.keep_local_thriving_end_label))
}

@Composable
private fun Confetti() {
    // The confetti is shown only after a short delay.
    var isVisible by remember { mutableStateOf(false) }
    // The Unit key runs this once when the composable enters composition, so recompositions do not
    // restart the delay.
    LaunchedEffect(Unit) {
        delay(CONFETTI_ANIMATION_DELAY_IN_MILLIS)
        isVisible = true
    }

    // The Lottie file is only loaded after the delay, because rememberLottieComposition is not
    // called until this branch runs.
    if (isVisible) {
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.confetti)
        )
        // Progress runs once from 0 to 1, and the alpha below fades with it: at a progress of 0.25
        // the confetti is 75% opaque, and at the end it is fully transparent.
        val animation by animateLottieCompositionAsState(composition)
        LottieAnimation(
            composition = composition,
            progress = { animation },
            modifier = Modifier.alpha(1f - animation)
        )
    }
}

@Composable
private fun TrackingText(modifier: Modifier = Modifier, durationMillis: Int = 1000) {
    // Alpha goes from 1 to 0.5 over durationMillis and then back again, so one full pulse takes
    // 2000 ms with the default value.
    val infiniteTransition = rememberInfiniteTransition(label = "Tracking text")
    val animatedAlpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.5f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis),
            repeatMode = RepeatMode.Reverse
        ),
        label = "Tracking text"
    )

    Text(
        text = stringResource(id = R.string.keep_local_thriving_tracking),
        modifier = modifier,
        color = SliceTheme.colors.contentSubtle.copy(alpha = animatedAlpha),
        textAlign = TextAlign.Center,
        style = SliceTheme.typography.body15
    )
}

/**
 * These three previews cover a normal city, the null fallback and a longer two-word city name.
 */
@Preview
@Composable
private fun KeepLocalThrivingLoaderPreview() {
    OrdersTheme {
        KeepLocalThrivingScreen(
            city = "Philadelphia"
        )
    }
}

@Preview
@Composable
private fun KeepLocalThrivingLoaderNoCityPreview() {
    OrdersTheme {
        KeepLocalThrivingScreen(
            city = null
        )
    }
}

@Preview
@Composable
private fun KeepLocalThrivingLoaderLongPreview() {
    OrdersTheme {
        KeepLocalThrivingScreen(
            city = "San Francisco"
        )
    }
}
