/*
 * Backs the order-fulfillment toolbar by exposing the address label, shipping type, shipping title
 * and tooltip status as StateFlows, and turning toolbar clicks into analytics events plus side
 * effects. The address and title texts come from the two map flows, which call back into this view
 * model for resources and title building. UI input arrives through handleAction, which routes to
 * the public click handlers. The details click emits a one-shot navigation action, while delivery
 * and pickup clicks change the shipping type only when it differs from the current one.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import com.torrovik.addressmanagement.ui.AddressManagementViewModel
import com.torrovik.addressmanagementi.models.AddressManagementUIAction
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.TooltipStatus
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.ui.tooltip.TooltipHandler
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storefront.R
import com.torrovik.storefront.analytics.AddressManagementAnalyticsDelegate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OrderFulfillmentToolbarViewModel(
    private val shippingTypeRepository: ShippingTypeRepository,
    addressRepository: AddressRepository,
    private val dispatchersProvider: DispatchersProvider,
    internal val resources: Resources,
    private val tooltipHandler: TooltipHandler,
    private val changeShippingTypeUseCase: ChangeShippingTypeUseCase,
    private val addressManagementAnalyticsDelegate: AddressManagementAnalyticsDelegate,
) : SliceViewModel(), AddressManagementViewModel {

    /**
     * Every analytics event sent from this toolbar reports this fixed location.
     */
    private val location = ApplicationLocation.SearchMainScreen

    sealed class Action {
        data object None : Action()
        data object OpenAddressAndOrderInformation : Action()
    }

    /**
     * With no replay and no buffer, an action emitted while nothing collects is dropped, and with
     * collectors present emit suspends until each has received it.
     */
    private var _actions: MutableSharedFlow<Action> = MutableSharedFlow()
    val actions: SharedFlow<Action>
        get() = _actions.asSharedFlow()

    /**
     * Lazily starts collecting on the first subscriber and never stops for the scope's life;
     * readers see an empty string until the first address is mapped.
     */
    override val address: StateFlow<String> = AddressNameMapFlow(
        upstream = addressRepository.currentAddressFlow,
        viewModel = this
    ).stateIn(
        scope = safeViewModelScope,
        started = SharingStarted.Lazily,
        initialValue = ""
    )

    /**
     * Seeded with the repository's current value, so readers get the real type before the flow's
     * first emission.
     */
    override val shippingTypeValue: StateFlow<ShippingType> =
        shippingTypeRepository.shippingTypeFlow
            .stateIn(
                scope = safeViewModelScope,
                started = SharingStarted.Lazily,
                initialValue = shippingTypeRepository.getShippingType()
            )

    /**
     * WhileSubscribed stops the upstream when the last subscriber leaves and restarts it on
     * resubscription; null means no title has been computed yet.
     */
    override val shippingTypeInfoTitle = ShippingTypeTitleMapFlow(
        upstream = shippingTypeRepository.shippingTypeFlow,
        viewModel = this
    ).stateIn(
        scope = safeViewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null
    )

    override val tooltipStatus: StateFlow<TooltipStatus?>
        get() = tooltipHandler.tooltipStatus

    fun onDismissTooltip() {
        tooltipHandler.onDismissTooltip()
    }

    fun onClickOrderFulfillmentDetails() {
        addressManagementAnalyticsDelegate.onClickedLocationBar(
            location = location
        )
        // Emitting inside a coroutine keeps the click handler from suspending while subscribers
        // receive the action.
        safeViewModelScope.launch(dispatchersProvider.default) {
            // open address and order information
            _actions.emit(Action.OpenAddressAndOrderInformation)
        }
    }

    override fun handleAction(uiAction: AddressManagementUIAction) {
        when (uiAction) {
            is AddressManagementUIAction.ClickOrderFulfillmentDetails -> onClickOrderFulfillmentDetails()
            is AddressManagementUIAction.ClickOrderFulfillmentDelivery -> onClickOrderFulfillmentDelivery()
            is AddressManagementUIAction.ClickOrderFulfillmentPickup -> onClickOrderFulfillmentPickup()
            is AddressManagementUIAction.OnDismissTooltip -> onDismissTooltip()
            is AddressManagementUIAction.OnViewedTooltip -> onViewedTooltip(uiAction.tooltipStatus)
        }
    }

    fun onClickOrderFulfillmentDelivery() {
        onClickShippingType(shippingType = ShippingType.DELIVERY)
    }

    fun onClickOrderFulfillmentPickup() {
        onClickShippingType(shippingType = ShippingType.PICKUP)
    }

    fun onViewedTooltip(tooltipStatus: TooltipStatus) {
        addressManagementAnalyticsDelegate.onViewedTooltip(
            location = location,
            tooltipStatus = tooltipStatus
        )
    }

    private fun onClickShippingType(shippingType: ShippingType) {
        addressManagementAnalyticsDelegate.onClickedShippingType(
            location = location,
            shopId = null,
            shippingType = shippingType
        )
        safeViewModelScope.launch(dispatchersProvider.default) {
            // Re-selecting the already active type still logs the click but skips the use case.
            if (shippingTypeRepository.getShippingType() != shippingType) {
                changeShippingTypeUseCase.invoke(
                    shippingType
                )
            }
        }
    }

    /**
     * Called by ShippingTypeTitleMapFlowCollector for each emitted type; time is always null, so
     * only the title varies, e.g. DELIVERY yields the deliver_to string.
     */
    internal fun shippingTypeInfoTitleForASAP(shippingType: ShippingType): AddressManagementViewModel.ShippingTypeInfoTitle {
        val mainText = when (shippingType) {
            ShippingType.DELIVERY -> resources.getString(R.string.deliver_to)
            ShippingType.PICKUP -> resources.getString(R.string.pickup_near)
        }

        return AddressManagementViewModel.ShippingTypeInfoTitle(
            title = mainText,
            time = null
        )
    }
}
