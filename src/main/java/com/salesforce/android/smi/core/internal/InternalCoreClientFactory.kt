/*
 * Shares one core client per deployment, keyed by a normalized copy of the configuration. That way
 * different Configuration implementations with the same fields map to one client. create builds a
 * client on first request, clients gives the companion a snapshot to act on, and destroy calls
 * remove to drop a client. All three methods lock the factory, so the map is only touched under
 * that lock.
 */
package com.salesforce.android.smi.core.internal

import android.content.Context
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreClientFactory

/**
 * Keeps one client per configuration, so the UI and the app share it.
 */
internal object InternalCoreClientFactory : CoreClientFactory {
    /**
     * Keys are CoreConfiguration data-class copies, so equality compares fields rather than object
     * identity.
     */
    private val clients = mutableMapOf<Configuration, CoreClient>()

    @Synchronized
    override fun create(context: Context, configuration: Configuration): CoreClient =
        clients.getOrPut(InternalCoreClient.key(configuration)) {
            // The application context is used so that the long-lived client does not hold on to an
            // activity.
            InternalCoreClient(context.applicationContext, configuration)
        }

    /**
     * Returns a new list, so callers can iterate it, and suspend while doing so, without holding
     * the lock.
     */
    @Synchronized
    internal fun clients(): List<InternalCoreClient> = clients.values.filterIsInstance<InternalCoreClient>()

    @Synchronized
    internal fun remove(client: CoreClient) {
        // Removes by value, because the caller has the client but not its normalized key.
        clients.values.remove(client)
    }
}
