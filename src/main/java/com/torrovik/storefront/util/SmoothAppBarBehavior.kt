package com.torrovik.storefront.util

import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/**
 * App bar behaviour of the shop menu screen (written from its one caller, ShopMenuActivity). A touch
 * on the app bar stops the menu list's running fling first, so the bar and the list don't scroll
 * against each other.
 */
class SmoothAppBarBehavior(private val recyclerView: RecyclerView) : AppBarLayout.Behavior() {

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            recyclerView.stopScroll()
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }
}
