/*
 * Empty click handler given to the disabled cart button.
 */
package com.torrovik.components.library.buttons.textbutton

internal val CartDisabledOnClick: () -> Unit = {}
