/*
 * Empty click handler given to the processing cart button.
 */
package com.torrovik.components.library.buttons.textbutton

internal val CartProcessingOnClick: () -> Unit = {}
