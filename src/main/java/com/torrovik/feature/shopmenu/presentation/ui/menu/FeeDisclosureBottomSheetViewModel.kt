/*
 * Turns FeeDisclosureData into the text for the fee disclosure sheet and publishes it as a
 * read-only StateFlow. A caller pushes data in through updateUiState. That method formats the
 * service fee, fills two string resources with the shop name and the formatted fee, and replaces
 * the whole state. Until the first update, collectors see the default state, with both sections
 * hidden and both texts empty.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import android.content.res.Resources

import androidx.lifecycle.ViewModel

import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.managers.honestpricing.formatFees
import com.torrovik.managers.honestpricing.models.FeeDisclosureData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FeeDisclosureBottomSheetViewModel(
    private val resources: Resources,
) : ViewModel() {

    private val _uiState = MutableStateFlow(FeeDisclosureUIState())
    internal val uiState: StateFlow<FeeDisclosureUIState> = _uiState.asStateFlow()

    fun updateUiState(feeDisclosureData: FeeDisclosureData) {
        val shopName = feeDisclosureData.shopName
        val serviceFee = feeDisclosureData.serviceFee.formatFees()
        val showDeliveryFeeSection = feeDisclosureData.showDeliveryFeeSection
        val showServiceFeeSection = feeDisclosureData.showServiceFeeSection

        val deliveryFeeDescription = resources
            .getString(R.string.description_delivery_fee, shopName)

        val serviceFeeDescription = resources
            .getString(R.string.description_service_fee, serviceFee)

        // Both texts are built even when their section is hidden, so the flags alone decide what
        // is visible. Setting everything in one assignment means collectors never see flags and
        // text that are out of step.
        _uiState.value = FeeDisclosureUIState(
            showDeliveryFeeSection = showDeliveryFeeSection,
            showServiceFeeSection = showServiceFeeSection,
            deliveryFeeText = deliveryFeeDescription,
            serviceFeeText = serviceFeeDescription,
        )
    }
}
