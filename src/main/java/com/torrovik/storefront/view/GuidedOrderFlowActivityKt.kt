/*
 * Detects an existing blur by the child view tagged with Blurry's class name.
 */
package com.torrovik.storefront.view

import android.view.View
import android.view.ViewGroup
import jp.wasabeef.blurry.Blurry

internal fun ViewGroup.isViewBlurred() = findViewWithTag<View?>(Blurry::class.java.simpleName) != null
