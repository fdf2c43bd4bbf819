/*
 * Reports the SIM's group identifier level 1 as a string result, or a typed failure when
 * permission is lacking or no value comes back. The public constructor builds default dependencies
 * from the application and hands both to the superclass through the private constructor.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager

import com.adyen.threeds2.internal.deviceinfo.parameter.ApplicationParameterDependencies
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.ParameterDependencies

/**
 * Retrieves the group identifier level 1 of the SIM.
 */
class GroupIdParameter : TelephonyDeviceParameter {

    constructor(application: Application) : this(application, ApplicationParameterDependencies(application))

    private constructor(
        application: Application,
        parameterDependencies: ParameterDependencies
    ) : super(
        application,
        parameterDependencies
    )

    override fun getParameter(): DeviceParameterResult {
        // Either permission check is enough; only when both fail is the manager never queried and
        // MISSING_PERMISSION returned.
        return if (!(hasPermission() || hasFallbackPermission())) {
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
        } else {
            val manager = getTelephonyManager()
            val groupId = manager?.readGroupId()

            groupId?.let {
                (DeviceParameterResult.Success.StringValue(it))
            } ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
    }

    /**
     * The lint warning is suppressed because getParameter checks permissions before this read.
     */
    @SuppressLint("MissingPermission")
    private fun TelephonyManager.readGroupId(): String? {
        return groupIdLevel1
    }

}
