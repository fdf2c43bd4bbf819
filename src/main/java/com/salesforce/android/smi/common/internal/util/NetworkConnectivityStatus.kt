/*
 * Lists the network states Unknown, Offline and Connected, each paired with a number from 0 to 2.
 */
package com.salesforce.android.smi.common.internal.util

enum class NetworkConnectivityStatus(value: Int) {
    Unknown(0),
    Offline(1),
    Connected(2),
}
