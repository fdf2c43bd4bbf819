/*
 * Injects into an already created AccountAuthenticatorService. injectMembers resolves one
 * SliceAccountAuthenticator from the stored provider and assigns it to the service's
 * mAuthenticator field.
 */
package com.torrovik.storefront.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountAuthenticatorService_MembersInjector implements MembersInjector<AccountAuthenticatorService> {
  private final Provider<SliceAccountAuthenticator> mAuthenticatorProvider;

  public AccountAuthenticatorService_MembersInjector(
      Provider<SliceAccountAuthenticator> mAuthenticatorProvider) {
    this.mAuthenticatorProvider = mAuthenticatorProvider;
  }

  public static MembersInjector<AccountAuthenticatorService> create(
      Provider<SliceAccountAuthenticator> mAuthenticatorProvider) {
    return new AccountAuthenticatorService_MembersInjector(mAuthenticatorProvider);
  }

  @Override
  public void injectMembers(AccountAuthenticatorService instance) {
    injectMAuthenticator(instance, mAuthenticatorProvider.get());
  }

  public static void injectMAuthenticator(AccountAuthenticatorService instance,
      SliceAccountAuthenticator mAuthenticator) {
    // This is a direct field write, so mAuthenticator cannot be private. Calling injectMembers
    // again replaces the earlier value with whatever the provider returns at that time.
    instance.mAuthenticator = mAuthenticator;
  }
}
