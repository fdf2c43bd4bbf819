/*
 * Carries the text, optional point counts and optional button label of a small loyalty card.
 */
package com.torrovik.feature.loyalty.presentation.feedmodule.component

internal data class LoyaltyContentState(
    val title: String,
    val description: String,
    val requiredPoints: Int? = null,
    val earnedPoints: Int? = null,
    val buttonLabel: String? = null
)
