/*
 * Lets a Dagger component fill the injected fields of a TermsOfServiceDialogFragment.
 */
package com.torrovik.storefront.view;

public interface TermsOfServiceDialogFragment_GeneratedInjector {
  void injectTermsOfServiceDialogFragment(TermsOfServiceDialogFragment termsOfServiceDialogFragment);
}
