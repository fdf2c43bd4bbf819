/*
 * Supplies the preferred Locale: each get resolves a Context and a FeatureFlagManager from two
 * providers and hands both to ConfigModule's providePreferredLanguage$app_prodRelease. The static
 * method lets callers pass instances directly instead of providers, and both paths throw rather
 * than return a null locale.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Locale;

public final class ConfigModule_ProvidePreferredLanguage$app_prodReleaseFactory implements Factory<Locale> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private ConfigModule_ProvidePreferredLanguage$app_prodReleaseFactory(
      Provider<Context> contextProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public Locale get() {
    // Both providers are resolved, context first, before the module runs, so a failure in either
    // aborts the call before any locale is chosen.
    return providePreferredLanguage$app_prodRelease(contextProvider.get(), featureFlagManagerProvider.get());
  }

  public static ConfigModule_ProvidePreferredLanguage$app_prodReleaseFactory create(
      Provider<Context> contextProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ConfigModule_ProvidePreferredLanguage$app_prodReleaseFactory(contextProvider, featureFlagManagerProvider);
  }

  public static Locale providePreferredLanguage$app_prodRelease(Context context,
      FeatureFlagManager featureFlagManager) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.providePreferredLanguage$app_prodRelease(context, featureFlagManager));
  }
}
