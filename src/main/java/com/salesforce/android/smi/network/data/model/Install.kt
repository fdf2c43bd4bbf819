/*
 * Assembles install details by delegating device fields to Device's shared instance and build
 * fields to InstallBuild, and supplies only the app label itself.
 */
package com.salesforce.android.smi.network.data.model

import android.content.Context
import com.salesforce.android.smi.common.internal.util.SingletonHolder

/**
 * Install information combining device and build details.
 */
internal class Install(
    context: Context
) : DeviceInfo by Device.getInstance(context),
    InstallInfo,
    InstallBuildInfo by InstallBuild {

    /**
     * The package manager resolves the app's label once, at construction.
     */
    override val appName: String = context
        .applicationInfo
        .loadLabel(context.packageManager)
        .toString()

    companion object : SingletonHolder<Install, Context>(::Install)
}
