/*
 * Contract that Hilt_PrivacyPolicyLinkView.inject casts the component to before passing in the
 * view.
 */
package com.torrovik.storefront.widget;

public interface PrivacyPolicyLinkView_GeneratedInjector {
  void injectPrivacyPolicyLinkView(PrivacyPolicyLinkView privacyPolicyLinkView);
}
