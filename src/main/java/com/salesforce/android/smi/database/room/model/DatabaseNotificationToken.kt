/*
 * Records a device's push token along with its app version, registration status and capabilities
 * version.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.network.data.model.DeviceRegistrationStatus
import com.salesforce.android.smi.network.data.model.InstallBuild

/**
 * Unless given, status is Unregistered, capabilities version comes from InstallBuild and id is 1.
 */
data class DatabaseNotificationToken(
    val deviceId: String,
    val deviceToken: String,
    val appVersion: String? = null,
    val status: DeviceRegistrationStatus = DeviceRegistrationStatus.Unregistered,
    val capabilitiesVersion: String = InstallBuild.capabilitiesVersion,
    val id: Long = 1
)
