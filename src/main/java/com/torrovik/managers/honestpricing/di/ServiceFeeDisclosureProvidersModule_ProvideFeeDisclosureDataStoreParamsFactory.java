/*
 * Supplies the fee disclosure DataStoreParams for injection by calling
 * provideFeeDisclosureDataStoreParams on the module instance kept since create; each get makes a
 * new call, so no result is cached here.
 */
package com.torrovik.managers.honestpricing.di;

import com.torrovik.core.utils.datastore.core.DataStoreParams;
import com.torrovik.managers.honestpricing.models.FeeDisclosureConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServiceFeeDisclosureProvidersModule_ProvideFeeDisclosureDataStoreParamsFactory implements Factory<DataStoreParams<FeeDisclosureConfig>> {
  private final ServiceFeeDisclosureProvidersModule module;

  private ServiceFeeDisclosureProvidersModule_ProvideFeeDisclosureDataStoreParamsFactory(ServiceFeeDisclosureProvidersModule module) {
    this.module = module;
  }

  @Override
  public DataStoreParams<FeeDisclosureConfig> get() {
    return provideFeeDisclosureDataStoreParams(module);
  }

  public static ServiceFeeDisclosureProvidersModule_ProvideFeeDisclosureDataStoreParamsFactory create(ServiceFeeDisclosureProvidersModule module) {
    return new ServiceFeeDisclosureProvidersModule_ProvideFeeDisclosureDataStoreParamsFactory(module);
  }

  public static DataStoreParams<FeeDisclosureConfig> provideFeeDisclosureDataStoreParams(ServiceFeeDisclosureProvidersModule instance) {
    // A null result from the module throws a NullPointerException here, so no null DataStoreParams
    // reaches the code it is injected into.
    return Preconditions.checkNotNullFromProvides(instance.provideFeeDisclosureDataStoreParams());
  }
}
