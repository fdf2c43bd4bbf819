/*
 * Keeps the fee disclosure config in a DataStore built from the injected provider and params, and
 * mirrors it into a StateFlow shared in the injected scope. A fetch calls the remote API, maps the
 * response and writes it to the DataStore, whose data flow then pushes the new value to the
 * StateFlow.
 */
package com.torrovik.managers.honestpricing.repositories

import androidx.datastore.core.DataStore
import com.torrovik.core.utils.datastore.core.DataStoreParams
import com.torrovik.core.utils.datastore.core.DataStoreProvider
import com.torrovik.managers.honestpricing.di.FeeDisclosureConfigDataStoreParams
import com.torrovik.managers.honestpricing.mapper.toFeeDisclosureConfig
import com.torrovik.managers.honestpricing.models.FeeDisclosureConfig
import com.torrovik.remote.api.fees.FeeDisclosureApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class FeeDisclosureRepositoryImpl(
    private val feeDisclosureApiService: FeeDisclosureApiService,
    private val scope: CoroutineScope,
    provider: DataStoreProvider,
    @FeeDisclosureConfigDataStoreParams params: DataStoreParams<FeeDisclosureConfig>,
) : FeeDisclosureRepository {
    private val dataStore: DataStore<FeeDisclosureConfig> = provider.create(params)

    /**
     * Eager sharing starts collecting at construction, so readers get
     * FeeDisclosureConfig.default() until the DataStore emits its stored value.
     */
    override val feeDisclosureConfigFlow: StateFlow<FeeDisclosureConfig> =
        dataStore.data.stateIn(scope, SharingStarted.Eagerly, FeeDisclosureConfig.default())

    override suspend fun fetchFeeDisclosureConfig() {
        val response = feeDisclosureApiService.getFeeDisclosureConfig()
        // If the API call throws, nothing is written, the stored config stays as it was, and the
        // exception reaches the caller.
        dataStore.updateData { response.toFeeDisclosureConfig() }
    }
}
