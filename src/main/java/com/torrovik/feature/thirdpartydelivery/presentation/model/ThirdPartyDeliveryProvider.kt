/*
 * Holds the display name, icon and border flag for each supported third-party delivery provider.
 */
package com.torrovik.feature.thirdpartydelivery.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrovik.feature.thirdpartydelivery.presentation.R

enum class ThirdPartyDeliveryProvider(
    @StringRes val displayName: Int,
    @DrawableRes val iconRes: Int,
    val hasBorder: Boolean
) {
    UBER(
        displayName = R.string.provider_name_uber,
        iconRes = R.drawable.uber_logo,
        hasBorder = false
    ),
    DOORDASH(
        displayName = R.string.provider_name_doordash,
        iconRes = R.drawable.doordash_logo,
        hasBorder = true
    );

    companion object {
        /**
         * Matches the lowercased input, so "UBER_DIRECT" gives UBER and "DoorDash" gives DOORDASH.
         * Plain "uber" and any other value return null.
         */
        fun fromString(value: String): ThirdPartyDeliveryProvider? = when (value.lowercase()) {
            "uber_direct" -> UBER
            "doordash" -> DOORDASH
            else -> null
        }
    }
}
