/*
 * Holds a primary text with an optional secondary text; the String extension wraps a plain string
 * as primary text only.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

internal data class SMIStringResource constructor(
    val primaryText: String,
    val secondaryText: String? = null,
) {

    companion object {

        internal val String.toStringResource: SMIStringResource
            get() = SMIStringResource(primaryText = this)
    }
}
