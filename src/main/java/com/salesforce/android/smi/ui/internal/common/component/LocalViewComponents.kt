package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.staticCompositionLocalOf
import com.salesforce.android.smi.ui.ViewComponents

/** The UIClient's view components, provided to the messaging UI's composables. */
internal val LocalViewComponents = staticCompositionLocalOf { ViewComponents.default }
