/*
 * Supplies the NotificationFactory for a Context through ApplicationModule's
 * provideNotificationFactory. Each get() call reads the Context provider and runs the module
 * method, since this factory caches nothing.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.torrovik.storefront.service.notification.NotificationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideNotificationFactoryFactory implements Factory<NotificationFactory> {
  private final Provider<Context> contextProvider;

  private ApplicationModule_ProvideNotificationFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationFactory get() {
    // Nothing is built until this call; create only stores the provider.
    return provideNotificationFactory(contextProvider.get());
  }

  public static ApplicationModule_ProvideNotificationFactoryFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNotificationFactoryFactory(contextProvider);
  }

  public static NotificationFactory provideNotificationFactory(Context context) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNotificationFactory(context));
  }
}
