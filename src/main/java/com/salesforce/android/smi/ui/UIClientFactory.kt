package com.salesforce.android.smi.ui

/**
 * Responsible for creating and preserving a single instance of [UIClient].
 **/
public interface UIClientFactory {
    /**
     * Returns the singleton instance of [UIClient] if it exists.
     */
    public fun instance(): UIClient?

    /**
     * Creates a singleton UIClient. If an instance already exists, it will be returned, otherwise,
     * the instance will be created with the supplied [UIConfiguration].
     */
    public fun create(configuration: UIConfiguration): UIClient

    /**
     * Removes the retained instance of [UIClient].
     */
    public fun destroy()
}
