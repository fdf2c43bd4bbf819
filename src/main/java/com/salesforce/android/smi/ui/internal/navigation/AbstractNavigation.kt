/*
 * Holds the shared navigation logic for a NavController. Subclasses call navigate, which hands the
 * destination and options to a debounced job launched in the lifecycle owner's scope. They can
 * also call popBackStack, which falls back to onExit when the stack can't be popped. The debounced
 * job skips a destination that matches the current one and records the current destination as
 * previousRoute just before navigating. A listener added at construction logs each destination
 * change.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.Throttle
import com.salesforce.android.smi.ui.navigation.SMIDestination
import com.salesforce.android.smi.ui.navigation.SMINavigation
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.Pair

/**
 * Base class for [SMINavigation] implementations.
 */
internal abstract class AbstractNavigation(
    private val navController: NavController,
    private val lifecycleOwner: LifecycleOwner,
    private val onExit: () -> Unit,
    debounceInterval: Long = 500L,
) : SMINavigation {

    /**
     * Named after the runtime class, so log records carry the concrete subclass name.
     */
    private val tag = javaClass.name
    protected val logger = Logger.getLogger(tag)

    val graphRoot: NavGraph
        get() = navController.graph

    override val currentRoute: NavDestination?
        get() = navController.currentDestination

    override var previousRoute: NavDestination? = null

    init {
        // Log every destination change in the NavController
        navController.addOnDestinationChangedListener { _, _, _ ->
            logger.log(Level.INFO, "Navigated to: $currentRoute from: $previousRoute")
        }
    }

    /**
     * Debounce navigation attempts to prevent multiple activations of the same route.
     */
    private val navigateDebounced = Throttle.Factory.debounce<Pair<SMIDestination, NavOptions?>, Unit>(
        debounceInterval,
    ) { (destination, navOptions) ->
        if (currentRoute != null && destination.hashCode() == currentRoute?.id) {
            // A match between the destination's hash code and the current destination id counts as
            // already being there; returning Result.Empty leaves previousRoute and the back stack
            // untouched.
            logger.log(Level.INFO, "Skipping navigation, current and destination match")
            return@debounce Result.Empty
        }
        logger.log(Level.INFO, "Navigating to: $destination from: $currentRoute")
        // Assigned before navigate so that previousRoute names the screen being left.
        previousRoute = currentRoute
        navController.navigate(destination, navOptions)
        Result.Success(Unit)
    }

    protected fun navigate(
        destination: SMIDestination,
        navOptions: NavOptions? = null,
    ) {
        navigateDebounced.launch(lifecycleOwner.lifecycleScope, destination to navOptions)
    }

    fun popBackStack() {
        // NavController.popBackStack returns false when nothing was popped, and then the host is
        // asked to exit instead.
        if (!navController.popBackStack()) {
            onExit.invoke()
        }
    }
}
