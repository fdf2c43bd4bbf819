package com.salesforce.android.smi.core

import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView

/**
 * If any of the Templated Url fields have values, those values should be fetched from an external
 * resource using this class's [setValues] function.
 *
 * This templated URL implementation allows a person using SMI to show custom webviews.
 */
interface TemplatedUrlValuesProvider {
    /**
     * Allows an implementation of SMI to be notified of the [TemplatedWebView], determine
     * which ones have hidden or known values, and update them.
     *
     * These values may be hidden or prefilled in the messaging UI.
     */
    suspend fun setValues(input: TemplatedWebView): TemplatedWebView
}
