package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Creates a new [NetworkIndicatorManager] flow to receive and forward the status of connectivity.
 */
fun CoreClient.networkIndicatorState(
    scope: CoroutineScope
) = NetworkIndicatorManager(scope, networkConnectivityStatusFlow).flow

/**
 * Receive information related to the configured business hours. Emits true when no business hours
 * could be retrieved.
 */
fun CoreClient.isWithinBusinessHours(openedTimestamp: Long): Flow<Boolean> = flow {
    // A failed or empty lookup leaves data null, which is treated as being within business hours.
    emit(retrieveBusinessHours().data?.isWithinBusinessHours(openedTimestamp) ?: true)
}

/**
 * Emit a loading state followed by the result of retrieving the remote configuration.
 */
val CoreClient.remoteConfiguration
    get() = flow {
        // Loading goes out before the suspending call so collectors can show progress while the
        // configuration is fetched.
        emit(Result.Loading)
        emit(retrieveRemoteConfiguration())
    }
