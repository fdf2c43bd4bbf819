/*
 * Reports the SIM serial number as a string result, or NULL_OR_BLANK when the manager or its value
 * is null.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Retrieves the serial number of the SIM card (if available).
 */
class SimSerialParameter(application: Application) : TelephonyDeviceParameter(application) {

    override fun getParameter(): DeviceParameterResult {
        // No permission is checked up front; a SecurityException thrown inside this block becomes
        // MISSING_PERMISSION instead of propagating.
        return try {
            val manager = getTelephonyManager()
            val simSerialNumber = manager?.readSerialNumber()

            simSerialNumber?.let {
                (DeviceParameterResult.Success.StringValue(it))
            } ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)

        } catch (exception: SecurityException) {
            (DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION))
        }
    }

    /**
     * Both lint warnings are suppressed since the try block in getParameter handles the permission
     * failure.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    private fun TelephonyManager.readSerialNumber(): String? {
        return simSerialNumber
    }

}
