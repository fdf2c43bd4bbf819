/*
 * Gives composables the current theme values, each read from a composition local supplied by the
 * nearest enclosing provider.
 */
package com.torrovik.components.library.theme

import androidx.compose.runtime.Composable

object SliceTheme {

    val colors: SliceColors
        @Composable
        get() = LocalSliceColors.current

    val typography: SliceTypography
        @Composable
        get() = LocalSliceTypography.current

    val shapes: SliceShapes
        @Composable
        get() = LocalSliceShapes.current

    val dimens: SliceDimens
        @Composable
        get() = LocalSliceDimens.current

    val elevations: SliceElevations
        @Composable
        get() = LocalSliceElevations.current
}
