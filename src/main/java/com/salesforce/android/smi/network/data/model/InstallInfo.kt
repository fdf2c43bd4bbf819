package com.salesforce.android.smi.network.data.model

/** The host application's name. */
internal interface InstallInfo {
    val appName: String
}
