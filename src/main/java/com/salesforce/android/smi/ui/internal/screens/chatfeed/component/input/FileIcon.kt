/*
 * Maps a MIME type to one of the themed file icons and draws it with its own colours.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * The icon of a file that has no preview, chosen by its MIME type.
 */
@Composable
internal fun FileIcon(
    modifier: Modifier = Modifier,
    mimeType: String,
    contentDescription: String?,
) {
    // Color.Unspecified turns off tinting, so the icon is not recoloured with the current content
    // colour.
    Icon(
        painter = fileIconPainter(mimeType),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = Color.Unspecified,
    )
}

@Composable
private fun fileIconPainter(mimeType: String): Painter {
    val icons = MaterialTheme.icons
    // Lowercasing makes matching case-insensitive, so "Audio/MPEG" still picks the audio icon.
    val type = mimeType.lowercase()
    // The first matching branch wins. For example, "text/xml" reaches the xml branch and
    // "text/csv" the csv branch. Image and PDF types match no branch and get the generic icon.
    return when {
        type.startsWith("audio/") -> icons.fileAudio
        type.startsWith("video/") -> icons.fileVideo
        type == "text/csv" -> icons.fileCsv
        type.endsWith("/xml") -> icons.fileXml
        type == "text/plain" -> icons.fileTxt
        type.contains("msword") || type.contains("wordprocessingml") -> icons.fileWord
        type.contains("ms-excel") || type.contains("spreadsheetml") -> icons.fileExcel
        else -> icons.fileOther
    }
}
