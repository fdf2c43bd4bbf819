/*
 * Configures a RecyclerView DefaultItemAnimator with short default timings: 30 ms for adds and
 * removes, 60 ms for changes and moves, each overridable per argument.
 */
package com.torrovik.storefront.widget.animator

import androidx.recyclerview.widget.DefaultItemAnimator

class MenuItemAnimator(
    addDuration: Long = ADD_REMOVE_DURATION,
    removeDuration: Long = ADD_REMOVE_DURATION,
    changeDuration: Long = CHANGE_MOVE_DURATION,
    moveDuration: Long = CHANGE_MOVE_DURATION
) : DefaultItemAnimator() {
    companion object {
        private const val ADD_REMOVE_DURATION = 30L
        private const val CHANGE_MOVE_DURATION = 60L
    }

    /**
     * The parameters shadow the inherited properties, so this. is needed to assign them.
     */
    init {
        this.addDuration = addDuration
        this.removeDuration = removeDuration
        this.changeDuration = changeDuration
        this.moveDuration = moveDuration
    }
}
