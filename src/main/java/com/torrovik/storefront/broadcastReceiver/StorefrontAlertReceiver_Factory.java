/*
 * Builds StorefrontAlertReceiver instances for Dagger: create keeps the provider it is given, and
 * each get asks that provider for a delegate and passes it to the receiver's constructor.
 */
package com.torrovik.storefront.broadcastReceiver;

import com.torrovik.storefront.managers.StorefrontAlertDialogDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StorefrontAlertReceiver_Factory implements Factory<StorefrontAlertReceiver> {
  private final Provider<StorefrontAlertDialogDelegate> alertDialogDelegateProvider;

  private StorefrontAlertReceiver_Factory(
      Provider<StorefrontAlertDialogDelegate> alertDialogDelegateProvider) {
    this.alertDialogDelegateProvider = alertDialogDelegateProvider;
  }

  @Override
  public StorefrontAlertReceiver get() {
    // Nothing is cached, so every call yields a new receiver holding whatever delegate the
    // provider returns at that moment.
    return newInstance(alertDialogDelegateProvider.get());
  }

  public static StorefrontAlertReceiver_Factory create(
      Provider<StorefrontAlertDialogDelegate> alertDialogDelegateProvider) {
    return new StorefrontAlertReceiver_Factory(alertDialogDelegateProvider);
  }

  public static StorefrontAlertReceiver newInstance(StorefrontAlertDialogDelegate alertDialogDelegate) {
    return new StorefrontAlertReceiver(alertDialogDelegate);
  }
}
