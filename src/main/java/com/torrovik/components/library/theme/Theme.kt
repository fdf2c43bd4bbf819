/*
 * Supplies the Slice design values to composable content and sets system bar colors. SliceAppTheme
 * gathers colors, typography, shapes, width-based dimensions, elevations and an image loader.
 * ProvideSliceThemeValues then binds them to the static composition locals around the content.
 * Each local throws when read with no provider above it, so theme consumers must sit inside
 * SliceAppTheme. SetupScreenTheme works on its own: after every composition it pushes bar colors
 * and icon tints through updateSystemBarColors.
 */
package com.torrovik.components.library.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.torrovik.components.sliceimageloader.LocalSliceImageLoader
import com.torrovik.components.sliceimageloader.SliceImageLoader

/**
 * These are static locals, so a change in a provided value recomposes the whole provided subtree,
 * not only its readers. Reading one with no provider calls error and throws IllegalStateException.
 */
internal val LocalSliceTypography: ProvidableCompositionLocal<SliceTypography> =
    staticCompositionLocalOf<SliceTypography> { error("No SliceTypography provided") }
internal val LocalSliceColors: ProvidableCompositionLocal<SliceColors> =
    staticCompositionLocalOf<SliceColors> { error("No SliceColors provided") }
internal val LocalSliceShapes: ProvidableCompositionLocal<SliceShapes> =
    staticCompositionLocalOf<SliceShapes> { error("No SliceShapes provided") }
internal val LocalSliceDimens: ProvidableCompositionLocal<SliceDimens> =
    staticCompositionLocalOf<SliceDimens> { error("No SliceDimens provided") }
internal val LocalSliceElevations: ProvidableCompositionLocal<SliceElevations> =
    staticCompositionLocalOf<SliceElevations> { error("No SliceElevations provided") }

@Composable
fun SliceAppTheme(
    content: @Composable () -> Unit,
) {
    val sliceColors = sliceColorPalette
    val typography = sliceTypography
    val shapes = SliceShapes()
    val configuration = LocalConfiguration.current
    // Dimensions follow the current screen width in dp, so a configuration change such as rotation
    // recomposes here and can pick different values.
    val dimension = getDimensions(configuration.screenWidthDp)
    val elevations = SliceElevations()
    ProvideSliceThemeValues(
        colors = sliceColors,
        typography = typography,
        shapes = shapes,
        dimens = dimension,
        elevations = elevations,
        imageLoader = SliceImageLoader(LocalContext.current),
        content = content
    )
}

/**
 * Applies the given system bar colors and icon tints for the current screen.
 */
@Composable
fun SetupScreenTheme(
    statusBarColor: Color = Color.Transparent,
    navigationBarColor: Color = Color.Transparent,
    navigationBarDarkIcons: Boolean = false,
    statusBarDarkIcons: Boolean = false,
    navigationBarContrastEnforced: Boolean = true,
) {
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after each composition that is applied, so bar colors are set again whenever
    // the parameters change and never from a discarded composition.
    SideEffect {
        systemUiController.updateSystemBarColors(
            statusBarColor = statusBarColor,
            navigationBarColor = navigationBarColor,
            navigationBarDarkIcons = navigationBarDarkIcons,
            statusBarDarkIcons = statusBarDarkIcons,
            navigationBarContrastEnforced = navigationBarContrastEnforced
        )
    }
}

/**
 * Updates the status bar and navigation bar colors.
 * @param navigationBarDarkIcons if `true`, the navigation bar icons are colored dark
 */
fun SystemUiController.updateSystemBarColors(
    statusBarColor: Color = Color.Transparent,
    navigationBarColor: Color = Color.Transparent,
    navigationBarDarkIcons: Boolean = false,
    statusBarDarkIcons: Boolean = false,
    navigationBarContrastEnforced: Boolean = true,
) {
    // The navigation bar is set before the status bar, and each gets its own icon tint flag.
    this.setNavigationBarColor(
        color = navigationBarColor,
        darkIcons = navigationBarDarkIcons,
        navigationBarContrastEnforced = navigationBarContrastEnforced
    )
    this.setStatusBarColor(color = statusBarColor, darkIcons = statusBarDarkIcons)
}

@Composable
private fun ProvideSliceThemeValues(
    colors: SliceColors,
    typography: SliceTypography,
    shapes: SliceShapes,
    dimens: SliceDimens,
    elevations: SliceElevations,
    imageLoader: SliceImageLoader,
    content: @Composable () -> Unit,
) {
    // remember keeps the first copy of colors while this call stays in the composition, so the
    // same object is always provided. update is called on it with the latest colors on every
    // recomposition.
    val colorPalette = remember {
        colors.copy()
    }.apply { update(colors) }
    CompositionLocalProvider(
        LocalSliceColors provides colorPalette,
        LocalSliceTypography provides typography,
        LocalSliceShapes provides shapes,
        LocalSliceDimens provides dimens,
        LocalSliceElevations provides elevations,
        LocalSliceImageLoader provides imageLoader,
        content = content
    )
}
