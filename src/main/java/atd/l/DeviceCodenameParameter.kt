/*
 * Reports Build.VERSION.CODENAME as a string device parameter. The override delegates to the
 * private codename helper and then recomputes flowState. Both methods read and write the companion
 * counters modulo 128, so the counter values depend on earlier calls.
 */
package atd.l

import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData

internal class DeviceCodenameParameter : getDeviceData() {
    public override fun getSDKReferenceNumber(): DeviceParameterResult {
        // On the first call this sets flowState to 43. codename then sets flowState to 63 and
        // flowCounter to (63 + 71) % 128 = 6, so i below is 25 and flowState ends at 25.
        flowState = (flowCounter + 43) % 128
        val result: DeviceParameterResult = codename()
        val i: Int = flowCounter + 19
        flowState = i % 128
        if (i % 2 == 0) {
            val discarded: Int = 60 / 0
        }
        return result
    }

    public companion object {
        // Counters steering the guard branches
        private var flowCounter: Int = 0
        private var initSeed: Int = 1
        private var flowState: Int = 1
        private var seedConstant: Int = 0
        private var initState: Int = 0

        init {
            initConstants()
            ViewConfiguration.getScrollDefaultDelay()
            TextUtils.indexOf("", '0', 0)
            View.MeasureSpec.makeMeasureSpec(0, 0)
            initState = (initSeed + 33) % 128
        }

        /**
         * The codename is wrapped unchanged without a blank check, so this helper always yields a
         * Success.
         */
        private fun codename(): DeviceParameterResult.Success.StringValue {
            flowState = (flowCounter + 63) % 128
            val codename = DeviceParameterResult.Success.StringValue(Build.VERSION.CODENAME)
            flowCounter = (flowState + 71) % 128
            return codename
        }

        private fun initConstants() {
            seedConstant = 711855282
        }
    }
}
