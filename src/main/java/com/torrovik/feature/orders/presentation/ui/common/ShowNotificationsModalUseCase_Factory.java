/*
 * Builds ShowNotificationsModalUseCase objects for dependency injection from four providers: local
 * storage, user repository, push notification manager and dispatchers. create stores the
 * providers. get reads each one once per call and passes the values to newInstance, which invokes
 * the use case constructor. Nothing is cached, so each get returns a separate use case object.
 */
package com.torrovik.feature.orders.presentation.ui.common;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.storage.local.preferences.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowNotificationsModalUseCase_Factory implements Factory<ShowNotificationsModalUseCase> {
    private final Provider<DispatchersProvider> dispatchersProvider;

    private final Provider<LocalStorage> localStorageProvider;

    private final Provider<PushNotificationManager> pushNotificationManagerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Private, so create is the entry point. The constructor parameter order (storage, user, push,
     * dispatchers) sets the order in which get passes values on, while the fields are declared
     * alphabetically.
     */
    private ShowNotificationsModalUseCase_Factory(Provider<LocalStorage> localStorageProvider, Provider<UserRepository> userRepositoryProvider, Provider<PushNotificationManager> pushNotificationManagerProvider, Provider<DispatchersProvider> dispatchersProvider) {
        this.localStorageProvider = localStorageProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.pushNotificationManagerProvider = pushNotificationManagerProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public ShowNotificationsModalUseCase get() {
        // Each call builds a new use case and reads all four providers again, left to right.
        return newInstance(this.localStorageProvider.get(), this.userRepositoryProvider.get(), this.pushNotificationManagerProvider.get(), this.dispatchersProvider.get());
    }

    public static ShowNotificationsModalUseCase_Factory create(Provider<LocalStorage> localStorageProvider, Provider<UserRepository> userRepositoryProvider, Provider<PushNotificationManager> pushNotificationManagerProvider, Provider<DispatchersProvider> dispatchersProvider) {
        return new ShowNotificationsModalUseCase_Factory(localStorageProvider, userRepositoryProvider, pushNotificationManagerProvider, dispatchersProvider);
    }

    /**
     * Direct construction path for callers that already hold the dependencies.
     */
    public static ShowNotificationsModalUseCase newInstance(LocalStorage localStorage, UserRepository userRepository, PushNotificationManager pushNotificationManager, DispatchersProvider dispatchersProvider) {
        return new ShowNotificationsModalUseCase(localStorage, userRepository, pushNotificationManager, dispatchersProvider);
    }
}
