/*
 * Mutable holder for force-update details; only minimumSupportedVersion cannot be null.
 */
package com.torrovik.feature.onboarding.presentation.models

data class ForceUpdateUiModel(
    var bundleId: String?,
    var minimumSupportedVersion: Int,
    var playLink: String?,
    var message: String?
)
