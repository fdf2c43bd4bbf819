/*
 * Renders image data in an Image composable: vectors and bitmaps are painted directly, while
 * anything else goes to the painter provider of the composition's SliceImageLoader. The composable
 * records its laid-out size in state, and only after the first measurement is the data passed to
 * the provider. Before that, a String that parses as an HTTP URL is rewritten by
 * processImgixParameters to request that size. The rewrite adds query parameters only for hosts
 * whose top private domain is imgix.net.
 */
@file:JvmName("SliceImageKt")

package com.torrovik.components.sliceimageloader

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@Deprecated(
    message = "Use Image with `SliceImageLoader.default(context).painterProvider.getPainter` method",
)
@Composable
fun SliceImage(
    data: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
    @DrawableRes placeholderDrawableRes: Int? = null,
    @DrawableRes errorDrawableRes: Int? = null,
    @DrawableRes fallbackDrawableRes: Int? = null,
    testTag: String? = contentDescription,
    onLoading: () -> Unit = {},
    onSuccess: () -> Unit = {},
    onError: (Throwable) -> Unit = {},
) {
    // Null until the first onSizeChanged callback; setting it triggers recomposition, which
    // releases the real data to the provider.
    var size: IntSize? by remember { mutableStateOf(null) }
    val painter = when (data) {
        is ImageVector -> rememberVectorPainter(image = data)
        is ImageBitmap -> remember(data) { BitmapPainter(data) }
        else -> {
            val sliceImageLoader = LocalSliceImageLoader.current
            // Non-URL strings and other types pass through unchanged via the elvis; for example, a
            // 200x100 size on an imgix URL yields h=100 and w=200.
            sliceImageLoader.painterProvider.getPainter(
                // Nothing is loaded until the image size is known
                data = size?.let { imageSize ->
                    (data as? String)?.toHttpUrlOrNull()?.processImgixParameters(
                        imageHeight = imageSize.height,
                        imageWidth = imageSize.width,
                        contentScale = contentScale,
                    ) ?: data
                },
                placeholderDrawableRes = placeholderDrawableRes,
                errorDrawableRes = errorDrawableRes,
                fallbackDrawableRes = fallbackDrawableRes,
                onLoading = onLoading,
                onSuccess = onSuccess,
                onError = onError,
            )
        }
    }

    var modifierOfImage: Modifier = modifier
        .onSizeChanged {
            size = it
        }
    // testTag defaults to contentDescription, so a description also becomes the test tag unless
    // null is passed explicitly.
    modifierOfImage = if (testTag != null) {
        modifierOfImage.testTag(testTag)
    } else {
        modifierOfImage
    }

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifierOfImage,
        contentScale = contentScale,
    )
}

fun HttpUrl.processImgixParameters(
    imageHeight: Int,
    imageWidth: Int,
    contentScale: ContentScale,
): HttpUrl {
    val urlBuilder = newBuilder()

    if (topPrivateDomain() == "imgix.net") {
        urlBuilder.setQueryParameter(
            "auto",
            "compress",
        )
        // Only Crop adds fit=crop; other content scales send no fit parameter.
        if (contentScale == ContentScale.Crop) {
            urlBuilder.setQueryParameter("fit", "crop")
        }
        // setQueryParameter replaces any h or w already in the URL, so the measured layout size
        // takes precedence.
        urlBuilder.setQueryParameter("h", imageHeight.toString())
        urlBuilder.setQueryParameter("w", imageWidth.toString())
    }
    return urlBuilder.build()
}
