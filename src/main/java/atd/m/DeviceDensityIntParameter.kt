/*
 * Reports the screen density in dpi from the application's resource configuration as an integer
 * device parameter. A negative value becomes a NULL_OR_BLANK failure instead. The density is read
 * on every call rather than stored, and the companion counters change only on the non-negative
 * path.
 */
package atd.m

import android.app.Application
import android.graphics.Color
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData

internal class DeviceDensityIntParameter public constructor(application: Application) :
    getDeviceData() {
    /**
     * Assigned once in the init block from the constructor argument; only its resources are used.
     */
    private val application: Application

    public override fun getSDKReferenceNumber(): DeviceParameterResult {
        // densityDpi is an Int held as a Number, so toInt returns it unchanged. For example, 480
        // yields IntValue(480), while -1 leads to the failure.
        val densityDpi: Number = application.getResources().getConfiguration().densityDpi
        val nonNegativeDensityDpi: Number?
        if (densityDpi.toInt() >= 0) {
            // flowCounter is never assigned in this class, so it stays 0. As a result, i is always
            // 105 and flowState ends each non-negative call at 35.
            flowState = (flowCounter + 77) % 128
            val i: Int = flowCounter + 105
            flowState = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            nonNegativeDensityDpi = densityDpi
        } else {
            // Only negative densities map to null; zero counts as valid and gives IntValue(0).
            nonNegativeDensityDpi = null
        }
        var result: DeviceParameterResult
        if (nonNegativeDensityDpi != null) {
            flowState = (flowCounter + 35) % 128
            result = DeviceParameterResult.Success.IntValue(nonNegativeDensityDpi.toInt())
        } else {
            result = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
        return result
    }

    init {
        this.application = application
    }

    public companion object {
        // Counters steering the guard branches
        private var flowState: Int = 1
        private var flowCounter: Int = 0
        private var initSeed: Int = 1
        private var initState: Int = 0

        private var seedConstant: Long = 0

        init {
            initConstants()
            Color.alpha(0)
            // Set once at class load, it becomes (1 + 55) % 128 = 56.
            initState = (initSeed + 55) % 128
        }

        private fun initConstants() {
            seedConstant = 7668130657608445959L
        }
    }
}
