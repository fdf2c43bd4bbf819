/*
 * Builds FeesDisclosureService instances for Dagger from three providers: a feature flag manager,
 * a config repository and a service fees data source. Each get call pulls one value from each
 * provider, casts it and hands all three to newInstance. newInstance calls the service constructor
 * with the arguments in that same order. No instance is kept between calls.
 */
package com.torrovik.managers.honestpricing;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.repositories.config.ConfigRepository;
import com.torrovik.storage.local.servicefees.ServiceFeesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeesDisclosureService_Factory implements Factory {
    private final Provider configRepositoryProvider;
    private final Provider featureFlagManagerProvider;
    private final Provider serviceFeesDataSourceProvider;

    /**
     * Providers arrive flags first, then config, then fees data, and create forwards them
     * unchanged. Their order must match this parameter list, because get casts each value to the
     * type its position expects.
     */
    public FeesDisclosureService_Factory(Provider featureFlagManagerProvider, Provider configRepositoryProvider, Provider serviceFeesDataSourceProvider) {
        this.featureFlagManagerProvider = featureFlagManagerProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.serviceFeesDataSourceProvider = serviceFeesDataSourceProvider;
    }

    @Override // javax.inject.Provider
    public FeesDisclosureService get() {
        return newInstance((FeatureFlagManager) this.featureFlagManagerProvider.get(), (ConfigRepository) this.configRepositoryProvider.get(), (ServiceFeesDataSource) this.serviceFeesDataSourceProvider.get());
    }

    public static FeesDisclosureService_Factory create(Provider featureFlagManagerProvider, Provider configRepositoryProvider, Provider serviceFeesDataSourceProvider) {
        return new FeesDisclosureService_Factory(featureFlagManagerProvider, configRepositoryProvider, serviceFeesDataSourceProvider);
    }

    public static FeesDisclosureService newInstance(FeatureFlagManager featureFlagManager, ConfigRepository configRepository, ServiceFeesDataSource serviceFeesDataSource) {
        return new FeesDisclosureService(featureFlagManager, configRepository, serviceFeesDataSource);
    }
}
