/*
 * Declares the single hook a Dagger component implements to inject a
 * BrazeFirebaseInstanceIdService.
 */
package com.torrovik.storefront.service.notification;

public interface BrazeFirebaseInstanceIdService_GeneratedInjector {

  void injectBrazeFirebaseInstanceIdService(BrazeFirebaseInstanceIdService brazeFirebaseInstanceIdService);
}
