/*
 * Supplies the DataStoreParams that pair the fee disclosure config file with its JSON serializer,
 * under the FeeDisclosureConfigDataStoreParams qualifier.
 */
package com.torrovik.managers.honestpricing.di

import com.torrovik.core.utils.datastore.core.DataStoreParams
import com.torrovik.managers.honestpricing.data.FeeDisclosureConfigSerializer
import com.torrovik.managers.honestpricing.models.FeeDisclosureConfig
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class ServiceFeeDisclosureProvidersModule {

    @Provides
    @Reusable
    @FeeDisclosureConfigDataStoreParams
    fun provideFeeDisclosureDataStoreParams(): DataStoreParams<FeeDisclosureConfig> {
        // The trailing lambda returns an empty list. @Reusable allows Dagger to reuse an instance
        // but does not guarantee a singleton.
        return DataStoreParams(
            fileName = "fee_disclosure_config_v1",
            serializer = FeeDisclosureConfigSerializer
        ) { emptyList() }
    }
}
