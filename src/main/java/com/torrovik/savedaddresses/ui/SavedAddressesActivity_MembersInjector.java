/*
 * Fills the injectable field of SavedAddressesActivity for Dagger. The injector holds one
 * provider, and each injectMembers call reads a fresh AddressEntryIntentProvider from it and
 * stores it through the static injectAddressEntryIntentProvider. That static method can also be
 * called directly to set the field from a ready value.
 */
package com.torrovik.savedaddresses.ui;

import com.torrovik.feature.launchers.AddressEntryIntentProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SavedAddressesActivity_MembersInjector implements MembersInjector<SavedAddressesActivity> {
  private final Provider<AddressEntryIntentProvider> addressEntryIntentProvider;

  private SavedAddressesActivity_MembersInjector(
      Provider<AddressEntryIntentProvider> addressEntryIntentProvider) {
    this.addressEntryIntentProvider = addressEntryIntentProvider;
  }

  @Override
  public void injectMembers(SavedAddressesActivity instance) {
    // This must run before the activity reads the field, or the field stays unset.
    injectAddressEntryIntentProvider(instance, addressEntryIntentProvider.get());
  }

  public static MembersInjector<SavedAddressesActivity> create(
      Provider<AddressEntryIntentProvider> addressEntryIntentProvider) {
    return new SavedAddressesActivity_MembersInjector(addressEntryIntentProvider);
  }

  public static void injectAddressEntryIntentProvider(SavedAddressesActivity instance,
      AddressEntryIntentProvider addressEntryIntentProvider) {
    // A direct field write, so the activity's field cannot be private. It must stay visible within
    // this package.
    instance.addressEntryIntentProvider = addressEntryIntentProvider;
  }
}
