/*
 * Remote configuration variables for address management, each identified by its remote key name.
 */
package com.torrovik.managers.remoteconfig.featureflags

sealed class AddressManagementFlagVariables(override val name: String) : FeatureFlagVariable(name) {

    data object FirstTimeOffsetMins : AddressManagementFlagVariables(name = "first_time_offset_mins")

    companion object {
        /**
         * Declared here as a constant and not read anywhere in this class.
         */
        const val DEFAULT_FALLBACK_FIRST_TIME_OFFSET_MINS = 45
    }
}
