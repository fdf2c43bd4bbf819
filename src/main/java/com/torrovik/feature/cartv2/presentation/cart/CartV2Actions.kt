/*
 * Lists the one-off requests the cart screen emits; because the interface is sealed, a when over
 * them needs no else branch.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.feature.shop.presentation.OrderInterruptionState
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid
import com.torrovik.managers.honestpricing.models.FeeDisclosureData

sealed interface CartV2Actions {
    data object ToMenu : CartV2Actions
    data object ToCheckout : CartV2Actions
    /**
     * Unlike the data classes here, this plain class compares by reference, so two instances
     * holding equal data are not equal.
     */
    class ShowOrderInterruption(val data: OrderInterruptionState) : CartV2Actions

    data class ToItemDetails(
        val shopUuid: ShopUuid,
        val itemId: ItemId,
    ) : CartV2Actions

    data class ShowFeesDisclosure(val data: FeeDisclosureData) : CartV2Actions
}
