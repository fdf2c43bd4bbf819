/*
 * Fills the newAddressEntryIntentProvider field of an AddressAndOrderFulfillmentActivity from a
 * held Provider. create wraps the provider, and each injectMembers call asks it for a value and
 * passes that value to the static setter, which writes the field directly.
 */
package com.torrovik.addressmanagement.ui;

import com.torrovik.feature.launchers.AddressEntryIntentProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AddressAndOrderFulfillmentActivity_MembersInjector implements MembersInjector<AddressAndOrderFulfillmentActivity> {
  private final Provider<AddressEntryIntentProvider> newAddressEntryIntentProvider;

  private AddressAndOrderFulfillmentActivity_MembersInjector(
      Provider<AddressEntryIntentProvider> newAddressEntryIntentProvider) {
    this.newAddressEntryIntentProvider = newAddressEntryIntentProvider;
  }

  @Override
  public void injectMembers(AddressAndOrderFulfillmentActivity instance) {
    // The provider is queried on every call, so each activity gets whatever get() returns at that
    // moment.
    injectNewAddressEntryIntentProvider(instance, newAddressEntryIntentProvider.get());
  }

  public static MembersInjector<AddressAndOrderFulfillmentActivity> create(
      Provider<AddressEntryIntentProvider> newAddressEntryIntentProvider) {
    return new AddressAndOrderFulfillmentActivity_MembersInjector(newAddressEntryIntentProvider);
  }

  public static void injectNewAddressEntryIntentProvider(
      AddressAndOrderFulfillmentActivity instance,
      AddressEntryIntentProvider newAddressEntryIntentProvider) {
    // The direct write from another class needs the activity's field to be non-private.
    instance.newAddressEntryIntentProvider = newAddressEntryIntentProvider;
  }
}
