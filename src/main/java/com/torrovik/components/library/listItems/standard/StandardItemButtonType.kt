/*
 * Selects the trailing button style: BUTTON maps to secondary, TEXT_BUTTON to tertiary.
 */
package com.torrovik.components.library.listItems.standard

enum class StandardItemButtonType {
    BUTTON,
    TEXT_BUTTON,
}
