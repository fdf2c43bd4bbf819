/*
 * Models five loyalty module states; each variant passes its title and description up to the
 * sealed base, which also gives every instance the same key from the private constant unless a
 * caller overrides it.
 */
package com.torrovik.feature.loyalty.presentation.feedmodule.model

private const val KEY = "LoyaltyModuleData"

sealed class LoyaltyModuleData(open val title: String?, open val description: String?, val key: String = KEY) {

    data class Earning(
        override val title: String,
        override val description: String,
        val requiredPoints: Int,
        val earnedPoints: Int
    ) : LoyaltyModuleData(title, description)

    data class Pending(
        override val title: String,
        override val description: String,
        val requiredPoints: Int
    ) : LoyaltyModuleData(title, description)

    /**
     * This is the only variant whose title and description may be null, and both default to null,
     * so it can be built with no arguments.
     */
    data class AddedToCart(
        override val title: String? = null,
        override val description: String? = null
    ) : LoyaltyModuleData(title, description)

    data class Guest(
        override val title: String,
        override val description: String,
        val actionLabel: String,
    ) : LoyaltyModuleData(title, description)

    data class Redeem(
        override val title: String,
        override val description: String,
        val actionLabel: String,
    ) : LoyaltyModuleData(title, description)
}
