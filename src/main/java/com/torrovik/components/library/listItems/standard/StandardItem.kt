/*
 * Holds a list row's optional title, subtitle and identifier as plain data.
 */
package com.torrovik.components.library.listItems.standard

data class StandardItem(
    val title: String?,
    val subtitle: String?,
    val id: String? = null,
)
