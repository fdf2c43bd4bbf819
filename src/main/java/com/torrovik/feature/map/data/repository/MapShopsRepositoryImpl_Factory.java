/*
 * Builds MapShopsRepositoryImpl objects: the factory holds a provider of the remote data source,
 * and every get call fetches one source from it and passes it to newInstance, which runs the
 * constructor.
 */
package com.torrovik.feature.map.data.repository;

import com.torrovik.feature.map.data.remote.MapShopsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapShopsRepositoryImpl_Factory implements Factory {
    private final Provider mapShopsRemoteDataSourceProvider;

    private MapShopsRepositoryImpl_Factory(Provider provider) {
        this.mapShopsRemoteDataSourceProvider = provider;
    }

    @Override
    public MapShopsRepositoryImpl get() {
        // The provider is raw here, so its get returns Object and the cast restores the data
        // source type.
        return newInstance((MapShopsRemoteDataSource) this.mapShopsRemoteDataSourceProvider.get());
    }

    public static MapShopsRepositoryImpl_Factory create(Provider provider) {
        return new MapShopsRepositoryImpl_Factory(provider);
    }

    public static MapShopsRepositoryImpl newInstance(MapShopsRemoteDataSource mapShopsRemoteDataSource) {
        return new MapShopsRepositoryImpl(mapShopsRemoteDataSource);
    }
}
