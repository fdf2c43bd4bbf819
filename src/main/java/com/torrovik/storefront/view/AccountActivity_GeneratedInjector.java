/*
 * Declares the single void method an injector uses to fill an AccountActivity.
 */
package com.torrovik.storefront.view;

public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity accountActivity);
}
