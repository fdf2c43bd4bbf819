// Stand-in for the Adyen 3DS2 SDK's device-info parameter types (com.adyen.threeds:adyen-3ds2, the version with
// internal.deviceinfo, which the registry doesn't serve): only what the device parameters in atd/ and deviceinfo/ use.
@file:Suppress("ClassName")

package com.adyen.threeds2.internal.deviceinfo.parameter

/** One device parameter; the name is the one the parameters in atd/ and deviceinfo/ extend. */
abstract class getDeviceData {
    abstract fun getSDKReferenceNumber(): DeviceParameterResult
}
