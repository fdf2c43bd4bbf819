/*
 * Declares one method that takes an existing SliceFirebaseMessagingService and fills in its
 * injected members.
 */
package com.torrovik.storefront.service.notification;

public interface SliceFirebaseMessagingService_GeneratedInjector {
  void injectSliceFirebaseMessagingService(
      SliceFirebaseMessagingService sliceFirebaseMessagingService);
}
