/*
 * Renders ManualAddressInputContent with a default ManualAddressInputUiState and a
 * ManualInputScreenAction whose members do nothing. The form is drawn with empty fields, a
 * Disabled button and no error.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.manual

import androidx.compose.runtime.Composable
import com.torrovik.core.domain.models.Address

internal object `ComposableSingletons$ManualAddressInputScreenKt` {
    // Sample content for the manual address input screen with no-op actions
    internal val `lambda-1`: @Composable () -> Unit = {
        ManualAddressInputContent(
            ManualAddressInputUiState(),
            object : ManualInputScreenAction {
                // Returns a default Address without suspending.
                override suspend fun getAddress(): Address = Address()

                override fun navigateBack() {}

                override fun onCityChanged(city: String) {}

                override fun onStateChanged(state: String) {}

                override fun onStreetChanged(street: String) {}

                override fun onZipCodeChanged(zipCode: String) {}

                override fun tryToContinueWithAddress() {}
            },
            {},
        )
    }
}
