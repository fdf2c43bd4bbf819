/*
 * Models the newer deep-link actions as a sealed family of immutable data classes. Every variant
 * carries a JSON string, analytics data and a destination string, which code can read through the
 * interface without knowing the variant. Only Menu and OrderConfirmation add an optional
 * identifier.
 */
package com.torrovik.managers.deeplinks

/**
 * Because it is sealed, a when over a NewFormatAction can be exhaustive without an else branch, so
 * adding a variant forces those branches to handle it.
 */
sealed interface NewFormatAction : DeepLinkAction {
    val jsonData: String
    val analyticsData: AnalyticsData
    val destination: String

    data class Account(
        override val jsonData: String,
        override val analyticsData: AnalyticsData,
        override val destination: String
    ) : NewFormatAction

    data class Homepage(
        override val jsonData: String,
        override val analyticsData: AnalyticsData,
        override val destination: String
    ) : NewFormatAction

    data class HomepageWithPromoCode(
        override val jsonData: String,
        override val analyticsData: AnalyticsData,
        override val destination: String
    ) : NewFormatAction

    data class MenuWithPromoCode(
            override val jsonData: String,
            override val analyticsData: AnalyticsData,
            override val destination: String
    ) : NewFormatAction

    data class Menu(
        override val jsonData: String,
        override val analyticsData: AnalyticsData,
        override val destination: String,
        val shopId: Int? = null
    ) : NewFormatAction

    data class OrderConfirmation(
        override val jsonData: String,
        override val analyticsData: AnalyticsData,
        override val destination: String,
        val orderId: Long? = null
    ) : NewFormatAction

    data class Rewards(
        override val jsonData: String,
        override val analyticsData: AnalyticsData,
        override val destination: String
    ) : NewFormatAction

    data class Search(
        override val jsonData: String,
        override val analyticsData: AnalyticsData,
        override val destination: String
    ) : NewFormatAction

    data class ShopMap(
        override val jsonData: String,
        override val analyticsData: AnalyticsData,
        override val destination: String
    ) : NewFormatAction
}
