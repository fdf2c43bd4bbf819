/*
 * Renders a SliceImageOption as a Compose Image by picking a painter that suits its data.
 * SliceImage routes bitmaps, vectors and arbitrary data. Arbitrary data that parses as an HTTP URL
 * gets imgix sizing parameters added before the loader's painter provider fetches it, using either
 * the declared DpSize or the measured layout size. Every path ends in SliceImageContent, which
 * applies the content description, the content scale, an optional test tag and an optional size.
 */
package com.torrovik.components.sliceimageloader

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

import java.net.URI
import java.net.URL

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@Composable
fun SliceImage(option: SliceImageOption, modifier: Modifier = Modifier) {
    // Options of any other subtype draw nothing.
    when (option) {
        is SliceImageOption.Bitmap -> SliceBitmapImage(option, modifier)
        is SliceImageOption.Vector -> SliceVectorImage(option, modifier)
        is SliceImageOption.AnyData -> SliceAnyImage(option, modifier)
        else -> Unit // ignore
    }
}

@Composable
fun SliceAnyImage(option: SliceImageOption.AnyData, modifier: Modifier = Modifier) {
    // Only a String, URI or URL can yield a URL. Input that does not parse as an http or https URL
    // gives null and falls through to the non-URL branches below.
    val url = when (val data = option.data) {
        is String -> data.toHttpUrlOrNull()
        is URI -> data.toHttpUrlOrNull()
        is URL -> data.toHttpUrlOrNull()
        else -> null
    }
    val size = option.params.imageParams.size

    // Order matters here. A URL with a declared size is sized at once, and a URL without one waits
    // for layout. Only data that is not a URL reaches the vector, bitmap and pass-through
    // branches.
    when {
        url != null && size != null -> {
            // The density is read during composition so that the dp size can become a pixel size
            // in the URL.
            SlicePainterProviderImage(
                data = processImgixParameters(
                    url = url,
                    size = size,
                    density = LocalDensity.current,
                    contentScale = option.params.imageParams.contentScale
                ),
                option.params,
                modifier,
            )
        }
        url != null && size == null -> {
            SliceUrlImage(url = url, option.params, modifier)
        }
        option.data is ImageVector -> {
            SliceVectorImage(SliceImageOption.Vector(option.data, option.params.imageParams), modifier)
        }
        option.data is ImageBitmap -> {
            SliceBitmapImage(SliceImageOption.Bitmap(option.data, option.params.imageParams), modifier)
        }
        else -> SlicePainterProviderImage(option.data, option.params, modifier)
    }
}

@Composable
fun SliceUrlImage(url: HttpUrl, params: SliceImagePainterProviderParams, modifier: Modifier = Modifier) {
    // Holds the last measured pixel size. It is null until the first layout pass, so no request is
    // made before the box is measured. A resize builds a new URL and a new painter request.
    var size by remember { mutableStateOf<IntSize?>(null) }

    Box(
        modifier = modifier
            .onSizeChanged { size = it }
    ) {
        size?.let {
            // matchParentSize lets the image fill the box without taking part in the measurement
            // that drives the URL.
            SlicePainterProviderImage(
                data = url.processImgixParameters(
                    imageWidth = it.width,
                    imageHeight = it.height,
                    contentScale = params.imageParams.contentScale
                ),
                params = params,
                modifier = Modifier.matchParentSize()
            )
        }
    }
}

@Composable
fun SlicePainterProviderImage(
    data: Any?,
    params: SliceImagePainterProviderParams,
    modifier: Modifier = Modifier
) {
    // The loader in scope at this point decides how the data is fetched. The placeholder, error
    // and fallback resources and the three callbacks are passed through unchanged.
    val imageLoader = LocalSliceImageLoader.current
    SliceImageContent(
        painter = imageLoader.painterProvider.getPainter(
            data = data,
            placeholderDrawableRes = params.placeholderDrawableRes,
            errorDrawableRes = params.errorDrawableRes,
            fallbackDrawableRes = params.fallbackDrawableRes,
            onLoading = params.onLoading,
            onSuccess = params.onSuccess,
            onError = params.onError,
        ),
        params = params.imageParams,
        modifier = modifier,
    )
}

@Composable
fun SliceVectorImage(option: SliceImageOption.Vector, modifier: Modifier = Modifier) {
    SliceImageContent(
        painter = rememberVectorPainter(option.data),
        params = option.params,
        modifier = modifier,
    )
}

@Composable
fun SliceBitmapImage(option: SliceImageOption.Bitmap, modifier: Modifier = Modifier) {
    // Keyed on the bitmap, so the BitmapPainter is rebuilt only when a different ImageBitmap
    // arrives, not on every recomposition.
    val painter = remember(option.data) {
        BitmapPainter(option.data)
    }

    SliceImageContent(
        painter = painter,
        params = option.params,
        modifier = modifier,
    )
}

@Composable
fun SliceImageContent(
    painter: Painter,
    params: SliceImageParams,
    modifier: Modifier = Modifier,
) {
    // The test tag and size are chained after whatever the caller's modifier already holds.
    Image(
        painter = painter,
        contentDescription = params.contentDescription,
        modifier = modifier
            .addTestTag(tag = params.testTag)
            .addSize(size = params.size),
        contentScale = params.contentScale,
    )
}

private fun Modifier.addTestTag(tag: String?) = when {
    tag != null -> this.then(testTag(tag))
    else -> this
}

/**
 * A null size adds nothing, leaving measurement to the caller's modifier and the painter.
 */
private fun Modifier.addSize(size: DpSize?) = when {
    size != null -> this.then(size(size))
    else -> this
}

/**
 * Converts the DpSize to pixels with the given density and truncates each side to Int. For
 * example, 100×50 dp at density 2 becomes 200×100 px. It then delegates to the HttpUrl extension.
 */
private fun processImgixParameters(
    url: HttpUrl,
    size: DpSize,
    density: Density,
    contentScale: ContentScale
): HttpUrl {
    // Convert DpSize to pixel size
    val pixelSize = with(density) {
        size.toSize()
    }
    return url.processImgixParameters(pixelSize.height.toInt(), pixelSize.width.toInt(), contentScale)
}
