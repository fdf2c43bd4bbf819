/*
 * Renders Google Maps Compose markers whose icons are built from Compose layouts. Each public
 * MapMarker overload hands a layout to MarkerComposable at the given LatLng. One overload layers a
 * MarkerSource (drawable or bitmap) in a circle over a MarkerBackground image, and takes its
 * z-index and anchor from that background. The other shows a single drawable with a fixed z-index
 * of 2. Both layouts can place a one-line label above the icon, drawn on a nine-patch that
 * stretches to the label's measured size, and the previews render each variant in light and dark
 * mode.
 */
package com.torrovik.feature.orders.presentation.ui.details.components.map

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.R

/**
 * Places a background-framed marker. Z-index and anchor both come from markerBackground, so a
 * background shape can set which point of the icon lands on the position and which markers sit on
 * top. The click handler returns true, which marks the click as consumed, so the map skips its
 * default marker-click handling.
 */
@Composable
fun MapMarker(
    position: LatLng,
    markerSource: MarkerSource,
    markerBackground: MarkerBackground,
    infoText: String? = null
) {
    // The content lambda is the marker's whole appearance: LocationMarkerWithBackground stacks the
    // optional label and the framed icon.
    MarkerComposable(
        state = MarkerState(position = position),
        zIndex = markerBackground.zIndex,
        anchor = markerBackground.markerOffset,
        onClick = { true }
    ) {
        LocationMarkerWithBackground(
            infoText = infoText,
            source = markerSource,
            background = markerBackground,
        )
    }
}

/**
 * Stacks an optional label over a plain drawable. Both are centred horizontally through their own
 * align modifiers, so the column's Start alignment does not apply to either child.
 */
@Composable
private fun LocationMarkerWithoutBackground(
    infoText: String?,
    @DrawableRes resId: Int,
    contentDescription: String?
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Null, empty and whitespace-only text all count as no label: for example "" or "  "
        // renders the icon alone. Inside the branch infoText is known to be non-null, which
        // MarkerInfoText requires.
        val isInfoTextNullOrBlank = infoText.isNullOrBlank()
        if (!isInfoTextNullOrBlank) {
            MarkerInfoText(
                infoText = infoText,
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
            )
        }

        Image(
            painter = painterResource(id = resId),
            contentDescription = contentDescription,
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            contentScale = ContentScale.Inside
        )
    }
}

/**
 * Builds the framed icon. A Box draws the background image at backgroundSize and then draws the
 * child image over it at TopCenter. The child is inset by childMargin, sized to childSize and
 * clipped to a circle.
 */
@Composable
private fun LocationMarkerWithBackground(
    infoText: String?,
    source: MarkerSource,
    background: MarkerBackground,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        val isInfoTextNullOrBlank = infoText.isNullOrBlank()
        if (!isInfoTextNullOrBlank) {
            MarkerInfoText(
                infoText = infoText,
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
            )
        }

        // The label sits above this Box in the column, so showing a label makes the whole marker
        // taller.
        Box(modifier = Modifier.align(alignment = Alignment.CenterHorizontally), contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(id = background.background),
                contentDescription = null,
                modifier = Modifier.size(background.backgroundSize),
                contentScale = ContentScale.Fit
            )
            // The two branches differ in the image source and in one modifier step: only a
            // drawable resource gets the inner childPadding.
            when (source) {
                is MarkerSource.DrawableResource -> {
                    // Modifier order matters here. The first padding acts as a margin outside the
                    // circle. The last padding, applied after the clip, shrinks the drawable
                    // inside the circle. For example, with childSize 32 and childPadding 4, the
                    // icon is drawn in the 24 by 24 centre of a 32 circle.
                    Image(
                        painter = painterResource(id = source.idRes),
                        contentDescription = source.contentDescription,
                        modifier = Modifier
                            .align(alignment = Alignment.TopCenter)
                            .padding(background.childMargin)
                            .size(background.childSize)
                            .clip(shape = CircleShape)
                            .padding(background.childPadding),
                        contentScale = ContentScale.Inside
                    )
                }
                is MarkerSource.BitmapSource -> {
                    // A bitmap has no inner padding, so it fills the whole clipped circle.
                    Image(
                        bitmap = source.bitmap.asImageBitmap(),
                        contentDescription = source.contentDescription,
                        modifier = Modifier
                            .align(alignment = Alignment.TopCenter)
                            .padding(background.childMargin)
                            .size(background.childSize)
                            .clip(shape = CircleShape),
                        contentScale = ContentScale.Inside
                    )
                }
            }
        }
    }
}

/**
 * Draws the marker label. The nine-patch is painted behind everything, spacing12 padding keeps the
 * text inside it, and the Text adds 8 horizontal and 6 vertical padding of its own.
 */
