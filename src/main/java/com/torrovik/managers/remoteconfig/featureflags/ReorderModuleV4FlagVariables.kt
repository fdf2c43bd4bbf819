/*
 * Names the two reorder module flag variables. Each object carries the remote string name it
 * stands for.
 */
package com.torrovik.managers.remoteconfig.featureflags

sealed class ReorderModuleV4FlagVariables(override val name: String) : FeatureFlagVariable(name) {
    object IsViewMenuPrimaryCTA : ReorderModuleV4FlagVariables(name = "is_view_menu_primary_cta")
    object IsProductNavigationEnabled : ReorderModuleV4FlagVariables(name = "is_product_navigation_enabled")
}
