/*
 * Helpers for showing a URL outside the app and for finding the activity or navigation scope that
 * owns UI state. openCustomTab tries a Custom Tab with the provider package picked by
 * CustomTabsClient and falls back to a plain ACTION_VIEW intent through openDefault when no
 * provider is found or any step throws; both paths log through one shared logger. getActivity
 * unwraps wrapper contexts, and the viewModel helper scopes a ViewModel to the parent navigation
 * graph's back stack entry so that sibling destinations share one instance.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri

import androidx.activity.ComponentActivity
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.salesforce.android.smi.ui.R

import java.net.URL
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger

private val logger = Logger.getLogger("CustomTab")

/**
 * Returns null only when the fallback runs with a non-Activity context and nothing is started.
 */
fun Context.openCustomTab(url: URL): Unit? {
    return try {
        logger.log(Level.INFO, "Launching url in custom tab: ${url.toUri()}")
        // A null package means no Custom Tabs provider was found, which sends the call down the
        // default-intent path.
        val packageName = CustomTabsClient.getPackageName(this, Collections.emptyList())
        val intent =
            CustomTabsIntent.Builder().setShowTitle(true).setUrlBarHidingEnabled(false).setInstantAppsEnabled(true)
                .setStartAnimations(this, R.anim.smi_enter_anim, 0)
                .setExitAnimations(this, 0, R.anim.smi_exit_anim).build()

        if (packageName != null) {
            // Pinning the intent to the found package keeps the launch with that Custom Tabs
            // provider.
            intent.intent.setPackage(packageName)
            intent.launchUrl(this, Uri.parse(url.toString()))
        } else {
            openDefault(this, url.toUri())
        }
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to launch customTab: ${e.message}")
        // Any exception, from building the intent or from launching it, falls back to the default
        // intent.
        openDefault(this, url.toUri())
    }
}

private fun URL.toUri(): Uri {
    return Uri.parse(this.toString())
}

// Returns null when the context is not an Activity and nothing was launched
private fun openDefault(context: Context, url: Uri): Unit? {
    // A non-Activity context skips the launch instead of starting an activity without a new-task
    // flag; a failed start, such as no app handling the URI, is logged and swallowed.
    return try {
        logger.log(Level.INFO, "CustomTab not supported. Opening using default method")
        (context as? Activity)?.startActivity(Intent(Intent.ACTION_VIEW, url))
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to launch default url activity: ${e.message}")
        Unit
    }
}

/**
 * Recurses through baseContext until a ComponentActivity is found; a chain that ends in a
 * non-wrapper context yields null.
 */
fun Context.getActivity(): ComponentActivity? {
    return when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
}

@Composable
inline fun <reified T : ViewModel> NavBackStackEntry.viewModel(
    navController: NavHostController,
    factory: ViewModelProvider.Factory? = null,
): T {
    val parentEntry = rememberParentEntry(navController)

    // The parent entry's default creation extras are handed on, so a factory sees that entry's
    // arguments and saved state.
    val extras = parentEntry?.defaultViewModelCreationExtras ?: CreationExtras.Empty

    return viewModel(modelClass = T::class, viewModelStoreOwner = parentEntry, factory = factory, extras = extras)
}

@Composable
fun NavBackStackEntry.rememberParentEntry(navController: NavHostController): NavBackStackEntry {
    // Throws if this destination has no parent graph, so callers must sit inside a nested graph.
    val parentId = destination.parent!!.id
    // Keyed on this entry, so the back stack lookup repeats only when the entry changes; it throws
    // if the parent is not on the back stack.
    return remember(this) { navController.getBackStackEntry(parentId) }
}
