/*
 * Builds AlertReceiverLifecycleHandler objects that wrap a StorefrontAlertReceiver drawn from a
 * provider. create stores the provider, and each get asks it for a receiver and passes that
 * through newInstance to the handler constructor, giving a new handler per call.
 */
package com.torrovik.storefront.util.preferences;

import com.torrovik.storefront.broadcastReceiver.StorefrontAlertReceiver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlertReceiverLifecycleHandler_Factory implements Factory<AlertReceiverLifecycleHandler> {
  private final Provider<StorefrontAlertReceiver> alertReceiverProvider;

  private AlertReceiverLifecycleHandler_Factory(
      Provider<StorefrontAlertReceiver> alertReceiverProvider) {
    this.alertReceiverProvider = alertReceiverProvider;
  }

  /**
   * Nothing is cached here, so two get calls give two distinct handlers even if the provider
   * returns the same receiver.
   */
  @Override
  public AlertReceiverLifecycleHandler get() {
    return newInstance(alertReceiverProvider.get());
  }

  public static AlertReceiverLifecycleHandler_Factory create(
      Provider<StorefrontAlertReceiver> alertReceiverProvider) {
    return new AlertReceiverLifecycleHandler_Factory(alertReceiverProvider);
  }

  public static AlertReceiverLifecycleHandler newInstance(
      StorefrontAlertReceiver alertReceiver) {
    return new AlertReceiverLifecycleHandler(alertReceiver);
  }
}
