/*
 * Supplies the build user name as a device parameter result. getSDKReferenceNumber calls
 * userValue, which wraps Build.USER in a StringValue success. Both methods update the companion's
 * shared offset and base counters modulo 128. The companion's init block assigns constants and a
 * byte array once, at class load.
 */
package deviceinfo.buildparams

import android.graphics.Color
import android.os.Build
import android.text.TextUtils

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData

/**
 * Reports [Build.USER] as a device parameter.
 */
class UserParameter : getDeviceData() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // On the first call, base is 0, so offset is 43. userValue then sets base to 122 (even,
        // taking its plain return path), and the next step sets offset to 45 (173 mod 128).
        offset = (base + 43) % 128
        val result: DeviceParameterResult = userValue()
        offset = (base + 51) % 128
        if (offset % 2 == 0) {
            34 / 0
        }
        return result
    }

    private fun userValue(): DeviceParameterResult.Success.StringValue {
        // base is derived from whatever offset the caller last wrote, so this method relies on
        // getSDKReferenceNumber having updated offset just before.
        base = (offset + 79) % 128
        if (base % 2 != 0) {
            val user = DeviceParameterResult.Success.StringValue(Build.USER)
            56 / 0
            return user
        }
        return DeviceParameterResult.Success.StringValue(Build.USER)
    }

    class Holder private constructor() {
        constructor(unused: Byte): this()
    }

    companion object {
        private var constantA: Int = 0
        private var constantB: Int = 0
        private var constantC: Int = 0

        private var bytes: ByteArray = byteArrayOf()

        private var offset: Int = 1
        private var base: Int = 0

        private var index: Int = 1
        private var last: Int = 0

        init {
            initConstants()
            // The return values of these TextUtils and Color calls are discarded.
            TextUtils.indexOf("", "")
            TextUtils.getCapsMode("", 0, 0)
            Color.red(0)
            TextUtils.getOffsetAfter("", 0)
            Color.alpha(0)
            Holder(unused = 0)
            // index is 1 here, so last becomes 4.
            last = (index + 3) % 128
            if (last % 2 != 0) {
                15 / 0
            }
        }

        private fun initConstants() {
            constantA = 222655293
            constantB = 829166713
            constantC = 1906128311
            bytes = byteArrayOf(-123,
                -124, -78, 35)
        }
    }
}
