/*
 * Immutable display model for a shop details card. It holds the shop's name, rating, state and
 * phone number, along with terms, deals and extra info lines. Terms and info lines use the nested
 * types, and a term may carry an icon and a tap action.
 */
package com.torrovik.feature.shopmenu.presentation.models

import androidx.annotation.DrawableRes

data class ShopDetailsCardUI(
    val shopId: Int,
    val shopName: String,
    val isNewOnSlice: Boolean,
    val rating: String?,
    val terms: List<Term>,
    val deals: List<String>,
    val extraInfo: List<Info>,
    val state: String,
    val phoneNumber: String?,
) {
    data class Term(
        val text: String,
        @DrawableRes val icon: Int? = null,
        val action: TermAction? = null,
    )

    data class Info(
        val text: String,
        val isVariantTextStyle: Boolean = false,
    )

    /**
     * With a single constant, any non-null Term.action means ShowFeesBreakdown.
     */
    enum class TermAction {
        ShowFeesBreakdown,
    }
}
