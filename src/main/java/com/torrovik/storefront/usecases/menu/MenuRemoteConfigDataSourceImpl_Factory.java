/*
 * Creates MenuRemoteConfigDataSourceImpl for Dagger, taking a FeatureFlagManager from its single
 * provider on each get() and handing it to the constructor through newInstance.
 */
package com.torrovik.storefront.usecases.menu;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRemoteConfigDataSourceImpl_Factory implements Factory {
    private final Provider featureFlagManagerProvider;

    public MenuRemoteConfigDataSourceImpl_Factory(Provider provider) {
        this.featureFlagManagerProvider = provider;
    }

    @Override
    public MenuRemoteConfigDataSourceImpl get() {
        // The provider is queried on every call, so whether instances share one FeatureFlagManager
        // depends on how that provider behaves.
        return newInstance((FeatureFlagManager) this.featureFlagManagerProvider.get());
    }

    public static MenuRemoteConfigDataSourceImpl_Factory create(Provider provider) {
        return new MenuRemoteConfigDataSourceImpl_Factory(provider);
    }

    public static MenuRemoteConfigDataSourceImpl newInstance(FeatureFlagManager featureFlagManager) {
        return new MenuRemoteConfigDataSourceImpl(featureFlagManager);
    }
}
