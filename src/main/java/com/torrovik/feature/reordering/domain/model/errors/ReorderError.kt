/*
 * Carries a reorder error's code, message, severity and the item details it applies to.
 */
package com.torrovik.feature.reordering.domain.model.errors

data class ReorderError(
    val code: String,
    val message: String,
    val severity: ErrorSeverity,
    val properties: ErrorProperties
) {

    /**
     * True only when code equals the shop-missing constant exactly, so the match is
     * case-sensitive.
     */
    val isShopMissing: Boolean
        get() = code == ERROR_SHOP_MISSING

    companion object {

        private const val ERROR_SHOP_MISSING = "shop-missing"
    }
}
