/*
 * Holds a dialog's title and text, its outside-click dismissal flag and an optional icon.
 */
package com.torrovik.components.library.dialog.model

data class DialogInfo(
    val dismissOnClickOutside: Boolean,
    val title: String,
    val text: String,
    val iconInfo: IconInfo? = null,
)
