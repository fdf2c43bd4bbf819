/*
 * Holds one labelled, already formatted breakdown row; explanation defaults off.
 */
package com.torrovik.revieworder.presentation.ui.model

internal data class OrderDetailsItem(
    val name: String,
    val value: String,
    val allowExplanation: Boolean = false,
)
