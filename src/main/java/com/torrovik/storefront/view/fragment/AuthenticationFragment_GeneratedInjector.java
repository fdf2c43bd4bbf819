/*
 * Declares the hook through which the injector fills an AuthenticationFragment's fields.
 */
package com.torrovik.storefront.view.fragment;

public interface AuthenticationFragment_GeneratedInjector {
  void injectAuthenticationFragment(AuthenticationFragment authenticationFragment);
}
