/*
 * Three text button states. Processing is a value separate from Disabled.
 */
package com.torrovik.components.library.buttons.textbutton

enum class ButtonState {
    Default,
    Disabled,
    Processing
}
