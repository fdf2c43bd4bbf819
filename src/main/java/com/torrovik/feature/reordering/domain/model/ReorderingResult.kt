/*
 * Reorder outcome: either success or a prompt to show the clear-cart dialog.
 */
package com.torrovik.feature.reordering.domain.model

enum class ReorderingResult {
    Success,
    ShowClearCartDialog
}
