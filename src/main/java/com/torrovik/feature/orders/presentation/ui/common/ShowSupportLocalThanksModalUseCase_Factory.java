/*
 * Builds ShowSupportLocalThanksModalUseCase objects from a LocalStorage provider and a
 * DispatchersProvider provider. create stores both providers. get reads them and passes the values
 * to newInstance, which calls the use case constructor, so each call produces a new object.
 */
package com.torrovik.feature.orders.presentation.ui.common;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.storage.local.preferences.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowSupportLocalThanksModalUseCase_Factory implements Factory<ShowSupportLocalThanksModalUseCase> {
    private final Provider<DispatchersProvider> dispatchersProvider;

    private final Provider<LocalStorage> localStorageProvider;

    /**
     * Private, so instances come from create. Storage comes first, which matches the order that
     * get and newInstance use.
     */
    private ShowSupportLocalThanksModalUseCase_Factory(Provider<LocalStorage> localStorageProvider, Provider<DispatchersProvider> dispatchersProvider) {
        this.localStorageProvider = localStorageProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public ShowSupportLocalThanksModalUseCase get() {
        // Storage is read before dispatchers because Java evaluates arguments left to right.
        return newInstance(this.localStorageProvider.get(), this.dispatchersProvider.get());
    }

    public static ShowSupportLocalThanksModalUseCase_Factory create(Provider<LocalStorage> localStorageProvider, Provider<DispatchersProvider> dispatchersProvider) {
        return new ShowSupportLocalThanksModalUseCase_Factory(localStorageProvider, dispatchersProvider);
    }

    public static ShowSupportLocalThanksModalUseCase newInstance(LocalStorage localStorage, DispatchersProvider dispatchersProvider) {
        return new ShowSupportLocalThanksModalUseCase(localStorage, dispatchersProvider);
    }
}
