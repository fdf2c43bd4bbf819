package com.salesforce.android.smi.ui.internal.common.component

import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * A button that needs a permission before it acts. A tap runs onSaveClick when no permission is
 * needed (null) or it is already granted; otherwise the permission is requested, and onSaveClick
 * runs once it is granted, onPermissionDenied when it is refused.
 */
@Composable
internal fun PermissionGate(
    permission: String?,
    onPermissionDenied: () -> Unit,
    onSaveClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onSaveClick() else onPermissionDenied()
    }
    IconButton(
        onClick = {
            if (permission == null ||
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            ) {
                onSaveClick()
            } else {
                launcher.launch(permission)
            }
        },
    ) {
        Row(content = content)
    }
}
