/*
 * Builds the fee-disclosure sheet opened from the cart. When created, it reads the cart's shop,
 * loads that shop's delivery address, and fills the inherited UI state with delivery and service
 * fee texts. It then logs an analytics event. Shop data is read from the cart repository through
 * getters, so nothing is cached.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.shop.domain.models.ShopFees
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import com.torrovik.feature.shop.domain.usecase.GetShopDeliveryAddressUseCase
import com.torrovik.feature.shopmenu.presentation.analytics.ViewedHowFeesWorkSheetEvent
import com.torrovik.feature.shopmenu.presentation.mappers.getShopServiceFee
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeesBreakdownBottomSheetViewModel
import com.torrovik.feature.shopmenu.presentation.ui.menu.UIState
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import com.torrovik.remote.models.shop.Shop
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import java.math.BigDecimal
import kotlinx.coroutines.launch

class CartFeesDisclosureBottomSheetViewModel(
    private val getShopDeliveryAddressUseCase: GetShopDeliveryAddressUseCase,
    private val cartRepository: CartRepository,
    private val analytics: Analytics,
    shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase,
    shippingTypeRepository: ShippingTypeRepository,
    resources: Resources
) : FeesBreakdownBottomSheetViewModel(shouldShowServiceFeesUseCase, shippingTypeRepository, resources) {

    /**
     * Re-read from the cart repository on every access.
     */
    private val shop: Shop?
        get() = cartRepository.shop

    /**
     * An empty string stands in when the cart holds no shop.
     */
    private val shopState: String
        get() = cartRepository.shop?.state ?: ""

    init {
        safeViewModelScope.launch {
            // Nothing to show without a shop in the cart
            val shopId = shop?.shopId ?: return@launch
            // The address may be null; the text builder and tracking both receive it as-is.
            val deliveryAddress = getShopDeliveryAddressUseCase(shopId)

            // The UI state is set before tracking, so the event is logged only once the texts
            // exist. An early return logs nothing.
            modifyUiState {
                UIState(
                    getDeliveryFeeText(deliveryAddress, shop?.name ?: ""),
                    getServiceFeeText(shopState, shop?.getShopServiceFee())
                )
            }

            trackViewedHowFeesWorkEvent(shop, deliveryAddress)
        }
    }

    /**
     * Shop fee fields are converted to BigDecimal, and delivery fees come straight from the
     * address. Any missing value stays null, and the event is tagged with the cart screen
     * location.
     */
    private fun trackViewedHowFeesWorkEvent(shop: Shop?, deliveryAddress: DeliveryAddress?) {
        analytics.logEvent(
            ViewedHowFeesWorkSheetEvent(
                ShopFees(
                    shop?.serviceFeeFlatAmount?.let { BigDecimal(it) },
                    shop?.serviceFeePercentage?.let { BigDecimal(it) },
                    deliveryAddress?.deliveryFeeFlatRate,
                    deliveryAddress?.deliveryFeePercent
                ),
                ApplicationLocation.CartScreen
            )
        )
    }
}
