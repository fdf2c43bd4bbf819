/*
 * Sealed set of three shop states (a specific delivery type, closed with an opening message, or
 * far away), each Parcelable so it can be stored in a Bundle.
 */
package com.torrovik.components.library.images.avatar

import android.os.Parcelable
import com.torrovik.components.library.listItems.shop.DeliveryType
import kotlinx.parcelize.Parcelize

sealed class SpecificShopState : Parcelable {
    @Parcelize
    data class SpecificDeliveryType(val availableDelivery: DeliveryType) : SpecificShopState()

    @Parcelize
    data class Closed(val openingMessage: String) : SpecificShopState()

    @Parcelize
    object Faraway : SpecificShopState()
}
