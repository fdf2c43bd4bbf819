/*
 * Lists the onboarding flag variables as singleton objects. Each passes its remote name string to
 * the FeatureFlagVariable base, so callers refer to a variable by object rather than by raw
 * string.
 */
package com.torrovik.managers.remoteconfig.featureflags

sealed class OnboardingVariables(override val name: String) : FeatureFlagVariable(name) {
    object LocationPrompt : OnboardingVariables(name = "show_location_prompt")
    object ButtonUsabilityUpdates : OnboardingVariables(name = "show_usability_updates")
    object ShowAddressEntry : OnboardingVariables(name = "show_address_entry")
    object ShowHeroCopy : OnboardingVariables(name = "show_hero_copy")
    object ShowBackgroundVideo : OnboardingVariables(name = "show_background_video")
    object ShowPushPrompt : OnboardingVariables(name = "show_push_prompt")
}
