/*
 * Reports whether fine or coarse location access is granted; either permission on its own is
 * enough to return true.
 */
package com.torrovik.feature.onboarding.presentation.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

fun Context.haveLocationPermissions(): Boolean {
    val permissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )
    return permissions.any { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
