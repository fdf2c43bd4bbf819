/*
 * Builds the delivery-fee and service-fee text lines and holds the UI state for subclasses.
 * Subclasses change state only through modifyUiState, while observers read the read-only uiState.
 * Both text builders return null when their line should not be shown, so a caller can leave that
 * line out.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import android.content.res.Resources
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.utils.extensions.isNullOrZero
import com.torrovik.core.utils.extensions.toScaledString
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.shop.domain.models.ServiceFee
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.managers.honestpricing.formatFees
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class FeesBreakdownBottomSheetViewModel(
    private val shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val resources: Resources,
) : SliceViewModel() {

    /**
     * Only this class writes the state, and uiState exposes the same flow as read-only.
     */
    private val _uiState = MutableStateFlow(UIState())
    internal val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    /**
     * StateFlow.update applies the transform atomically and may rerun it if another write lands
     * first, so a transform should have no side effects.
     */
    protected fun modifyUiState(transform: UIState.() -> UIState) =
        _uiState.update(transform)

    /**
     * The when checks its cases in order, so a flat rate wins over a percentage. For example, a
     * flat rate of 2.50 with a 5 percent fee gives the flat-fee text. Non-delivery shipping, a
     * null address or an address with deliversTo false returns null. The free-delivery text needs
     * both values to be null or zero.
     */
    protected fun getDeliveryFeeText(deliveryAddress: DeliveryAddress?, shopName: String): String? {
        val feeFlatRate: BigDecimal? = deliveryAddress?.deliveryFeeFlatRate
        val feePercent: BigDecimal? = deliveryAddress?.deliveryFeePercent

        return when {
            shippingTypeRepository.getShippingType() != ShippingType.DELIVERY -> null
            deliveryAddress == null || !deliveryAddress.deliversTo -> null
            feeFlatRate != null && feeFlatRate > BigDecimal.ZERO -> resources.getString(
                R.string.text_delivery_flat_fee,
                shopName,
                feeFlatRate.toScaledString(shouldStripTrailingZeros = false),
            )
            feePercent != null && feePercent > BigDecimal.ZERO -> resources.getString(
                R.string.text_delivery_percentage_fee,
                shopName,
                feePercent.toScaledString(),
            )
            feeFlatRate.isNullOrZero() && feePercent.isNullOrZero() -> resources.getString(R.string.text_free_delivery, shopName)
            else -> null
        }
    }

    /**
     * Returns text only when the use case allows service fees for shopState and shopServiceFee is
     * non-null. Otherwise it returns null.
     */
    protected fun getServiceFeeText(shopState: String?, shopServiceFee: ServiceFee?): String? {
        val showServiceFees = shouldShowServiceFeesUseCase(shopState)
        val formattedServiceFeeText = if (showServiceFees && shopServiceFee != null) {
            shopServiceFee.formatFees()
        } else {
            null
        }

        return if (formattedServiceFeeText != null) {
            resources.getString(R.string.text_service_fee, formattedServiceFeeText)
        } else {
            null
        }
    }
}
