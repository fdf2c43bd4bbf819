/*
 * Creates a remembered NavHostController whose destination changes are tracked as Datadog RUM
 * views.
 */
package com.torrovik.logging.writers

import androidx.compose.runtime.Composable
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import com.datadog.android.compose.NavigationViewTrackingEffect

/**
 * Navigators are passed unchanged to rememberNavController.
 */
@Composable
fun rememberTrackedNavController(vararg navigators: Navigator<out NavDestination>): NavHostController =
    rememberNavController(*navigators).apply { NavigationViewTrackingEffect(this) }
