/*
 * Defines a closed set of remote-config feature flags: each nested object is a singleton holding a
 * string key, and its type argument, bounded by FeatureFlagVariable, names the variable type tied
 * to that flag.
 */
package com.torrovik.storefront.managers.remoteconfig.featureflag.keys

import com.torrovik.storefront.util.remotevariables.CallUsRemoteVariablesKey
import com.torrovik.storefront.util.remotevariables.TextUsRemoteVariablesKey

sealed class FeatureFlag<V: FeatureFlagVariable> private constructor(val key: String) {

    object SearchTabByProductCategory : FeatureFlag<FeatureFlagVariable>(
        key = "android_search_tab_by_product_category_in_progress"
    )

    object LocationWidget : FeatureFlag<FeatureFlagVariable>(
        key = "android_location_widget_in_progress"
    )

    object OnboardingAddressRedesign : FeatureFlag<FeatureFlagVariable>(
        key = "android_onboarding_address_redesign_in_progress"
    )

    object SliceLocationService : FeatureFlag<FeatureFlagVariable>(
        key = "android_slice_location_service_enabled"
    )

    object CallUs: FeatureFlag<CallUsRemoteVariablesKey>(
        key = "android_call_us_enabled"
    )

    object TextUs: FeatureFlag<TextUsRemoteVariablesKey>(
        key = "android_text_us_enabled"
    )

    companion object {
        /**
         * V is invariant, so flags with another variable type, such as CallUs, cannot be added to
         * this list as typed.
         */
        val requiredFeatureFlags = listOf<FeatureFlag<FeatureFlagVariable>>(
            SliceLocationService
        )
    }
}
