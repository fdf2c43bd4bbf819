/*
 * Supplies an AuthenticationFragment with an Authenticator and a FeatureFlagManager. The two
 * providers passed to create are kept for the injector's whole life. Every injectMembers call asks
 * each provider for a value, authenticator first, and assigns it through the public static
 * setters. Each setter writes exactly one field.
 */
package com.torrovik.storefront.view.fragment;

import com.torrovik.feature.authentication.domain.model.Authenticator;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AuthenticationFragment_MembersInjector implements MembersInjector<AuthenticationFragment> {
  /**
   * Resolved on each injection instead of in create, so the authenticator is requested only when a
   * fragment is injected.
   */
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private AuthenticationFragment_MembersInjector(Provider<Authenticator> authenticatorProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static MembersInjector<AuthenticationFragment> create(
      Provider<Authenticator> authenticatorProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new AuthenticationFragment_MembersInjector(authenticatorProvider, featureFlagManagerProvider);
  }

  @Override
  public void injectMembers(AuthenticationFragment instance) {
    // If the same fragment is injected again, both fields are replaced with whatever the providers
    // return at that time.
    injectAuthenticator(instance, authenticatorProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  public static void injectAuthenticator(AuthenticationFragment instance,
      Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectFeatureFlagManager(AuthenticationFragment instance,
      FeatureFlagManager featureFlagManager) {
    // This is a plain assignment that touches no other fragment state.
    instance.featureFlagManager = featureFlagManager;
  }
}