@Composable
private fun MarkerInfoText(
    infoText: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // draw9Patch comes before padding in the chain, so the drawable covers the padded area as well
    // as the text.
    Box(
        modifier = modifier.draw9Patch(
            context,
            ninePatchRes = R.drawable.bg_map_marker_label
        ).padding(SliceTheme.dimens.spacing12)
    ) {
        // maxLines = 1 keeps the label on one line however long the text is, as the 180 dp wide
        // preview shows.
        Text(
            text = infoText,
            modifier = Modifier.padding(
                horizontal = SliceTheme.dimens.spacing8,
                vertical = SliceTheme.dimens.spacing6
            ),
            color = SliceTheme.colors.content,
            maxLines = 1,
            style = SliceTheme.typography.itemLabel13,
        )
    }
}

/**
 * Each preview is declared twice, once for light mode and once for night mode, so both themes can
 * be checked side by side.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LocationMarkerWithoutBackgroundPreview() {
    SliceAppTheme {
        LocationMarkerWithoutBackground(
            infoText = null,
            resId = R.drawable.ic_map_marker_bottom_anchor,
            contentDescription = null
        )
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LocationMarkerWithoutBackgroundWithTextPreview() {
    SliceAppTheme {
        LocationMarkerWithoutBackground(
            infoText = "ETA 15 min",
            resId = R.drawable.ic_map_marker_bottom_anchor,
            contentDescription = "ETA 15 min"
        )
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LocationMarkerWithBackgroundMediumPreview() {
    SliceAppTheme {
        LocationMarkerWithBackground(
            infoText = null,
            source = MarkerSource.DrawableResource(
                idRes = R.drawable.ic_map_marker_location,
                contentDescription = "Destination label"
            ),
            background = MarkerBackground.medium()
        )
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LocationMarkerWithBackgroundMediumWithTextPreview() {
    SliceAppTheme {
        LocationMarkerWithBackground(
            infoText = "ETA 15 min",
            source = MarkerSource.DrawableResource(
                idRes = R.drawable.ic_map_marker_location,
                contentDescription = "Destination label"
            ),
            background = MarkerBackground.medium()
        )
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LocationMarkerWithBackgroundLargePreview() {
    SliceAppTheme {
        LocationMarkerWithBackground(
            infoText = null,
            source = MarkerSource.DrawableResource(
                idRes = R.drawable.ic_map_marker_store_location,
                contentDescription = "Destination label"
            ),
            background = MarkerBackground.large()
        )
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LocationMarkerWithBackgroundLargeWithTextPreview() {
    SliceAppTheme {
        LocationMarkerWithBackground(
            infoText = "ETA 15 min",
            source = MarkerSource.DrawableResource(
                idRes = R.drawable.ic_map_marker_store_location,
                contentDescription = "Destination label"
            ),
            background = MarkerBackground.large()
        )
    }
}

/**
 * The 180 dp width limit lets this preview show how a long label behaves on a single line.
 */
@Preview(showBackground = true, widthDp = 180)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES, widthDp = 180)
@Composable
private fun LocationMarkerWithBackgroundLargeWithLargeTextPreview() {
    SliceAppTheme {
        LocationMarkerWithBackground(
            infoText = "ETA 15 min (could grow to entire screen width)",
            source = MarkerSource.DrawableResource(
                idRes = R.drawable.ic_map_marker_store_location,
                contentDescription = "Destination label"
            ),
            background = MarkerBackground.large()
        )
    }
}

/**
 * Places a plain drawable marker. The z-index is fixed at 2f and no anchor is passed, so
 * MarkerComposable's default anchor applies. Like the other overload, it consumes clicks by
 * returning true.
 */
@Composable
fun MapMarker(
    position: LatLng,
    resId: Int,
    contentDescription: String,
    infoText: String? = null
) {
    MarkerComposable(
        state = MarkerState(position = position),
        zIndex = 2f,
        onClick = { true }
    ) {
        LocationMarkerWithoutBackground(infoText, resId, contentDescription)
    }
}

// Stretches the nine-patch drawable over the whole drawing area behind the content.
private fun Modifier.draw9Patch(
    context: Context,
    @DrawableRes ninePatchRes: Int
): Modifier {
    // The work runs at draw time, so the drawable is fetched again on every draw pass. If
    // getDrawable returns null, nothing is drawn and the content still appears.
    return drawBehind {
        drawIntoCanvas { canvas ->
            val ninePatchDrawable = ContextCompat.getDrawable(context, ninePatchRes)
            ninePatchDrawable?.let {
                // Bounds are set to the full draw size with the floats cut to whole pixels: for
                // example, a 120.7 by 40.2 px area gives bounds of 120 by 40. The nine-patch
                // stretches its middle regions to fill those bounds.
                it.bounds = Rect(
                    0,
                    0,
                    size.width.toInt(),
                    size.height.toInt()
                )
                it.draw(canvas.nativeCanvas)
            }
        }
    }
}
