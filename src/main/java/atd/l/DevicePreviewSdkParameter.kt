/*
 * Reports Build.VERSION.PREVIEW_SDK_INT as an integer device parameter. It returns an
 * UNSUPPORTED_OR_DEPRECATED failure instead when the counter parity check and the SDK level
 * condition both hold. The companion also keeps a thread id cache that threadId refreshes from
 * Process.myTid only on some calls, counting every call.
 */
package atd.l

import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData

internal class DevicePreviewSdkParameter : getDeviceData() {
    public override fun getSDKReferenceNumber(): DeviceParameterResult {
        val i: Int = flowCounter + 87
        flowState = i % 128
        // The failure needs both an odd i and an SDK level below 65. On the first call flowCounter
        // is 1, so i is 88 and the preview SDK value is read.
        if (i % 2 != 0 && Build.VERSION.SDK_INT < 65) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        val result: DeviceParameterResult =
            DeviceParameterResult.Success.IntValue(Build.VERSION.PREVIEW_SDK_INT)
        // With flowState 88 from the first call, i2 is 189 and flowCounter becomes 61.
        val i2: Int = flowState + 101
        flowCounter = i2 % 128
        if (i2 % 2 == 0) {
            val discarded: Int = 92 / 0
        }
        return result
    }

    public companion object {
        private var seedConstant: Int = 0

        // Counters steering the guard branches
        private var flowCounter: Int = 1
        private var initSeed: Int = 0
        private var flowState: Int = 0
        private var initState: Int = 1

        var cachedThreadId: Int = 0
        var threadIdCallCount: Int = 0

        init {
            initConstants()
            TextUtils.indexOf("", '0', 0)
            KeyEvent.getMaxKeyCode()
            ViewConfiguration.getKeyRepeatTimeout()
            initState = (initSeed + 81) % 128
        }

        // Returns the current thread id, refreshed on the first call and every 6178263 calls after
        fun threadId(): Int {
            // Counting calls from zero, calls 0, 6178263, 12356526 and so on refresh the cache;
            // every other call returns the stored id.
            val count: Int = threadIdCallCount
            val remainder: Int = count % 6178263
            // The refreshing call is counted too. Past Int.MAX_VALUE the count wraps negative, and
            // a negative count still refreshes only when its remainder is exactly 0.
            threadIdCallCount = count + 1
            if (remainder != 0) {
                return cachedThreadId
            }
            // myTid gives the calling thread's id, so the cache holds whichever thread made the
            // refreshing call, and later calls from other threads receive that id.
            cachedThreadId = Process.myTid()
            return cachedThreadId
        }

        private fun initConstants() {
            seedConstant = 711855298
        }
    }
}
