/*
 * Wraps a shop card model with its analytics event info and optional colour so the whole bundle
 * can be passed through a Parcel. It also rebuilds core shop details from the card's id, name,
 * image and that colour.
 */
package com.torrovik.feature.shop.presentation

import android.os.Parcelable

import com.torrovik.components.library.patterns.cards.ShopCardModel
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.core.managers.analytic.event.ShopCardEventInfo

import kotlinx.parcelize.Parcelize

@Parcelize
public data class ShopCardUiModel(
    val model: ShopCardModel,
    val eventInfo: ShopCardEventInfo,
    val color: Int?,
) : Parcelable {

    // Falls back to 0 when the card's shop id is not numeric
    val coreShop: Shop.Details
        get() = Shop.Details(
            model.shopId.toIntOrNull() ?: 0,
            model.shopName,
            model.imageUrl,
            color,
        )
}
