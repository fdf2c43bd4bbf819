/*
 * Chooses whether links open in an external or inline browser.
 */
package com.salesforce.android.smi.ui

enum class UrlDisplayMode {
    ExternalBrowser,
    InlineBrowser
}
