/*
 * Holds one shop entry for a picker, with its selection flag.
 */
package com.torrovik.feature.shophome.presentation.ui.components

data class ShopInfoPicker(
    val id: Int,
    val name: String,
    val logo: Any?,
    val isSelected: Boolean,
)
