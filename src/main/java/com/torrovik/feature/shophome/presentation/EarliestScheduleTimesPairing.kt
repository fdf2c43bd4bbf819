/*
 * Pairs the current shop's full data, which may be null, with an address so that callers can pass
 * both on as one value.
 */
package com.torrovik.feature.shophome.presentation

import com.torrovik.core.domain.models.Address
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shophome.domain.usecase.CurrentShopData

class EarliestScheduleTimesPairing {

    operator fun invoke(
        data: CurrentShopData,
        address: Address,
    ): Pair<FullShopData?, Address> = data.fullShopData to address
}
