/*
 * Lets a Dagger component fill the injected fields of a LandingPageActivity.
 */
package com.torrovik.storefront.view;

public interface LandingPageActivity_GeneratedInjector {
  void injectLandingPageActivity(LandingPageActivity landingPageActivity);
}
