/*
 * Tags which kind of selector a shared field is drawn as.
 */
package com.torrovik.components.library.formelements.selector

enum class SelectorFieldType {
    CheckBox,
    RadioButton,
}
