/*
 * Lists preview fixtures for the shop details card. Every entry starts from one default open shop:
 * a name, a rating, two terms, two coupons and one closing-time info. Each entry overrides only
 * the fields its scenario varies. ShopDetailsCardStateProvider hands all entries to previews in
 * declaration order.
 */
package com.torrovik.feature.shop.presentation.ui

import com.torrovik.feature.shop.presentation.models.ShopDetailsCardUI

enum class ShopDetailsCardState(
    val shopName: String = "Corner Pizzeria",
    val isNewOnSlice: Boolean = false,
    val rating: String? = "4.5 (125 ratings)",
    val terms: List<ShopDetailsCardUI.Term> = listOf(
        ShopDetailsCardUI.Term("30-45 min"),
        ShopDetailsCardUI.Term("\$12.00 min"),
    ),
    val coupons: List<String> = listOf("FREE delivery", "Get 10% OFF on Slice"),
    val extraInfo: List<ShopDetailsCardUI.Info> = listOf(ShopDetailsCardUI.Info("Closes at 9.00 PM")),
) {
    OpenedFull,
    /**
     * An absent section is shown by an empty list, never null, because terms, coupons and
     * extraInfo are non-null types.
     */
    OpenedWithoutTerms(terms = emptyList()),
    OpenedWithoutCoupons(coupons = emptyList()),
    OpenedWithoutTermsAndCoupons(terms = emptyList(), coupons = emptyList()),
    /**
     * This is the only entry with isNewOnSlice set to true.
     */
    NewOnSlice(isNewOnSlice = true),
    /**
     * This is the only entry whose rating is null. It also replaces the closing-time info with an
     * opening time.
     */
    Closed(
        rating = null,
        extraInfo = listOf(ShopDetailsCardUI.Info("Opens at 9.00 AM")),
    ),
    ClosedScheduled(
        extraInfo = listOf(
            ShopDetailsCardUI.Info("Opens at 11.00 AM"),
            ShopDetailsCardUI.Info("Schedule now"),
        ),
    ),
    /**
     * Has four terms, four coupons and three infos, against the defaults of two, two and one. This
     * shows how the card lays out longer lists.
     */
    HasALotOfItemsInDescription(
        terms = listOf(
            ShopDetailsCardUI.Term("30-45 min"),
            ShopDetailsCardUI.Term("\$12.00 min"),
            ShopDetailsCardUI.Term("and more option"),
            ShopDetailsCardUI.Term("and more info"),
        ),
        coupons = listOf("FREE delivery", "Get 10% OFF on Slice", "and more option", "and more info"),
        extraInfo = listOf(
            ShopDetailsCardUI.Info("Opens at 11.00 AM"),
            ShopDetailsCardUI.Info("Schedule now"),
            ShopDetailsCardUI.Info("and more description"),
        ),
    ),
    /**
     * Uses an overlong name, term, coupon and first info to show how text is cut off.
     */
    HasTruncating(
        shopName = "Very long shop name to check how truncating work and check how it looks like",
        terms = listOf(
            ShopDetailsCardUI.Term("30-45 min"),
            ShopDetailsCardUI.Term("\$12.00 min and more and more info to check truncating"),
        ),
        coupons = listOf("FREE delivery", "Get 10% OFF on Slice and more and more info to check truncating"),
        extraInfo = listOf(
            ShopDetailsCardUI.Info("Opens at 11.00 AM and more description"),
            ShopDetailsCardUI.Info("Schedule now"),
        ),
    ),
    /**
     * This is the only entry that passes true as Info's second argument, so it is the one preview
     * of that alternate info style.
     */
    HasDifferentInfoStyle(
        extraInfo = listOf(
            ShopDetailsCardUI.Info("Order ahead", true),
            ShopDetailsCardUI.Info("Reopens soon"),
        ),
    ),
}
