/*
 * Wraps a Material3 Card that fills the available width and draws through a graphics layer. The
 * layer applies opacity, a shadow and a rounded shape that is also passed to the Card itself. The
 * enabled flag only changes opacity here and is not passed to Card.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.ColumnScope

import com.torrovik.components.library.theme.SliceTheme

private const val ENABLED_ALPHA = 1f
private const val DISABLED_ALPHA = 0.6f

@Composable
fun CardContainer(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CardColors = CardDefaults.cardColors(
        containerColor = SliceTheme.colors.contentWhite
    ),
    content: @Composable ColumnScope.() -> Unit
) {
    val cornerRadius = SliceTheme.dimens.spacing10
    val cardShape = RoundedCornerShape(cornerRadius)

    // For example, enabled = false gives alpha 0.6, and the layer fades the card and its content
    // together.
    val alpha = if (enabled) ENABLED_ALPHA else DISABLED_ALPHA

    val shadowRadius = SliceTheme.dimens.spacing8

    val density: Density = LocalDensity.current

    Card(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer(
                alpha = alpha,
                shadowElevation = with(density) { shadowRadius.toPx() },
                shape = cardShape,
                clip = false
            ),
        shape = cardShape,
        colors = colors,
        content = content
    )
}
