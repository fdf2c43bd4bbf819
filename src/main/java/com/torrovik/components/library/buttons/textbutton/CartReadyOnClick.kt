/*
 * Empty click handler given to the Default-state cart button.
 */
package com.torrovik.components.library.buttons.textbutton

internal val CartReadyOnClick: () -> Unit = {}
