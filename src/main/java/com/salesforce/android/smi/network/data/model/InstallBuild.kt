/*
 * Reports the client and capabilities versions; updateCapabilitiesVersion sets a flag that
 * switches the capabilities version between two values.
 */
package com.salesforce.android.smi.network.data.model

/**
 * Build information for the installed client.
 */
internal object InstallBuild : InstallBuildInfo {
    private val buildCapabilitiesVersion: String = "258"
    override val clientVersion: String = "1.10.2"
    override val capabilitiesVersion: String
        get() = if (lightningTypesEnabled) "258.1" else buildCapabilitiesVersion

    private var lightningTypesEnabled: Boolean = false
    fun updateCapabilitiesVersion(enableLightningTypes: Boolean) {
        lightningTypesEnabled = enableLightningTypes
    }
}
