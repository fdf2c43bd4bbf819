/*
 * Gives the top fragment back stack entry, or null when the stack is empty.
 */
package com.torrovik.storefront.util.extension

import androidx.fragment.app.FragmentManager

val FragmentManager.lastBackStackEntry
    get() = takeUnless { backStackEntryCount == 0 }
        ?.getBackStackEntryAt(backStackEntryCount - 1)
