package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

/**
 * The deployment's settings as the service hands them out, stamped with the time they were read.
 */
public data class RemoteConfiguration(
    val timestamp: Long = 0L,
)
