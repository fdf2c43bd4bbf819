/*
 * Shows the discover feed's error state as a flat alert dialog centered in a full-size box. The
 * caller supplies the dialog content and the retry callback, and the dialog gets a single button
 * whose label comes from this module's resources.
 */
package com.torrovik.feature.discoverfeed.presentation.component.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.torrovik.components.library.dialog.model.ButtonInfo
import com.torrovik.components.library.dialog.model.DialogDisplayVariant
import com.torrovik.components.library.dialog.model.DialogInfo
import com.torrovik.components.library.dialog.presentation.SliceAlertDialog
import com.torrovik.feature.discoverfeed.presentation.R

@Composable
fun ErrorContent(dialogInfo: DialogInfo, onRefreshClick: () -> Unit, modifier: Modifier = Modifier.Companion) {
    // fillMaxSize is chained after the caller's modifier, so the box fills its parent whatever
    // modifier is passed.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Companion.Center) {
        // The button's click is wired straight to onRefreshClick.
        SliceAlertDialog(dialogInfo, ButtonInfo(R.string.discover_feed_error_btn_label, onRefreshClick), DialogDisplayVariant.Flat())
    }
}
