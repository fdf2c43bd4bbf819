package com.torrovik.components.library.formelements.inputfield

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows the annotated preview on a small phone, a regular phone and a tablet.
 */
@Preview(name = "Small phone", device = Devices.NEXUS_5, showBackground = true)
@Preview(name = "Phone", device = Devices.PIXEL_4, showBackground = true)
@Preview(name = "Tablet", device = Devices.PIXEL_C, showBackground = true)
annotation class SysDevicePreviews
