package com.torrovik.components.library.patterns.cards

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows the annotated preview in the light (live) and in the night UI mode.
 */
@Preview(name = "Live", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Night", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
annotation class LiveAndNightModePreviews
