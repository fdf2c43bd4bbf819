// Stand-in for the Adyen 3DS2 SDK's device-info parameter types (com.adyen.threeds:adyen-3ds2, the version with
// internal.deviceinfo, which the registry doesn't serve): only what the device parameters in atd/ and deviceinfo/ use.
package com.adyen.threeds2.internal.deviceinfo.parameter

import android.app.Application
import android.content.pm.PackageManager

/** What a parameter asks of the app around it. */
interface ParameterDependencies {
    fun hasPermission(permission: String): Boolean
}

class ApplicationParameterDependencies(private val application: Application) : ParameterDependencies {
    override fun hasPermission(permission: String): Boolean =
        application.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
