// Stand-in for androidx.compose.material:material-navigation, which the registry doesn't serve: the members the
// app calls, handed on to accompanist navigation-material (served), which does the same work.
package androidx.compose.material.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout as AccompanistModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet as accompanistBottomSheet

/**
 * Here the name means accompanist navigation-material's own BottomSheetNavigator, so any navigator
 * the app makes is that library's type, unlike material-navigation, which defines its own
 * BottomSheetNavigator class in this package.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
typealias BottomSheetNavigator = com.google.accompanist.navigation.material.BottomSheetNavigator

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun ModalBottomSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    sheetShape: Shape = MaterialTheme.shapes.large,
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    content: @Composable () -> Unit,
) = AccompanistModalBottomSheetLayout(
    bottomSheetNavigator, modifier, sheetShape, sheetElevation, sheetBackgroundColor, sheetContentColor, scrimColor, content
)

@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.bottomSheet(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable ColumnScope.(backstackEntry: NavBackStackEntry) -> Unit,
) = accompanistBottomSheet(route, arguments, deepLinks, content)
