/*
 * Centres a progress indicator in all the space it is given, with a localised description for
 * screen readers.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.salesforce.android.smi.ui.R

/** A spinner in the middle of the screen while a screen loads. */
@Composable
internal fun LoadingSpinner(modifier: Modifier = Modifier) {
    // Read here because stringResource is composable and cannot be called inside the semantics
    // block below.
    val description = stringResource(R.string.smi_loading_screen_accessibility)
    // fillMaxSize is chained after the caller's modifier, so the spinner is centred in the whole
    // available area.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.semantics { contentDescription = description })
    }
}
