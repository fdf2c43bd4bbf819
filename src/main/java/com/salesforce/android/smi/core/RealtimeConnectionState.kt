/*
 * The three states a core client's connection to its service passes through.
 */
package com.salesforce.android.smi.core

public enum class RealtimeConnectionState {
    Connecting,
    Connected,
    Disconnected,
}
