/*
 * Exposes fixed platform details, read once from Android build constants when the object first
 * initializes.
 */
package com.salesforce.android.smi.network.data.model

import android.os.Build

/**
 * Device information specific to each build.
 */
internal object DeviceBuild : DeviceBuildInfo {
    override val osName: String = "Android"
    /**
     * Holds the numeric API level, so 34 becomes "34", not the release name.
     */
    override val osVersion: String = Build.VERSION.SDK_INT.toString()
    override val deviceType: String = "${Build.MANUFACTURER} ${Build.MODEL}"
}
