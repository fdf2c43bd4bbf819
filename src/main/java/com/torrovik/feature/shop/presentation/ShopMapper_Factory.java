/*
 * Creates ShopMapper objects for Dagger from two dependencies, the service-fee visibility use case
 * and the feature-flag manager, each held as a Provider. create stores the providers, get resolves
 * both and passes them to newInstance, which calls the mapper's constructor. Nothing is cached:
 * every get builds a new mapper.
 */
package com.torrovik.feature.shop.presentation;

import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopMapper_Factory implements Factory<ShopMapper> {
    private final Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider;
    private final Provider<FeatureFlagManager> featureFlagManagerProvider;

    private ShopMapper_Factory(
            Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
            Provider<FeatureFlagManager> featureFlagManagerProvider
    ) {
        this.shouldShowServiceFeesUseCaseProvider = shouldShowServiceFeesUseCaseProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
    }

    @Override
    public ShopMapper get() {
        // The use case is resolved before the flag manager, matching the mapper's constructor
        // order; if the first provider throws, the second is never asked.
        return newInstance(
                shouldShowServiceFeesUseCaseProvider.get(),
                featureFlagManagerProvider.get()
        );
    }

    public static ShopMapper_Factory create(
            Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
            Provider<FeatureFlagManager> featureFlagManagerProvider
    ) {
        return new ShopMapper_Factory(
                shouldShowServiceFeesUseCaseProvider,
                featureFlagManagerProvider
        );
    }

    public static ShopMapper newInstance(
            ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase,
            FeatureFlagManager featureFlagManager
    ) {
        // Single place where the ShopMapper constructor is called, shared by get and by direct
        // callers.
        return new ShopMapper(shouldShowServiceFeesUseCase, featureFlagManager);
    }
}
