/*
 * Lists the supported delivery providers with their display-name string and logo resources, and
 * maps a provider string to one of them.
 */
package com.torrovik.feature.thirdpartydelivery.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrovik.feature.thirdpartydelivery.presentation.R

enum class ThirdPartyProvider(
    @param:StringRes val displayName: Int,
    @param:DrawableRes val iconRes: Int,
) {
    UBER(R.string.provider_name_uber, R.drawable.uber_logo),
    DOORDASH(R.string.provider_name_doordash, R.drawable.doordash_logo);

    companion object {
        /**
         * Matching ignores case, so "Uber" or "DOORDASH" resolve; any other string returns null,
         * which makes both mapper builders return null.
         */
        fun fromString(value: String): ThirdPartyProvider? = when (value.lowercase()) {
            "uber" -> UBER
            "doordash" -> DOORDASH
            else -> null
        }
    }
}
