/*
 * Dagger factory that builds a SplashRouteProvider from five dependencies: a Context, a
 * UserManager, a DispatchersProvider, a Loyalty and a LogErrorWithFilteringUseCase. The
 * constructor and create only store providers, and nothing is resolved until get() is called.
 * get() then fetches one value from each provider and hands them to newInstance. newInstance is
 * the only place here that calls the SplashRouteProvider constructor, so its argument order must
 * match that constructor.
 */
package com.torrovik.storefront.util.providers;

import android.content.Context;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SplashRouteProvider_Factory implements Factory<SplashRouteProvider> {
    private final Provider<Context> contextProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<DispatchersProvider> dispatchersProvider;

    private final Provider<Loyalty> loyaltyProvider;

    private final Provider<LogErrorWithFilteringUseCase> logErrorWithFilteringUseCaseProvider;

    public SplashRouteProvider_Factory(Provider<Context> contextProvider,
                                       Provider<UserManager> userManagerProvider, Provider<DispatchersProvider> dispatchersProvider,
                                       Provider<Loyalty> loyaltyProvider,
                                       Provider<LogErrorWithFilteringUseCase> logErrorWithFilteringUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.userManagerProvider = userManagerProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.loyaltyProvider = loyaltyProvider;
        this.logErrorWithFilteringUseCaseProvider = logErrorWithFilteringUseCaseProvider;
    }

    @Override
    public SplashRouteProvider get() {
        // Providers are read left to right in constructor argument order. Each call invokes get()
        // on all five providers and returns a new SplashRouteProvider.
        return newInstance(contextProvider.get(), userManagerProvider.get(), dispatchersProvider.get(), loyaltyProvider.get(), logErrorWithFilteringUseCaseProvider.get());
    }

    // Static equivalent of the constructor; storing the providers here defers their resolution
    // until get().
    public static SplashRouteProvider_Factory create(
            Provider<Context> contextProvider,
            Provider<UserManager> userManagerProvider, Provider<DispatchersProvider> dispatchersProvider,
            Provider<Loyalty> loyaltyProvider,
            Provider<LogErrorWithFilteringUseCase> logErrorWithFilteringUseCaseProvider) {
        return new SplashRouteProvider_Factory(contextProvider, userManagerProvider, dispatchersProvider, loyaltyProvider, logErrorWithFilteringUseCaseProvider);
    }

    // Takes already-resolved values, for callers that bypass the provider fields entirely.
    public static SplashRouteProvider newInstance(Context context, UserManager userManager,
                                                  DispatchersProvider dispatchersProvider,
                                                  Loyalty loyalty,
                                                  LogErrorWithFilteringUseCase logErrorWithFilteringUseCase) {
        return new SplashRouteProvider(context, userManager, dispatchersProvider, loyalty, logErrorWithFilteringUseCase);
    }
}
