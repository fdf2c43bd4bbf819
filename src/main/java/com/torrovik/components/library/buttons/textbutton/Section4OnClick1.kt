/*
 * Click callback that takes no arguments and does nothing.
 */
package com.torrovik.components.library.buttons.textbutton

internal val Section4OnClick1: () -> Unit = {}
