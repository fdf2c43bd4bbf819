/*
 * Reports xdpi, taken from the DisplayMetrics provided by the DisplayMetricsParameter base, as a
 * float device parameter. The override reads the value through xdpiValue. Both methods advance the
 * companion counters, and the parity of those counters selects the override's path.
 */
package atd.m

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

internal class DensityFloatParameter public constructor(application: Application) : DisplayMetricsParameter(
    application
) {
    public override fun getSDKReferenceNumber(): DeviceParameterResult {
        // On the first call, flowCounter is 0, so i is 113 and flowState becomes 113. xdpiValue
        // then leaves flowState at 63, so i2 is 156 and flowCounter ends at 28.
        val i: Int = flowCounter + 113
        flowState = i % 128
        if (i % 2 == 0) {
            xdpiValue()
            throw NullPointerException()
        }
        val result: DeviceParameterResult = xdpiValue()
        // flowCounter stays even across calls. An even flowCounter makes i odd; xdpiValue turns
        // that into an even flowCounter and an odd flowState; and adding 93 makes i2 even.
        val i2: Int = flowState + 93
        flowCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * displayMetrics comes from the base class; its xdpi is wrapped unchanged, so this helper
     * always returns a Success.
     */
    private fun xdpiValue(): DeviceParameterResult.Success.FloatValue {
        flowCounter = (flowState + 55) % 128
        val xdpi = DeviceParameterResult.Success.FloatValue(displayMetrics().xdpi)
        flowState = (flowCounter + 23) % 128
        return xdpi
    }

    public companion object {
        // Counters steering the guard branches
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        private var initSeed: Int = 1
        private var initState: Int = 0

        private var firstSeedConstant: Int = 0
        private var secondSeedConstant: Int = 0
        private var thirdSeedConstant: Int = 0
        private lateinit var byteTable: ByteArray

        init {
            initConstants()
            TextUtils.indexOf("", '0')
            TypedValue.complexToFloat(0)
            Drawable.resolveOpacity(0, 0)
            MotionEvent.axisFromString("")
            SystemClock.uptimeMillis()
            // Set once at class load, after the constants are filled; it becomes (1 + 109) % 128 =
            // 110.
            initState = (initSeed + 109) % 128
        }

        private fun initConstants() {
            firstSeedConstant = 1174428442
            secondSeedConstant = 829166719
            thirdSeedConstant = -1836163875
            byteTable = byteArrayOf(9, 8, 122, 35)
        }
    }
}
