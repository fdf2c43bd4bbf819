/*
 * Declares the hook that injects fields into an AccountAuthenticatorService instance.
 */
package com.torrovik.storefront.service;

public interface AccountAuthenticatorService_GeneratedInjector {
  void injectAccountAuthenticatorService(
      AccountAuthenticatorService accountAuthenticatorService);
}
