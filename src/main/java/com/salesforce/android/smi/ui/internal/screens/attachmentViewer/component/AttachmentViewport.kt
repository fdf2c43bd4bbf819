/*
 * Shows an image file at full size through the shared image loader and adds a zoom-and-pan
 * modifier to it. The zoomable modifier keeps scale and offset in remembered state. A pinch
 * gesture or a double tap changes that state, and a graphics layer applies it, so the image is
 * redrawn transformed without a new layout. Every change is passed to the caller's onZoomUpdate.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.ImageLoaderSingleton
import java.io.File

/**
 * Upper bound for scale. The lower bound is 1, so the image is never drawn smaller than its fitted
 * size.
 */
private const val MAX_ZOOM = 5f

/**
 * An image attachment that can be pinched to zoom and panned; a tap toggles immersive mode, a
 * double tap resets the zoom. Every zoom change is reported through onZoomUpdate.
 */
@Composable
internal fun AttachmentViewport(
    file: File,
    onZoomUpdate: (Float) -> Unit,
    toggleImmersiveMode: () -> Unit,
    contentDescription: String,
) {
    // The shared image loader is looked up with a context, so the current one is read here.
    val context = LocalContext.current
    AsyncImage(
        model = file,
        contentDescription = contentDescription,
        imageLoader = ImageLoaderSingleton.getInstance(context),
        contentScale = ContentScale.Fit,
        modifier = Modifier.fillMaxSize().zoomable(onZoomUpdate, toggleImmersiveMode),
    )
}

/** Pinch-to-zoom and pan, with a tap calling onTap and a double tap resetting the zoom. */
@Composable
internal fun Modifier.zoomable(onZoomUpdate: (Float) -> Unit, onTap: () -> Unit): Modifier {
    // Scale and offset are remembered, so they survive recomposition but reset when the image
    // leaves composition.
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // The new zoom multiplies the current scale and is then clamped. For example, scale 4 with a
    // zoomChange of 1.5 gives 6, which is coerced to 5. The rotation argument is ignored.
    val state = rememberTransformableState { zoomChange, panChange, _ ->
        scale = (scale * zoomChange).coerceIn(1f, MAX_ZOOM)
        // Coming back to scale 1 drops any pan, so a fully zoomed-out image returns to its fitted
        // place. While zoomed in, pan deltas add up.
        offset = if (scale == 1f) Offset.Zero else offset + panChange
        onZoomUpdate(scale)
    }
    // The graphics layer comes after the gesture modifiers, so gestures are read on the
    // untransformed bounds and only the drawing is scaled and shifted.
    return this
        .pointerInput(Unit) {
            detectTapGestures(
                onTap = { onTap() },
                onDoubleTap = {
                    scale = 1f
                    offset = Offset.Zero
                    onZoomUpdate(scale)
                },
            )
        }
        .transformable(state = state)
        .graphicsLayer(scaleX = scale, scaleY = scale, translationX = offset.x, translationY = offset.y)
}
