/*
 * Empty click handler shared by every default-size button row.
 */
package com.torrovik.components.library.buttons.textbutton

internal val DefaultSizeButtonOnClick: () -> Unit = {}
