/*
 * Snapshot of soft keyboard visibility and height, defaulting to closed and zero.
 */
package com.torrovik.core.utils.keyboard

data class KeyboardState(
    val isOpened: Boolean = false,
    val height: Int = 0
)
