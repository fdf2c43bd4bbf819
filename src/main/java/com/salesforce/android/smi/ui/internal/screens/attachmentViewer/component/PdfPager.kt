package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asPdfPageReference
import com.salesforce.android.smi.ui.internal.common.domain.extensions.pdfPageCount
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.ImageLoaderSingleton
import java.io.File

/**
 * A PDF attachment, one page per vertical page, each rendered through the PDF page fetcher and
 * zoomable like an image; a tap toggles immersive mode. A file that can't be opened shows no pages.
 */
@Composable
internal fun PdfPager(
    file: File,
    onZoomUpdate: (Float) -> Unit,
    toggleImmersiveMode: () -> Unit,
    contentDescription: String,
) {
    val context = LocalContext.current
    val pageCount = remember(file) { file.pdfPageCount ?: 0 }
    val state = rememberPagerState { pageCount }
    VerticalPager(state = state, modifier = Modifier.fillMaxSize()) { page ->
        AsyncImage(
            model = remember(file, page) { context.asPdfPageReference(file, page) },
            contentDescription = "$contentDescription ${page + 1}",
            imageLoader = ImageLoaderSingleton.getInstance(context),
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize().zoomable(onZoomUpdate, toggleImmersiveMode),
        )
    }
}
