/*
 * Builds a SalesforceChatManager from a Context and RxSharedPreferences, each taken from its own
 * provider when get() runs. create only stores the two providers, and newInstance accepts both
 * values already resolved.
 */
package com.torrovik.storefront.managers;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Provider;

public final class SalesforceChatManager_Factory implements Provider<SalesforceChatManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public SalesforceChatManager_Factory(Provider<Context> contextProvider,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SalesforceChatManager get() {
    // Providers are queried left to right, context first and then preferences, and each call
    // yields a new manager.
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static SalesforceChatManager_Factory create(Provider<Context> contextProvider,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new SalesforceChatManager_Factory(contextProvider, preferencesProvider);
  }

  public static SalesforceChatManager newInstance(Context context,
      RxSharedPreferences preferences) {
    return new SalesforceChatManager(context, preferences);
  }
}
