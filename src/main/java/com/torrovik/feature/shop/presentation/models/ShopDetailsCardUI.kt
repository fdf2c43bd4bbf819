/*
 * Holds the display data for a shop details card, with nested types for terms, an optional term
 * action, and extra info lines.
 */
package com.torrovik.feature.shop.presentation.models

data class ShopDetailsCardUI(
    val shopId: Int,
    val shopName: String,
    val isNewOnSlice: Boolean,
    val healthScoreUrl: String?,
    val rating: String?,
    val terms: List<Term>,
    val deals: List<String>,
    val extraInfo: List<Info>,
    val state: String,
    val phoneNumber: String?,
    val shopStorefrontUrl: String?,
) {
    data class Term(
        val text: String,
        val icon: Int? = null,
        val action: TermAction? = null
    )

    /**
     * A Term whose action is null has no action attached.
     */
    enum class TermAction {
        ShowFeesBreakdown
    }

    data class Info(
        val text: String,
        val isVariantTextStyle: Boolean = false
    )
}
