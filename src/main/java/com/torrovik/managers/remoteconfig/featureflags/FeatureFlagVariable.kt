package com.torrovik.managers.remoteconfig.featureflags

/**
 * A variable of a remote feature flag, looked up by its remote key.
 */
open class FeatureFlagVariable(val key: String) {
    open val name: String
        get() = key
}
