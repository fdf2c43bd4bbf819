/*
 * Supplies markdown images to the renderer. Each image link becomes a Coil request loaded through
 * the context's imageLoader and wrapped in a remembered async painter. The result is returned as
 * ImageData that spans the full width, sits at the start and scales to fit.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size
import com.mikepenz.markdown.model.ImageData
import com.mikepenz.markdown.model.ImageTransformer

internal object MarkdownImageTransformer : ImageTransformer {

    @Composable
    override fun transform(link: String): ImageData {
        val context = LocalContext.current
        val imageLoader = context.imageLoader
        // Size.ORIGINAL asks for the image at its own pixel size rather than the layout's size;
        // ContentScale.Fit below then shrinks it to fit the width.
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(context).data(link).size(Size.ORIGINAL).build(),
            imageLoader = imageLoader,
        )

        return ImageData(
            painter = painter,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.Fit,
        )
    }
}
