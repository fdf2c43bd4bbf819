/*
 * Builds MapShopsRemoteDataSource objects: create wraps a provider of the search map API service,
 * and each get call pulls one service from it and hands it to newInstance, which runs the
 * constructor.
 */
package com.torrovik.feature.map.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapShopsRemoteDataSource_Factory implements Factory {
    private final Provider searchMapApiServiceProvider;

    private MapShopsRemoteDataSource_Factory(Provider provider) {
        this.searchMapApiServiceProvider = provider;
    }

    @Override
    public MapShopsRemoteDataSource get() {
        // The provider field is a raw type, so get returns Object and this cast restores the
        // service type.
        return newInstance((SearchMapApiService) this.searchMapApiServiceProvider.get());
    }

    public static MapShopsRemoteDataSource_Factory create(Provider provider) {
        return new MapShopsRemoteDataSource_Factory(provider);
    }

    public static MapShopsRemoteDataSource newInstance(SearchMapApiService searchMapApiService) {
        return new MapShopsRemoteDataSource(searchMapApiService);
    }
}
