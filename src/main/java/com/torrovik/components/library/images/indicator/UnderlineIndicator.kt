/*
 * Draws a scribble underline drawable, tinted with one colour and stretched to whatever size the
 * caller's modifier gives it, with an accessibility description. The previews show a fixed 192×18
 * dp size, the border tint and full width.
 */
package com.torrovik.components.library.images.indicator

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.R
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * The default tint is read from SliceTheme during composition, so it follows the enclosing theme.
 */
@Composable
fun UnderlineIndicator(
    modifier: Modifier = Modifier,
    tint: Color = SliceTheme.colors.contentCritical,
) {
    // FillBounds stretches the drawable unevenly to fill the modifier's bounds, ignoring its
    // aspect ratio.
    Image(
        painter = painterResource(id = R.drawable.acl_ic_underline_scribble),
        contentDescription = stringResource(R.string.acl_accessibility_underline),
        modifier = modifier,
        contentScale = ContentScale.FillBounds,
        colorFilter = ColorFilter.tint(tint)
    )
}

@Preview(showBackground = true)
@Composable
private fun UnderlineIndicatorPreview() {
    SliceAppTheme {
        UnderlineIndicator(
            modifier = Modifier.size(192.dp, 18.dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun UnderlineIndicatorTintPreview() {
    SliceAppTheme {
        UnderlineIndicator(
            modifier = Modifier.size(192.dp, 18.dp),
            tint = SliceTheme.colors.border
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun UnderlineIndicatorSizeModifierPreview() {
    SliceAppTheme {
        // Only the width is constrained here, so the height is left to the image's own
        // measurement.
        UnderlineIndicator(
            modifier = Modifier.fillMaxWidth()
        )
    }
}
