/*
 * Carries what the provider ETA display needs: provider icon and name, a title, an optional
 * subtitle and the date picker data.
 */
package com.torrovik.feature.thirdpartydelivery.presentation.model

import androidx.annotation.DrawableRes
import com.torrovik.core.ui.models.OrderDatePickerData

data class ProviderEtaData(
    @param:DrawableRes val iconRes: Int,
    val title: String,
    val subtitle: String? = null,
    val providerName: String,
    val datePickerData: OrderDatePickerData?,
)
