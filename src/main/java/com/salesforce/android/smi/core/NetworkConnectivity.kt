/*
 * The two reachability states a core client reports for its service.
 */
package com.salesforce.android.smi.core

public enum class NetworkConnectivity {
    Connected,
    Disconnected,
}
