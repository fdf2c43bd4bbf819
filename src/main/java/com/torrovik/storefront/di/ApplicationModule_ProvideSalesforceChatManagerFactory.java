/*
 * Hands out a SupportChat to the injection graph. Each get() call takes a fresh Context and
 * RxSharedPreferences from the two providers and calls
 * ApplicationModule.INSTANCE.provideSalesforceChatManager again.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.torrovik.core.managers.salesforce.SupportChat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationModule_ProvideSalesforceChatManagerFactory implements Factory<SupportChat> {
  private final Provider<Context> contextProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public ApplicationModule_ProvideSalesforceChatManagerFactory(Provider<Context> contextProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public SupportChat get() {
    return provideSalesforceChatManager(contextProvider.get(), rxSharedPreferencesProvider.get());
  }

  // This is the usual way to build the factory. The constructor only stores the providers, so
  // nothing is resolved until get().
  public static ApplicationModule_ProvideSalesforceChatManagerFactory create(
      Provider<Context> contextProvider, Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new ApplicationModule_ProvideSalesforceChatManagerFactory(contextProvider, rxSharedPreferencesProvider);
  }

  public static SupportChat provideSalesforceChatManager(Context context,
      RxSharedPreferences rxSharedPreferences) {
    // checkNotNullFromProvides throws if the module returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSalesforceChatManager(context, rxSharedPreferences));
  }
}
