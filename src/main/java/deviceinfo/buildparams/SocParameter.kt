/*
 * Supplies the system-on-chip model as a device parameter result. It returns a Failure marked
 * UNSUPPORTED_OR_DEPRECATED on releases that lack that field. getSDKReferenceNumber does all the
 * work inline and updates the companion's offset counter modulo 128. The companion's init block
 * assigns seed, mask and symbol once, at class load.
 */
package deviceinfo.buildparams

import android.os.Build
import android.text.TextUtils
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData

/**
 * Reports [Build.SOC_MODEL] as a device parameter, or a failure on releases before Android 12.
 */
class SocParameter : getDeviceData() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        offset = (position + 49) % 128
        // Build.SOC_MODEL exists only from API 31 (VERSION_CODES.S). position is never reassigned
        // from 1, so offset is always 50 (even) at this point, and the version check alone picks
        // the branch.
        if (offset % 2 != 0 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return DeviceParameterResult.Success.StringValue(Build.SOC_MODEL)
        }
        // On releases before Android 12 the caller gets this failure rather than a string.
        val failure =
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        offset = (position + 17) % 128
        if (offset % 2 != 0) {
            0 / 0
        }
        return failure
    }

    class Holder private constructor() {
        constructor(unused: Byte): this()
    }

    companion object {
        private var seed: Long = 0
        private var offset: Int = 0
        private var version: Int = 1

        private var position: Int = 1

        private var mask: Int = 0
        private var symbol: Char = 0.toChar()
        private var step: Int = 0

        init {
            initValues()
            ViewConfiguration.getScrollBarFadeDuration()
            TextUtils.indexOf("", "", 0)
            Holder(unused = 0)
            // version is 1, so step is set to 42.
            step = (version + 41) % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initValues() {
            seed = 1905653906042338631L
            mask = -2038612665
            symbol = 0x9cdd.toChar()
        }
    }
}
