package com.salesforce.android.smi.network.data.model

/** What tells this installation apart: a UUID kept for the install and the application id. */
internal interface DeviceInfo : DeviceBuildInfo {
    val deviceUUID: String
    val deviceApplicationId: String
}
