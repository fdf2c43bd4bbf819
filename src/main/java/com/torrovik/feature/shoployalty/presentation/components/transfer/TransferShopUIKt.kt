/*
 * Maps a domain TransferEligibleShop to TransferShopUI by copying uuid, name and imageUrl one to
 * one.
 */
@file:JvmName("TransferShopUIKt")

package com.torrovik.feature.shoployalty.presentation.components.transfer

import com.torrovik.feature.shoployalty.domain.model.TransferEligibleShop

internal fun TransferEligibleShop.toTransferShopUI() = TransferShopUI(
    uuid = uuid,
    name = name,
    imageUrl = imageUrl,
)
