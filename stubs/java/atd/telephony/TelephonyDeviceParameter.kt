// Stand-in for a class of the Adyen 3DS2 SDK (com.adyen.threeds:adyen-3ds2, the version with internal.deviceinfo,
// which the registry doesn't serve): the base of the telephony parameters beside it in atd/telephony.
package atd.telephony

import android.Manifest
import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import com.adyen.threeds2.internal.deviceinfo.parameter.ApplicationParameterDependencies
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.ParameterDependencies
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData

abstract class TelephonyDeviceParameter(
    private val application: Application,
    private val parameterDependencies: ParameterDependencies
) : getDeviceData() {

    constructor(application: Application) : this(application, ApplicationParameterDependencies(application))

    abstract fun getParameter(): DeviceParameterResult

    override fun getSDKReferenceNumber(): DeviceParameterResult = getParameter()

    protected fun hasPermission(): Boolean = parameterDependencies.hasPermission(Manifest.permission.READ_PHONE_STATE)

    protected fun hasFallbackPermission(): Boolean =
        parameterDependencies.hasPermission("android.permission.READ_PRIVILEGED_PHONE_STATE")

    protected fun getTelephonyManager(): TelephonyManager? =
        application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
}
