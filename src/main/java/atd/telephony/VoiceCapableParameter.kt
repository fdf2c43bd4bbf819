/*
 * Reports whether the device supports voice calls as a boolean result, choosing the
 * TelephonyManager query by platform level and returning NULL_OR_BLANK when no manager is
 * available.
 */
package atd.telephony

import android.app.Application
import android.os.Build

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Retrieves if the device supports voice.
 */
class VoiceCapableParameter(application: Application) : TelephonyDeviceParameter(application) {

    override fun getParameter(): DeviceParameterResult {
        // isDeviceVoiceCapable exists only from VANILLA_ICE_CREAM onward, so earlier releases use
        // isVoiceCapable instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getTelephonyManager()?.let {
                DeviceParameterResult.Success.BooleanValue(it.isDeviceVoiceCapable())
            } ?: kotlin.run {
                DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            }
        } else {
            getTelephonyManager()?.let {
                DeviceParameterResult.Success.BooleanValue(it.isVoiceCapable())
            } ?: kotlin.run {
                DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            }
        }
    }

}
