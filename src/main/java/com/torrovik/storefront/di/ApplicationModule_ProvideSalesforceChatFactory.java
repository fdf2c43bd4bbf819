/*
 * Supplies the SupportChat: get() resolves a Context and an RxSharedPreferences and passes both to
 * ApplicationModule.INSTANCE.provideSalesforceChat. The result is null-checked before it is
 * returned. Nothing is cached, so each get() resolves both providers again and calls the module
 * again.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.torrovik.core.managers.salesforce.SupportChat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSalesforceChatFactory implements Factory<SupportChat> {
  private final Provider<Context> contextProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public ApplicationModule_ProvideSalesforceChatFactory(Provider<Context> contextProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public SupportChat get() {
    // The Context is resolved before the preferences, because Java evaluates arguments left to
    // right; if resolving the Context throws, the preferences provider is not called.
    return provideSalesforceChat(contextProvider.get(), rxSharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideSalesforceChatFactory create(
      Provider<Context> contextProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new ApplicationModule_ProvideSalesforceChatFactory(contextProvider, rxSharedPreferencesProvider);
  }

  public static SupportChat provideSalesforceChat(Context context,
      RxSharedPreferences rxSharedPreferences) {
    // Throws NullPointerException when the module returns null, rather than passing the null on.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSalesforceChat(context, rxSharedPreferences));
  }
}
