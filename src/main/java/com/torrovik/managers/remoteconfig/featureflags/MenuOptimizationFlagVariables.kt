/*
 * Remote configuration variables for menu optimization, each keyed by name.
 */
package com.torrovik.managers.remoteconfig.featureflags

sealed class MenuOptimizationFlagVariables(override val name: String) : FeatureFlagVariable(name) {

    object FullScreenSearch : MenuOptimizationFlagVariables(name = "fullscreen_search")
}
