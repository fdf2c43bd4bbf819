/*
 * Converts a remote ForceUpdate into ForceUpdateUiModel, picking the message by language.
 */
package com.torrovik.feature.onboarding.presentation.models

import com.torrovik.remote.models.config.ForceUpdate

fun ForceUpdate.toUiModel(language: String): ForceUpdateUiModel {
    return ForceUpdateUiModel(
        bundleId = bundleId,
        minimumSupportedVersion = minimumSupportedVersion,
        playLink = playLink,
        message = getMessage(language)
    )
}

private fun ForceUpdate.getMessage(language: String): String? {
    // Case-insensitive: "EN" picks english; unknown codes or null translations fall back to
    // detailText.
    return when (language.lowercase()) {
        "en" -> popupMessage?.english
        "es" -> popupMessage?.spanish
        else -> null
    } ?: detailText
}
