/*
 * Provides title-bar building blocks: an icon button with an optional trailing arrow, a header
 * text and a two-variant body text. Each draws in LocalContentColor.current, so it follows
 * whatever content color is provided above it.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.torrovik.components.library.R
import com.torrovik.components.library.theme.SliceTheme

/**
 * The title bar parts that BaseTitleBar's previews are written against: an action icon, header
 * and styled text, on the library's own drawables and SliceTheme styles.
 */
annotation class ExperimentalSliceComponentApi

object SliceIcons {
    val Back = R.drawable.ic_back
    val Close = R.drawable.ic_close
}

@Composable
fun SliceActionIcon(icon: Int, hasDropdown: Boolean, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The null contentDescription gives accessibility services no label for either icon.
            Icon(painter = painterResource(icon), contentDescription = null, tint = LocalContentColor.current)
            // When hasDropdown is true, the arrow sits right after the main icon in the same
            // vertically centered row.
            if (hasDropdown) {
                Icon(painter = painterResource(R.drawable.acl_ic_arrow_right), contentDescription = null, tint = LocalContentColor.current)
            }
        }
    }
}

@Composable
fun SliceHeaderText(text: String) {
    androidx.compose.material.Text(text = text, style = SliceTheme.typography.headline18, color = LocalContentColor.current)
}

/**
 * Holds only the Variant enum; because its name shadows Compose's Text, the calls below spell out
 * androidx.compose.material.Text.
 */
object Text {
    enum class Variant { Body, Sub }
}

@Composable
fun SliceStyledText(text: String, variant: Text.Variant) {
    // Sub picks body13 and Body picks body15.
    androidx.compose.material.Text(
        text = text,
        style = if (variant == Text.Variant.Sub) SliceTheme.typography.body13 else SliceTheme.typography.body15,
        color = LocalContentColor.current
    )
}
