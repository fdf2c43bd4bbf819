/*
 * Sets the one FeatureFlagManager field of an AccountActivity. create wraps a provider, and each
 * injectMembers call reads that provider once and passes the value to the static setter.
 */
package com.torrovik.storefront.view;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private AccountActivity_MembersInjector(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  public static MembersInjector<AccountActivity> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new AccountActivity_MembersInjector(featureFlagManagerProvider);
  }

  /**
   * Overwrites any earlier value in the field, and can be called on its own without an injector
   * instance.
   */
  public static void injectFeatureFlagManager(AccountActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
