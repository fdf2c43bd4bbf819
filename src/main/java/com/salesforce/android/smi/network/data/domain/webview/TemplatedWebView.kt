package com.salesforce.android.smi.network.data.domain.webview

/**
 * A web view whose URL is built from a template: the app fills in the path and query values
 * through a TemplatedUrlValuesProvider.
 */
public interface TemplatedWebView {
    public val id: String
    public val title: String
    public val queryParams: Map<String, String>
    public val pathParams: Map<String, String>
}
