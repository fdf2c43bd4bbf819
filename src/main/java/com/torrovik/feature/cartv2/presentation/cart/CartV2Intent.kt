/*
 * Lists the user events the cart screen accepts; because the interface is sealed, a when over them
 * can cover every case without an else branch.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import kotlin.uuid.Uuid

sealed interface CartV2Intent {
    data object OnRefresh : CartV2Intent
    data object OnAddItemsClick : CartV2Intent
    /**
     * Cart lines here are keyed by Uuid, not by the ItemId that CartV2Actions uses.
     */
    data class OnQuantityChange(val uuid: Uuid, val delta: Int) : CartV2Intent
    data class OnRemoveItem(val uuid: Uuid) : CartV2Intent
    data object OnCheckoutClick : CartV2Intent
    data object OnDismissMissingItemsWarning : CartV2Intent
    data class OnRecommendationClick(val item: RecommendedItemUi) : CartV2Intent
    data class OnFeesInfoClick(val feeDisclosureData: FeeDisclosureData) : CartV2Intent
}
