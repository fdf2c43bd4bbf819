/*
 * Supplies the device's bootloader string as a device parameter result. getSDKReferenceNumber
 * delegates to bootloaderValue, which wraps Build.BOOTLOADER in a StringValue success. Both
 * methods rewrite the companion's shared flag and marker counters, each kept within 0 to 127 by
 * modulo 128. The companion's init block seeds those counters and key once, when the class is
 * first loaded. MemorySource keeps its own call counter and a cached free-memory reading.
 */
package deviceinfo.buildparams

import android.os.Build
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData

/**
 * Reports [Build.BOOTLOADER] as a device parameter.
 */
class BootloaderParameter : getDeviceData() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // On the first call after init, marker is 1, so flag becomes 16 and bootloaderValue then
        // sets marker to 21.
        flag = (marker + 15) % 128
        val result: DeviceParameterResult = bootloaderValue()
        flag = (marker + 29) % 128
        return result
    }

    private fun bootloaderValue(): DeviceParameterResult.Success.StringValue {
        marker = (flag + 5) % 128
        if (marker % 2 == 0) {
            DeviceParameterResult.Success.StringValue(Build.BOOTLOADER)
            throw NullPointerException()
        }
        return DeviceParameterResult.Success.StringValue(Build.BOOTLOADER)
    }

    class MemorySource private constructor() {
        constructor(unused: Byte): this()

        companion object {
            @JvmField
            var counter: Int = 0

            @JvmField
            var value: Int = 0

            // Samples free memory only once every 5866434 calls
            @JvmStatic
            fun nextValue(): Int {
                // The count read before the increment decides sampling, so the very first call
                // (count 0) takes a fresh reading.
                val current = counter
                counter = current + 1
                if (current % 5866434 == 0) {
                    // freeMemory returns a Long, so toInt keeps only its low 32 bits.
                    value = Runtime.getRuntime().freeMemory().toInt()
                }
                return value
            }
        }
    }

    companion object {
        private var flag: Int = 0
        private var offset: Int = 0
        private var marker: Int = 0

        private var key: Long = 0
        private var position: Int = 0

        init {
            position = 1
            marker = 1
            initKey()
            ViewConfiguration.getMinimumFlingVelocity()
            MemorySource(unused = 0)
            position = (offset + 63) % 128
        }

        private fun initKey() {
            key = -3763462876718700934L
        }
    }
}
