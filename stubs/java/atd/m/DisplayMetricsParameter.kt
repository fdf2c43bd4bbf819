// Stand-in for a class of the Adyen 3DS2 SDK (com.adyen.threeds:adyen-3ds2, the version with internal.deviceinfo,
// which the registry doesn't serve): the base of the display parameters beside it in atd/m.
package atd.m

import android.app.Application
import android.util.DisplayMetrics
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData

abstract class DisplayMetricsParameter(private val application: Application) : getDeviceData() {
    protected fun displayMetrics(): DisplayMetrics = application.resources.displayMetrics
}
