// Stand-in for the Adyen 3DS2 SDK's device-info parameter types (com.adyen.threeds:adyen-3ds2, the version with
// internal.deviceinfo, which the registry doesn't serve): only what the device parameters in atd/ and deviceinfo/ use.
package com.adyen.threeds2.internal.deviceinfo.parameter

/** What reading one device parameter gave: a value, or why there is none. */
sealed class DeviceParameterResult {

    sealed class Success : DeviceParameterResult() {
        data class StringValue(val value: String) : Success()
        data class IntValue(val value: Int) : Success()
        data class FloatValue(val value: Float) : Success()
        data class BooleanValue(val value: Boolean) : Success()
    }

    data class Failure(val reason: Reason) : DeviceParameterResult() {
        enum class Reason { MISSING_PERMISSION, NULL_OR_BLANK, UNSUPPORTED_OR_DEPRECATED }
    }
}
