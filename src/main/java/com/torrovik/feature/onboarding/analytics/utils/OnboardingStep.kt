/*
 * Lists the onboarding steps; each carries the snake_case string that analytics events report as
 * the step name.
 */
package com.torrovik.feature.onboarding.analytics.utils

enum class OnboardingStep(val value: String) {

    AddressSearch("address_search"),
    LocationPrompt("location_prompt"),
    LocationPermission("location_permission"),
    PushPrompt("push_prompt"),
    PushPermission("push_permission"),
    ManualAddressEntry("manual_address_entry"),
    ConfirmAddress("confirm_address"),
    ShopSearch("shop_search")
}
