package com.salesforce.android.smi.ui.internal.theme

/** The SDK's own icons, with no icon replaced. */
internal val defaultIcons: SMIIcons = object : SMIIcons() {}
