/*
 * Builds the whole shop home screen inside one composable lambda object tied to an activity. It
 * starts two effects and collects three view model flows as lifecycle-aware states. It creates a
 * nav controller and hands it to the activity's navigation handling. It then composes the back
 * handler, HomeRoot, the sheets, the optional escape hatch and the alert dialog host, in that
 * order. Each callback passed to a child is remembered in its own keyed group and rebuilt only
 * when the activity or view model instance changes, so children see stable lambdas across
 * recompositions.
 */
package com.torrovik.storefront.ui.home

import android.content.res.Resources
import android.os.SystemClock

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalResources
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.currentBackStackEntryAsState
import kotlinx.coroutines.CoroutineScope

import com.torrovik.feature.dialog.presentation.ui.AlertDialogDisplaying
import com.torrovik.feature.shophome.presentation.ui.escapehatch.EscapeHatchScreen
import com.torrovik.logging.writers.rememberTrackedNavController
import com.torrovik.storefront.ui.home.components.HomeRoot
import com.torrovik.storefront.ui.home.nav.BottomBarScreen
import com.torrovik.storefront.ui.home.nav.isSameDestination

/**
 * The activity supplies the view model, snackbar host, alert dialog handler and back press
 * timestamp that this content reads; startDestination is passed through to HomeRoot unchanged.
 */
