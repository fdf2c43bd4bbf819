/*
 * Builds a SupportChat from a Context, a CoroutineScope and a SharedPreferences, each taken from
 * its own provider, by delegating to ApplicationModule.INSTANCE. create() is the only way to get
 * an instance, because the constructor is private. get() resolves the three inputs each time it
 * runs, and the static method turns a null module result into a NullPointerException.
 */
package com.torrovik.storefront.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.torrovik.core.managers.salesforce.SupportChat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationModule_ProvideSalesforceInAppSupportChatFactory implements Factory<SupportChat> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The SharedPreferences is passed as given. This factory does not choose which preferences file
   * it is.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private ApplicationModule_ProvideSalesforceInAppSupportChatFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SupportChat get() {
    // The three providers are asked in order: context, then scope, then preferences. Any exception
    // thrown by one of them stops the call before the module runs.
    return provideSalesforceInAppSupportChat(contextProvider.get(), coroutineScopeProvider.get(), sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideSalesforceInAppSupportChatFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideSalesforceInAppSupportChatFactory(contextProvider, coroutineScopeProvider, sharedPreferencesProvider);
  }

  /**
   * The parameter order must match the module method. All three values are forwarded unchanged.
   */
  public static SupportChat provideSalesforceInAppSupportChat(Context context,
      CoroutineScope coroutineScope, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSalesforceInAppSupportChat(context, coroutineScope, sharedPreferences));
  }
}
