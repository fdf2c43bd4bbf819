/*
 * Fills the fee-breakdown sheet from the repository's current shop. Each non-null shop emission
 * rebuilds the delivery and service fee texts through the base class and logs an analytics event.
 * The two public getters read the flow's latest value directly rather than the emitted item.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import android.content.res.Resources

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.ShopFees
import com.torrovik.feature.shopmenu.presentation.analytics.ViewedHowFeesWorkSheetEvent
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MenuFeesBreakdownBottomSheetViewModel(
    private val shopRepository: ShopRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val analytics: Analytics,
    shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase,
    shippingTypeRepository: ShippingTypeRepository,
    resources: Resources
) : FeesBreakdownBottomSheetViewModel(shouldShowServiceFeesUseCase, shippingTypeRepository, resources) {

    init {
        safeViewModelScope.launch {
            // filterNotNull holds back all work until a shop is loaded, so a null value never
            // reaches the text builders or the event.
            shopRepository.currentShopDataFlow.filterNotNull()
                .safeFlow(dispatchersProvider.default) { data ->
                    modifyUiState {
                        val deliveryFeeText = getDeliveryFeeText(
                            deliveryAddress = data.deliveryAddress,
                            shopName = data.shop.name
                        )
                        // Unlike the delivery text, this reads the repository's current value
                        // instead of the emitted data; a missing shop gives an empty state and a
                        // null fee.
                        val serviceFeeText = getServiceFeeText(getShopState(), getFullShopData()?.shop?.serviceFee)
                        UIState(
                            deliveryFeeText = deliveryFeeText,
                            serviceFeeText = serviceFeeText
                        )
                    }
                    // Runs on every emission, so each new shop value logs another viewed event.
                    trackViewedHowFeesWorkEvent(data)
                }
        }
    }

    fun getFullShopData() = shopRepository.currentShopDataFlow.value

    /**
     * Returns an empty string when there is no shop, no address or no state.
     */
    fun getShopState(): String = getFullShopData()?.address?.state.orEmpty()

    /**
     * With no delivery address, both delivery fee fields of ShopFees are null.
     */
    private fun trackViewedHowFeesWorkEvent(shopData: FullShopData) {
        analytics.logEvent(
            ViewedHowFeesWorkSheetEvent(
                ShopFees(
                    shopData.shop.serviceFeeFlatAmount,
                    shopData.shop.serviceFeeFlatPercentage,
                    shopData.deliveryAddress?.deliveryFeeFlatRate,
                    shopData.deliveryAddress?.deliveryFeePercent
                ),
                ApplicationLocation.MenuScreen
            )
        )
    }
}
