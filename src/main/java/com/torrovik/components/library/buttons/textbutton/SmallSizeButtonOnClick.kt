/*
 * Empty click handler shared by every small-size button row.
 */
package com.torrovik.components.library.buttons.textbutton

internal val SmallSizeButtonOnClick: () -> Unit = {}
