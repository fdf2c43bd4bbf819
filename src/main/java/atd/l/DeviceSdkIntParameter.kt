/*
 * Reports Build.VERSION.SDK_INT as an integer device parameter. The override derives flowState
 * from flowCounter. sdkInt then derives flowCounter from that flowState and picks its path by the
 * parity of the sum.
 */
package atd.l

import android.os.Build
import android.text.TextUtils
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData

internal class DeviceSdkIntParameter : getDeviceData() {
    public override fun getSDKReferenceNumber(): DeviceParameterResult {
        // flowCounter starts at 0 and is only written in sdkInt, always with an even value. An
        // even flowCounter plus 69 gives an odd flowState, so i in sdkInt is even. For example,
        // the first call gives flowState 69, i 92 and flowCounter 92.
        flowState = (flowCounter + 69) % 128
        val result: DeviceParameterResult = sdkInt()
        // This overwrites the flowState set above, not flowCounter; on the first call it becomes
        // (92 + 5) % 128 = 97.
        flowState = (flowCounter + 5) % 128
        return result
    }

    public companion object {
        // Counters steering the guard branches
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        private var initSeed: Int = 0
        private lateinit var intTable: IntArray
        private var initState: Int = 1

        init {
            initConstants()
            TextUtils.indexOf("", '0')
            // Runs after intTable is filled at class load, leaving initState at (0 + 29) % 128 =
            // 29.
            initState = (initSeed + 29) % 128
        }

        /**
         * Both paths build the IntValue from SDK_INT read at call time; the counters only decide
         * which path runs.
         */
        private fun sdkInt(): DeviceParameterResult.Success.IntValue {
            val i: Int = flowState + 23
            flowCounter = i % 128
            if (i % 2 != 0) {
                DeviceParameterResult.Success.IntValue(Build.VERSION.SDK_INT)
                throw NullPointerException()
            }
            return DeviceParameterResult.Success.IntValue(Build.VERSION.SDK_INT)
        }

        private fun initConstants() {
            intTable = intArrayOf(
                1866077315,
                -78893750,
                -1286643136,
                959715082,
                735766247,
                1870779903,
                -718212420,
                -1094103413,
                172837761,
                38002239,
                -1112082518,
                -602871040,
                -334445752,
                -944424571,
                -942876575,
                -2099549016,
                420480754,
                755296992
            )
        }
    }
}
