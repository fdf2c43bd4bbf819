/*
 * Builds DeveloperSettingsViewModel instances for Dagger from nine providers. create() wraps the
 * providers in a factory. get() asks each provider for a value at call time and passes the values
 * to newInstance(), which calls the constructor. The providers are read inside get() and not in
 * the constructor, so each get() call makes a fresh view model from whatever every provider
 * returns at that moment. newInstance() can also be called directly with dependencies that are
 * already built, which skips the providers.
 */
package com.torrovik.storefront.viewmodels;

import android.content.res.Resources;

import com.torrovik.core.managers.salesforce.SupportChat;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.authentication.domain.repository.AuthPreferences;
import com.torrovik.feature.authentication.domain.repository.AuthPreferencesDevSetting;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.storage.local.preferences.LocalStorage;
import com.torrovik.storage.preferences.api.ApiConfig;
import com.torrovik.storefront.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeveloperSettingsViewModel_Factory implements Factory<DeveloperSettingsViewModel> {
  /**
   * Each provider field is kept for the factory's lifetime and read once on every get() call.
   */
  private final Provider<AuthPreferences> authPreferencesProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SupportChat> supportChatProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<AuthPreferencesDevSetting> authPreferencesSettingProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The constructor is private, so instances come only through create(). It stores the providers
   * without calling them, so no dependency is resolved until get() runs.
   */
  private DeveloperSettingsViewModel_Factory(Provider<AuthPreferences> authPreferencesProvider,
      Provider<Resources> resourcesProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<UserManager> userManagerProvider, Provider<LocalStorage> localStorageProvider,
      Provider<SupportChat> supportChatProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AuthPreferencesDevSetting> authPreferencesSettingProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.authPreferencesProvider = authPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.userManagerProvider = userManagerProvider;
    this.localStorageProvider = localStorageProvider;
    this.supportChatProvider = supportChatProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.authPreferencesSettingProvider = authPreferencesSettingProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DeveloperSettingsViewModel get() {
    // Java evaluates these arguments left to right, in parameter order. If one provider throws,
    // the providers after it are never called and no view model is built.
    return newInstance(authPreferencesProvider.get(), resourcesProvider.get(), apiConfigProvider.get(), userManagerProvider.get(), localStorageProvider.get(), supportChatProvider.get(), featureFlagManagerProvider.get(), authPreferencesSettingProvider.get(), dispatchersProvider.get());
  }

  public static DeveloperSettingsViewModel_Factory create(
      Provider<AuthPreferences> authPreferencesProvider, Provider<Resources> resourcesProvider,
      Provider<ApiConfig> apiConfigProvider, Provider<UserManager> userManagerProvider,
      Provider<LocalStorage> localStorageProvider, Provider<SupportChat> supportChatProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AuthPreferencesDevSetting> authPreferencesSettingProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Each call returns a new factory and nothing is cached here. A caller that needs one shared
    // factory has to keep the returned object itself.
    return new DeveloperSettingsViewModel_Factory(authPreferencesProvider, resourcesProvider, apiConfigProvider, userManagerProvider, localStorageProvider, supportChatProvider, featureFlagManagerProvider, authPreferencesSettingProvider, dispatchersProvider);
  }

  public static DeveloperSettingsViewModel newInstance(AuthPreferences authPreferences,
      Resources resources, ApiConfig apiConfig, UserManager userManager,
      LocalStorage localStorage, SupportChat supportChat, FeatureFlagManager featureFlagManager,
      AuthPreferencesDevSetting authPreferencesSetting, DispatchersProvider dispatchers) {
    // Passes the arguments to the constructor unchanged and in the same order. No checks on the
    // values happen at this point.
    return new DeveloperSettingsViewModel(authPreferences, resources, apiConfig, userManager, localStorage, supportChat, featureFlagManager, authPreferencesSetting, dispatchers);
  }
}
