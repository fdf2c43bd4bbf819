/*
 * Three singleton states for an address lookup by location name, so a when over them needs no else
 * branch.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.manual

sealed class FetchAddressByLocationNameState {

    data object Loading : FetchAddressByLocationNameState()

    data object Error : FetchAddressByLocationNameState()

    data object Initial : FetchAddressByLocationNameState()
}
