package com.salesforce.android.smi.network.data.model

/** The operating system and the device model, as sent to the service. */
internal interface DeviceBuildInfo {
    val osName: String
    val osVersion: String
    val deviceType: String
}
