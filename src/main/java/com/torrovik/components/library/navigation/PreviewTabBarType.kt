/*
 * Defines three tab bar entries as singleton objects of one sealed class. Each object passes its
 * values through the shared constructor, and those values are exposed as the TabBarType
 * properties. Each entry supplies drawable ids for its unselected and selected icons, plus a
 * content description.
 */
package com.torrovik.components.library.navigation

import com.torrovik.components.library.R

internal sealed class PreviewTabBarType(
    override val unselectedIconResId: Int,
    override val selectedIconResId: Int,
    override val contentDescription: String,
) : TabBarType {
    object Home : PreviewTabBarType(
        unselectedIconResId = R.drawable.acl_ic_home,
        selectedIconResId = R.drawable.acl_ic_home_filled,
        contentDescription = "Home",
    )
    object Loyalty : PreviewTabBarType(
        unselectedIconResId = R.drawable.acl_ic_loyalty,
        selectedIconResId = R.drawable.acl_ic_loyalty_filled,
        contentDescription = "Loyalty",
    )
    object Orders : PreviewTabBarType(
        unselectedIconResId = R.drawable.acl_ic_orders,
        selectedIconResId = R.drawable.acl_ic_orders_filled,
        contentDescription = "Orders",
    )
}
