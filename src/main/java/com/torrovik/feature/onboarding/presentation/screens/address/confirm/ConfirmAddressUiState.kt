/*
 * Immutable screen state. Every field is a val, so each update needs a new instance, and the
 * defaults give an empty, idle state.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.confirm

import com.google.android.gms.maps.model.LatLng

data class ConfirmAddressUiState(
    val coordinates: LatLng? = null,
    val addressTitle: String = "",
    val addressSubtitle: String = "",
    val extraInfo: String = "",
    val label: String = "",
    val isLoading: Boolean = false,
)
