/*
 * Declares the single method a component uses to inject fields into a SavedAddressesActivity.
 */
package com.torrovik.savedaddresses.ui;

public interface SavedAddressesActivity_GeneratedInjector {
  void injectSavedAddressesActivity(SavedAddressesActivity savedAddressesActivity);
}
