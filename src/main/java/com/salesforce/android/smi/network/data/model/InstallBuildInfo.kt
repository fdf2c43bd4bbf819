package com.salesforce.android.smi.network.data.model

/** The messaging client's version and the capabilities version it announces. */
internal interface InstallBuildInfo {
    val clientVersion: String
    val capabilitiesVersion: String
}
