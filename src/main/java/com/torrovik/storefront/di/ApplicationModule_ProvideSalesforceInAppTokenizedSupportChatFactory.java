/*
 * Supplies a SupportChat.TokenizedSupportChat to the injection graph by calling
 * ApplicationModule.INSTANCE.provideSalesforceInAppTokenizedSupportChat. The three providers are
 * stored at construction and resolved only inside get(), in the order context, coroutine scope,
 * shared preferences. Each get() call asks the module again.
 */
package com.torrovik.storefront.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.torrovik.core.managers.salesforce.SupportChat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationModule_ProvideSalesforceInAppTokenizedSupportChatFactory implements Factory<SupportChat.TokenizedSupportChat> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideSalesforceInAppTokenizedSupportChatFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SupportChat.TokenizedSupportChat get() {
    // The argument order must match the static method's parameters, because two of the three types
    // are interfaces that could easily be swapped by mistake.
    return provideSalesforceInAppTokenizedSupportChat(contextProvider.get(), coroutineScopeProvider.get(), sharedPreferencesProvider.get());
  }

  // This is the same as calling the constructor. It is kept as a static entry point so callers do
  // not depend on the constructor signature.
  public static ApplicationModule_ProvideSalesforceInAppTokenizedSupportChatFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideSalesforceInAppTokenizedSupportChatFactory(contextProvider, coroutineScopeProvider, sharedPreferencesProvider);
  }

  public static SupportChat.TokenizedSupportChat provideSalesforceInAppTokenizedSupportChat(
      Context context, CoroutineScope coroutineScope, SharedPreferences sharedPreferences) {
    // A null result from the module becomes an exception here instead of reaching the injected
    // field.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSalesforceInAppTokenizedSupportChat(context, coroutineScope, sharedPreferences));
  }
}
