/*
 * Supplies the build tags string as a device parameter result. getSDKReferenceNumber calls
 * tagsValue, which wraps Build.TAGS in a StringValue success. Both methods update the companion's
 * shared state and offset counters modulo 128. The companion's init block sets step, state and key
 * once, when the class loads.
 */
package deviceinfo.buildparams

import android.os.Build
import android.text.TextUtils

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData

/**
 * Reports [Build.TAGS] as a device parameter.
 */
class TagsParameter : getDeviceData() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        // On the first call, state is 1, so offset becomes 12. tagsValue then sets state to 5 (133
        // mod 128), and the step below sets it to 83.
        offset = (state + 11) % 128
        val result: DeviceParameterResult = tagsValue()
        state = (offset + 71) % 128
        return result
    }

    private fun tagsValue(): DeviceParameterResult.Success.StringValue {
        state = (offset + 121) % 128
        if (state % 2 == 0) {
            DeviceParameterResult.Success.StringValue(Build.TAGS)
            throw NullPointerException()
        }
        return DeviceParameterResult.Success.StringValue(Build.TAGS)
    }

    class Holder private constructor() {
        constructor(unused: Byte): this()
    }

    companion object {
        private var base: Int = 0

        private var key: Long = 0
        private var state: Int = 0
        private var offset: Int = 0

        private var step: Int = 1

        init {
            step = 1
            state = 1
            initKey()
            // The result of indexOf is discarded.
            TextUtils.indexOf("", "")
            Holder(unused = 0)
            // base is still 0, so step ends at 119.
            step = (base + 119) % 128
        }

        private fun initKey() {
            key = -7852082905696785142L
        }
    }
}
