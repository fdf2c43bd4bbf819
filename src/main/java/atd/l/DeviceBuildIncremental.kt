/*
 * Supplies Build.VERSION.INCREMENTAL as a string device parameter through the getDeviceData
 * override. The override and the private incremental helper share the companion's counters: each
 * step rewrites one counter modulo 128 from the other. As a result, the counter values at any call
 * depend on how many calls came before it.
 */
package atd.l

import android.os.Build
import android.os.SystemClock
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData

internal class DeviceBuildIncremental : getDeviceData() {
    public override fun getSDKReferenceNumber(): DeviceParameterResult {
        // On the first call, flowCounter is 0, so flowState becomes 13. incremental then sets
        // flowCounter to (13 + 123) % 128 = 8 and flowState to 61, and this method finishes with
        // flowCounter (61 + 33) % 128 = 94.
        flowState = (flowCounter + 13) % 128
        val result: DeviceParameterResult = incremental()
        flowCounter = (flowState + 33) % 128
        return result
    }

    public companion object {
        private lateinit var encodedChars: CharArray
        private var encodedChar: Char = '\u0000'

        // Counters steering the guard branches
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        private var initSeed: Int = 0
        private var initState: Int = 1

        /**
         * Runs once when the companion is first loaded, filling the constant fields before any
         * parameter is read.
         */
        init {
            initConstants()
            SystemClock.elapsedRealtime()
            SystemClock.elapsedRealtimeNanos()
            val i: Int = initSeed + 69
            initState = i % 128
            if (i % 2 == 0) {
                val discarded: Int = 62 / 0
            }
        }

        /**
         * Wraps the incremental string as it is, with no blank check, so a returned value is
         * always a Success and never a Failure.
         */
        private fun incremental(): DeviceParameterResult.Success.StringValue {
            flowCounter = (flowState + 123) % 128
            val incremental = DeviceParameterResult.Success.StringValue(Build.VERSION.INCREMENTAL)
            val i: Int = flowCounter + 53
            flowState = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return incremental
        }

        private fun initConstants() {
            encodedChars = charArrayOf('\u78f7', '\u7887', '\u78f6', '\u78f0')
            encodedChar = '\u4d5e'
        }
    }
}
