/*
 * Supplies the SharedPreferences object that NotificationsDataModule produces for an Application.
 * The factory stores the module and an application provider. Each get call fetches an Application
 * and passes both to the static method, which calls the module's method and checks the result.
 */
package com.torrovik.feature.notifications.data.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotificationsDataModule_ProvideOnboardingSharedPreferences$data_releaseFactory implements Factory {
    private final Provider applicationProvider;
    private final NotificationsDataModule module;

    private NotificationsDataModule_ProvideOnboardingSharedPreferences$data_releaseFactory(NotificationsDataModule notificationsDataModule, Provider provider) {
        this.module = notificationsDataModule;
        this.applicationProvider = provider;
    }

    @Override
    public SharedPreferences get() {
        return provideOnboardingSharedPreferences$data_release(this.module, (Application) this.applicationProvider.get());
    }

    public static NotificationsDataModule_ProvideOnboardingSharedPreferences$data_releaseFactory create(NotificationsDataModule notificationsDataModule, Provider provider) {
        return new NotificationsDataModule_ProvideOnboardingSharedPreferences$data_releaseFactory(notificationsDataModule, provider);
    }

    public static SharedPreferences provideOnboardingSharedPreferences$data_release(NotificationsDataModule notificationsDataModule, Application application) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // caller of get never receives a null SharedPreferences.
        return (SharedPreferences) Preconditions.checkNotNullFromProvides(notificationsDataModule.provideOnboardingSharedPreferences$data_release(application));
    }
}
