/*
 * Hands out the platform AccountManager for a Context by delegating to the ApplicationModule
 * singleton object, with no state in the factory beyond the Context provider.
 */
package com.torrovik.storefront.di;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final Provider<Context> contextProvider;

  private ApplicationModule_ProvideAccountManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    // The Context provider is read on each call.
    return provideAccountManager(contextProvider.get());
  }

  public static ApplicationModule_ProvideAccountManagerFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAccountManagerFactory(contextProvider);
  }

  public static AccountManager provideAccountManager(Context context) {
    // A null from the module surfaces as a NullPointerException at injection time rather than
    // later at a use site.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAccountManager(context));
  }
}
