/*
 * Text button sizes. Only Small and Default are not marked deprecated.
 */
package com.torrovik.components.library.buttons.textbutton

enum class ButtonSize {
    @Deprecated("")
    XSmall,
    Small,
    Default,
    @Deprecated("")
    Large,
    @Deprecated("")
    XLarge
}
