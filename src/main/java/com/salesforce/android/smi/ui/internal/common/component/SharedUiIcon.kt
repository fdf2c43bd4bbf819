package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.salesforce.android.smi.ui.R

/**
 * Icons shared by the messaging screens. The material icons on the class path have no photo or
 * document shape, so the pickers use the attachment action drawables.
 */
internal object SharedUiIcon {
    val Add: ImageVector = Icons.Filled.Add
    val ArrowForward: ImageVector = Icons.AutoMirrored.Filled.ArrowForward
    val PhotoPicker: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.smi_action_attach_photo)
    val DocumentPicker: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.smi_action_attach_file)
}
