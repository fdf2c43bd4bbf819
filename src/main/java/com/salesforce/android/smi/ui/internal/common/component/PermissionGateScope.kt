package com.salesforce.android.smi.ui.internal.common.component

/**
 * Gives access to permission related actions.
 *
 * @param requestPermissions call to request permissions.
 */
internal data class PermissionGateScope(
    val requestPermissions: () -> Unit,
)
