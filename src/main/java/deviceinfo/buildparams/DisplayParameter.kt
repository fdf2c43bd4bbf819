/*
 * Supplies the build display string as a device parameter result. getSDKReferenceNumber calls
 * displayValue, which wraps Build.DISPLAY in a StringValue success. Both methods update the
 * companion's shared counter and index, each kept within 0 to 127 by modulo 128. The companion's
 * init block seeds offset and constant once, at class load. RandomSource caches one random number
 * and refreshes it on a fixed call cadence.
 */
package deviceinfo.buildparams

import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData

import java.util.Random

/**
 * Reports [Build.DISPLAY] as a device parameter.
 */
class DisplayParameter : getDeviceData() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // The first call starts with index 0, so counter becomes 25. displayValue then sets
        // counter to 29 and index to 36, and the final step below sets index to 86.
        counter = (index + 25) % 128
        if (counter % 2 == 0) {
            displayValue()
            throw NullPointerException()
        }
        val result: DeviceParameterResult = displayValue()
        index = (counter + 57) % 128
        return result
    }

    private fun displayValue(): DeviceParameterResult.Success.StringValue {
        counter = (index + 29) % 128
        val display = DeviceParameterResult.Success.StringValue(Build.DISPLAY)
        index = (counter + 7) % 128
        return display
    }

    class RandomSource private constructor() {
        constructor(unused: Byte): this()

        companion object {
            @JvmField
            var value: Int = 0

            @JvmField
            var counter: Int = 0

            // Draws a new random value only once every 8999292 calls
            @JvmStatic
            fun nextValue(): Int {
                // The pre-increment count decides the draw, so the first call (count 0) always
                // replaces the initial 0.
                val current = counter
                counter = current + 1
                if (current % 8999292 == 0) {
                    // Each draw builds a new Random, so successive values come from independently
                    // seeded generators.
                    value = Random().nextInt()
                }
                return value
            }
        }
    }

    companion object {
        private var constant: Int = 0
        private var counter: Int = 1
        private var index: Int = 0

        private var seed: Int = 0
        private var offset: Int = 0

        init {
            offset = 1
            initConstant()
            // The return values of these Android calls are discarded.
            Gravity.getAbsoluteGravity(0, 0)
            ViewConfiguration.getMaximumDrawingCacheSize()
            KeyEvent.getDeadChar(0, 0)
            RandomSource(unused = 0)
            // seed is still 0 here, so offset ends at 79.
            offset = (seed + 79) % 128
        }

        private fun initConstant() {
            constant = 711855171
        }
    }
}
