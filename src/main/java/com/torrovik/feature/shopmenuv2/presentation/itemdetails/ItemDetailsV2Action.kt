/*
 * Defines one-shot actions for the item details screen; Exit is the only one.
 */
package com.torrovik.feature.shopmenuv2.presentation.itemdetails

sealed interface ItemDetailsV2Action {
    data object Exit : ItemDetailsV2Action
}
