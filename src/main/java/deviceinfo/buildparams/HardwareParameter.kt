/*
 * Supplies the device hardware name as a device parameter result. getSDKReferenceNumber calls
 * readHardware, which wraps Build.HARDWARE in a StringValue success. Both methods update the
 * companion's shared sequence and index counters modulo 128. The companion's init block sets flag,
 * index and seed once, when the class loads.
 */
package deviceinfo.buildparams

import android.graphics.drawable.Drawable
import android.os.Build

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData

/**
 * Reports [Build.HARDWARE] as a device parameter.
 */
class HardwareParameter : getDeviceData() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        sequence = (index + 111) % 128
        val result: DeviceParameterResult = readHardware()
        sequence = (index + 79) % 128
        if (sequence % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    private fun readHardware(): DeviceParameterResult.Success.StringValue {
        // sequence is derived from index, and index then from sequence. From the initial index of
        // 1, sequence becomes 88 and index becomes 21 (149 mod 128).
        sequence = (index + 87) % 128
        val hardware = DeviceParameterResult.Success.StringValue(Build.HARDWARE)
        index = (sequence + 61) % 128
        return hardware
    }

    class Holder private constructor() {
        constructor(unused: Byte): this()
    }

    companion object {
        private var sequence: Int = 0
        private var index: Int = 1
        private var offset: Int = 0

        private var flag: Int = 0
        private var seed: Long = 0

        init {
            flag = 1
            index = 1
            initSeed()
            // The result of resolveOpacity is discarded.
            Drawable.resolveOpacity(0, 0)
            Holder(unused = 0)
            // offset is still 0 here, so flag is set to 23.
            flag = (offset + 23) % 128
            if (flag % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initSeed() {
            seed = 7810181939836002637L
        }
    }
}