internal class ShopHomeActivityContent(
    private val shopHomeActivity: ShopHomeActivity,
    private val startDestination: Any?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when no input changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -506764072,
                changed,
                -1,
                "com.torrovik.storefront.ui.home.ShopHomeActivity.setMainContent.<anonymous>.<anonymous> (ShopHomeActivity.kt:183)"
            )
        }
        // Unit is the only key of both LaunchedEffects, so each starts once when this content
        // enters composition. A block that is later rebuilt and remembered is not relaunched,
        // because the block is not a key.
        val unit = Unit
        composer.startReplaceGroup(1689527556)
        var invalid =
            composer.changedInstance(this@ShopHomeActivityContent.shopHomeActivity)
        var activity = this@ShopHomeActivityContent.shopHomeActivity
        var value = composer.rememberedValue()
        if (invalid || value == Composer.Companion.Empty) {
            value = mainContentEffect1(activity)
            composer.updateRememberedValue(
                value
            )
        }
        var effect = value as suspend CoroutineScope.() -> Unit
        composer.endReplaceGroup()
        LaunchedEffect(
            unit,
            effect,
            composer,
            6
        )

        // Reading LocalResources ties the second effect's remembered block to the Resources
        // instance, so a different instance rebuilds the block, though the running effect keeps
        // its first block.
        val resources: Resources = composer.consume(LocalResources)
        composer.startReplaceGroup(1689534066)
        invalid =
            composer.changedInstance(this@ShopHomeActivityContent.shopHomeActivity) or composer.changedInstance(
                resources
            )
        activity = this@ShopHomeActivityContent.shopHomeActivity
        value = composer.rememberedValue()
        if (invalid || value == Composer.Companion.Empty) {
            value = mainContentEffect2(activity, resources)
            composer.updateRememberedValue(
                value
            )
        }
        effect = value as suspend CoroutineScope.() -> Unit
        composer.endReplaceGroup()
        LaunchedEffect(
            unit,
            effect,
            composer,
            6
        )
        // Each flow is collected with the default lifecycle settings of
        // collectAsStateWithLifecycle. The resulting State is only unwrapped later through the
        // private getters, which is where recomposition picks up new values.
        val feed = this@ShopHomeActivityContent.shopHomeActivity.homeViewModel.homeState.collectAsStateWithLifecycle(
            null,
            null,
            null,
            composer,
            0,
            7
        )
        val sheetState = this@ShopHomeActivityContent.shopHomeActivity.homeViewModel.sheetState.collectAsStateWithLifecycle(
            null,
            null,
            null,
            composer,
            0,
            7
        )
        val showEscapeHatch = shopHomeActivity.homeViewModel.showEscapeHatch.collectAsStateWithLifecycle(
            null,
            null,
            null,
            composer,
            0,
            7
        )
        val navController: NavHostController = rememberTrackedNavController(
            arrayOf<Navigator<*>>(),
            composer,
            0
        )
        shopHomeActivity.HandleNavigation(navController, composer, 0)
        // Observing the current entry as State recomposes this content whenever the top
        // destination changes, which re-evaluates the flag below.
        val navBackStackEntry = navController.currentBackStackEntryAsState(composer, 0).navBackStackEntry()
        // Worked case: on ShopHome with the escape hatch hidden and the redesign enabled, the flag
        // is true. Showing the escape hatch alone turns it false and disables the back handler.
        val regularShopHomeSelected =
            isSameDestination(navBackStackEntry?.destination, BottomBarScreen.ShopHome) &&
                !showEscapeHatch.isEscapeHatchShown() &&
                shopHomeActivity.homeViewModel.isShopMenuRedesignEnabled()

        composer.startReplaceGroup(1689566929)
        invalid = composer.changedInstance(shopHomeActivity)
        value = composer.rememberedValue()
        if (invalid || value == Composer.Companion.Empty) {
            // A bound reference to the activity's back press handler is stored, so BackHandler
            // receives the same function object until the activity instance changes.
            value = shopHomeActivity::handleShopHomeBackPress
            composer.updateRememberedValue(value)
        }
        val onShopHomeBack = value as () -> Unit
        composer.endReplaceGroup()
        BackHandler(
            enabled = regularShopHomeSelected,
            onBack = onShopHomeBack,
            composer = composer,
            0,
            0
        )
        // The home state value is read here, in this lambda's own scope, so any new home state
        // recomposes this whole content and not just HomeRoot.
        val homeState = feed.shopHomeState()
        val snackbarHostState = shopHomeActivity.snackbarHostState
        val homeViewModel = shopHomeActivity.homeViewModel
        composer.startReplaceGroup(1689574869)
        invalid = composer.changedInstance(homeViewModel)
        value = composer.rememberedValue()
        if (invalid || value == Composer.Companion.Empty) {
            value = homeViewModel::handleUIAction
            composer.updateRememberedValue(value)
        }
        val onHomeAction = value as (ShopHomeAction) -> Unit
        composer.endReplaceGroup()
        HomeRoot(
            startDestination = this@ShopHomeActivityContent.startDestination,
            navHostController = navController,
            state = homeState,
            snackbarHostState = snackbarHostState,
            onAction = onHomeAction,
            modifier = null,
            composer,
            0,
            32
        )
        val bottomSheetState = sheetState.bottomSheetState()
        // This is the same view model as homeViewModel, yet its handler is remembered in a
        // separate group, so HomeRoot and ShopHomeSheets each hold their own stored reference.
        val sheetViewModel = shopHomeActivity.homeViewModel
        composer.startReplaceGroup(1689581717)
        invalid = composer.changedInstance(sheetViewModel)
        value = composer.rememberedValue()
        if (invalid || value == Composer.Companion.Empty) {
            value = sheetViewModel::handleUIAction
            composer.updateRememberedValue(value)
        }
        val onSheetAction = value as (ShopHomeAction) -> Unit
        composer.endReplaceGroup()
        ShopHomeSheets(
            bottomSheetState = bottomSheetState,
            onAction = onSheetAction,
            modifier = null,
            composer = composer,
            0,
            4
        )
        // The outer group wraps the conditional so that the escape hatch's remembered slots are
        // inserted or removed together when the flag flips.
        composer.startReplaceGroup(1689584488)
        if (showEscapeHatch.isEscapeHatchShown()) {
            composer.startReplaceGroup(1689587120)
            invalid = composer.changedInstance(shopHomeActivity)
            value = composer.rememberedValue()
            if (invalid || value == Composer.Companion.Empty) {
                // The back press time is written to the activity before DismissEscapeHatch is
                // dispatched, so the timestamp is already stored when handleUIAction runs.
                value = {
                    shopHomeActivity.lastShopHomeBackPressElapsedRealtime = SystemClock.elapsedRealtime()
                    shopHomeActivity.homeViewModel.handleUIAction(ShopHomeAction.DismissEscapeHatch)
                }
                composer.updateRememberedValue(value)
            }
            val onEscapeHatchBack = value as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1689595578)
            invalid = composer.changedInstance(shopHomeActivity)
            value = composer.rememberedValue()
            if (invalid || value == Composer.Companion.Empty) {
                value = {
                    shopHomeActivity.homeViewModel.handleUIAction(ShopHomeAction.OpenFeedSearchFromEscapeHatch)
                }
                composer.updateRememberedValue(value)
            }
            val onEscapeHatchSearch = value as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1689601249)
            invalid = composer.changedInstance(shopHomeActivity)
            value = composer.rememberedValue()
            if (invalid || value == Composer.Companion.Empty) {
                // Going home from the escape hatch is routed through the view model as a
                // NavigateTo action rather than through the nav controller.
                value = {
                    shopHomeActivity.homeViewModel.handleUIAction(
                        ShopHomeAction.NavigateTo(BottomBarScreen.ShopHome)
                    )
                }
                composer.updateRememberedValue(value)
            }
            val onEscapeHatchHome = value as () -> Unit
            composer.endReplaceGroup()
            EscapeHatchScreen(
                onBack = onEscapeHatchBack,
                onSearch = onEscapeHatchSearch,
                onHome = onEscapeHatchHome,
                composer = composer,
                0
            )
        }
        composer.endReplaceGroup()
        // The alert dialog host is composed last, after HomeRoot, the sheets and the escape hatch.
        AlertDialogDisplaying(
            alertDialogHandler = shopHomeActivity.alertDialogHandler,
            composer = composer,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * The four getters only unwrap State.value; calling them inside invoke is what registers the
     * reads that drive recomposition.
     */
    private fun State<ShopHomeState>.shopHomeState(): ShopHomeState {
        return this.value
    }

    private fun State<BottomSheetState>.bottomSheetState(): BottomSheetState {
        return this.value
    }

    private fun State<NavBackStackEntry?>.navBackStackEntry(): NavBackStackEntry? {
        return this.value
    }

    private fun State<Boolean>.isEscapeHatchShown(): Boolean {
        return this.value
    }
}
