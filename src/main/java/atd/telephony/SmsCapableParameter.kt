/*
 * Reports whether the device can handle SMS as a boolean result, choosing the TelephonyManager
 * query by platform level and failing with NULL_OR_BLANK when no manager is available.
 */
package atd.telephony

import android.app.Application
import android.os.Build

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Retrieves if the device supports SMS.
 */
class SmsCapableParameter(application: Application) : TelephonyDeviceParameter(application) {

    override fun getParameter(): DeviceParameterResult {
        // isDeviceSmsCapable exists only from VANILLA_ICE_CREAM on, so older releases fall back to
        // isSmsCapable.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getTelephonyManager()?.let {
                DeviceParameterResult.Success.BooleanValue(it.isDeviceSmsCapable())
            } ?: kotlin.run {
                DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            }
        } else {
            getTelephonyManager()?.let {
                DeviceParameterResult.Success.BooleanValue(it.isSmsCapable())
            } ?: kotlin.run {
                DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            }
        }
    }

}
