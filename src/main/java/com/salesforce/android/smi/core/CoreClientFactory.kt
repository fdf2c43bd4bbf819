package com.salesforce.android.smi.core

import android.content.Context

/**
 * Creates [CoreClient]s; reached as [CoreClient.factory].
 */
public interface CoreClientFactory {
    public fun create(context: Context, configuration: Configuration): CoreClient
}
