package com.salesforce.android.smi.ui.internal.common.domain

import android.os.Build

/** Runs operations depending on which version number the device is running. */
object BuildUtil {
    /**
     * Read once at load so reset() can restore the device's real level after a test has overridden
     * sdkVersionCode.
     */
    private val staticVersionCode = Build.VERSION.SDK_INT

    /** Overridable for unit tests. */
    var sdkVersionCode = staticVersionCode

    /** For unit test usage only. */
    fun reset() {
        sdkVersionCode = staticVersionCode
    }

    /** Executes [block] if the device's OS is at least the version number [version], else [elseBlock]. */
    fun <T> ifBuildAtLeastSync(
        version: Int,
        block: () -> T,
        elseBlock: () -> T
    ) = if (sdkVersionCode >= version) block.invoke() else elseBlock.invoke()

    /** Executes [block] if the device's OS is at least the version number [version], else [elseBlock]. */
    suspend fun <T> ifBuildAtLeast(
        version: Int,
        block: suspend () -> T,
        elseBlock: suspend () -> T
    ) = if (sdkVersionCode >= version) block.invoke() else elseBlock.invoke()
}
