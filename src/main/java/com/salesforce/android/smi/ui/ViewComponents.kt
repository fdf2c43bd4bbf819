package com.salesforce.android.smi.ui

/**
 * The view components the messaging UI draws with; callers may swap them on [UIClient].
 */
public class ViewComponents {
    public companion object {
        /** The SDK's own components. */
        public val default: ViewComponents = ViewComponents()
    }
}
