/*
 * Lists what the manual address screen can trigger: four field edits, going back, continuing, and
 * a suspending lookup that returns an Address or null.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.manual

import com.torrovik.core.domain.models.Address

interface ManualInputScreenAction {
    fun onStreetChanged(street: String)

    fun onCityChanged(city: String)

    fun onStateChanged(state: String)

    fun onZipCodeChanged(zipCode: String)

    fun navigateBack()

    fun tryToContinueWithAddress()

    suspend fun getAddress(): Address?
}
