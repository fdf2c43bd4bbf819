package atd.telephony

import android.app.Application

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Retrieves the mobile country code (MCC), concatenated with the mobile network code (MNC) of the SIM provider.
 */
class SimOperatorParameter(application: Application) : TelephonyDeviceParameter(application) {

    override fun getParameter(): DeviceParameterResult {
        val manager = getTelephonyManager()
        // Only operator codes of at most six characters, all of them digits, are accepted
        val simOperator = manager?.getSimOperator()?.takeIf { it.length <= 6 && it.all { char -> char.isDigit() } }

        return simOperator?.let {
            DeviceParameterResult.Success.StringValue(it)
        } ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

}
