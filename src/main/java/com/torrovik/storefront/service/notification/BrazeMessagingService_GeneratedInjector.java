/*
 * Contract through which a component injects members into an existing BrazeMessagingService.
 */
package com.torrovik.storefront.service.notification;

public interface BrazeMessagingService_GeneratedInjector {
  void injectBrazeMessagingService(BrazeMessagingService brazeMessagingService);
}
