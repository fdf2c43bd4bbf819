/*
 * Declares one method that fills an AddressAndOrderFulfillmentActivity's injected members.
 */
package com.torrovik.addressmanagement.ui;

public interface AddressAndOrderFulfillmentActivity_GeneratedInjector {
  void injectAddressAndOrderFulfillmentActivity(AddressAndOrderFulfillmentActivity activity);
}
