/*
 * Declares the single void method an injector uses to fill a DeveloperSettingsActivity.
 */
package com.torrovik.storefront.view;

public interface DeveloperSettingsActivity_GeneratedInjector {
  void injectDeveloperSettingsActivity(DeveloperSettingsActivity developerSettingsActivity);
}
