package com.salesforce.android.smi.network.data.model

import android.content.Context
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import java.util.UUID

/**
 * This installation: a UUID made on first use and kept in the SDK's preferences, the application
 * id and the device build.
 */
internal class Device private constructor(context: Context) : DeviceInfo, DeviceBuildInfo by DeviceBuild {

    override val deviceApplicationId: String = context.packageName

    override val deviceUUID: String = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).let { prefs ->
        prefs.getString(KEY_DEVICE_UUID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_DEVICE_UUID, it).apply()
        }
    }

    companion object : SingletonHolder<Device, Context>({ Device(it.applicationContext) }) {
        private const val PREFERENCES = "smi_device"
        private const val KEY_DEVICE_UUID = "device_uuid"
    }
}
