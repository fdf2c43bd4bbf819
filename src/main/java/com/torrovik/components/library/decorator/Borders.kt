/*
 * Declares four public preview functions, one for each named active border variant, and wraps each
 * in SliceAppTheme.
 */
package com.torrovik.components.library.decorator

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.theme.SliceAppTheme

@Preview
@Composable
fun ActiveBorderLoyaltyCardPreview() {
    SliceAppTheme {
    }
}

@Preview
@Composable
fun ActiveBorderStandardShapePreview() {
    SliceAppTheme {
    }
}

@Preview
@Composable
fun ActiveBorderBottomShapePreview() {
    SliceAppTheme {
    }
}

@Preview
@Composable
fun ActiveBorderFullyRoundedShapePreview() {
    SliceAppTheme {
    }
}
