/*
 * Preview column showing the selected radio button variant above the unselected one.
 */
package com.torrovik

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Composable
fun RadioButtonPreviewContent() {
    Column {
        RadioButtonForSelectedAddress()
        RadioButtonForUnselectedAddress()
    }
}
