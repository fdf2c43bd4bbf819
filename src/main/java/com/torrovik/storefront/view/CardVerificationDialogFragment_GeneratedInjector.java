/*
 * Declares the single void method an injector uses to fill a CardVerificationDialogFragment.
 */
package com.torrovik.storefront.view;

public interface CardVerificationDialogFragment_GeneratedInjector {
  void injectCardVerificationDialogFragment(CardVerificationDialogFragment cardVerificationDialogFragment);
}
