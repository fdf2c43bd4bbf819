/*
 * Builds OptInBannerInteractor objects for dependency injection and holds one Provider for each of
 * its five dependencies. The factory is obtained through create, which stores the providers. Each
 * later get call reads every provider afresh and passes the values to newInstance, which calls the
 * interactor's constructor. No instance is cached here, so whether two get calls share
 * dependencies depends only on the providers passed in.
 */
package com.torrovik.feature.orders.presentation.ui.common;

import com.torrovik.core.usecases.SwitchNotificationChannelUseCaseRx;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OptInBannerInteractor_Factory implements Factory<OptInBannerInteractor> {
    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<DispatchersProvider> dispatchersProvider;

    private final Provider<PushNotificationManager> pushNotificationManagerProvider;

    private final Provider<SwitchNotificationChannelUseCaseRx> switchNotificationChannelUseCaseRxProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Private, so create is the only way in. The parameter order here (auth, user, push, switch
     * channel, dispatchers) is the order that get and newInstance use, not the alphabetical order
     * in which the fields are declared.
     */
    private OptInBannerInteractor_Factory(Provider<AuthRepository> authRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<PushNotificationManager> pushNotificationManagerProvider, Provider<SwitchNotificationChannelUseCaseRx> switchNotificationChannelUseCaseRxProvider, Provider<DispatchersProvider> dispatchersProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.pushNotificationManagerProvider = pushNotificationManagerProvider;
        this.switchNotificationChannelUseCaseRxProvider = switchNotificationChannelUseCaseRxProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public OptInBannerInteractor get() {
        // Providers are read left to right in constructor order, and a provider that throws stops
        // construction before the interactor is built.
        return newInstance(this.authRepositoryProvider.get(), this.userRepositoryProvider.get(), this.pushNotificationManagerProvider.get(), this.switchNotificationChannelUseCaseRxProvider.get(), this.dispatchersProvider.get());
    }

    public static OptInBannerInteractor_Factory create(Provider<AuthRepository> authRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<PushNotificationManager> pushNotificationManagerProvider, Provider<SwitchNotificationChannelUseCaseRx> switchNotificationChannelUseCaseRxProvider, Provider<DispatchersProvider> dispatchersProvider) {
        return new OptInBannerInteractor_Factory(authRepositoryProvider, userRepositoryProvider, pushNotificationManagerProvider, switchNotificationChannelUseCaseRxProvider, dispatchersProvider);
    }

    /**
     * Lets callers who already hold the five dependencies build an interactor directly, without
     * going through providers.
     */
    public static OptInBannerInteractor newInstance(AuthRepository authRepository, UserRepository userRepository, PushNotificationManager pushNotificationManager, SwitchNotificationChannelUseCaseRx switchNotificationChannelUseCaseRx, DispatchersProvider dispatchersProvider) {
        return new OptInBannerInteractor(authRepository, userRepository, pushNotificationManager, switchNotificationChannelUseCaseRx, dispatchersProvider);
    }
}
