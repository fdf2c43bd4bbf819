/*
 * Declares one method that takes an existing SliceBrazeBroadcastReceiver and fills in its injected
 * members.
 */
package com.torrovik.storefront.service.notification;

public interface SliceBrazeBroadcastReceiver_GeneratedInjector {
  void injectSliceBrazeBroadcastReceiver(SliceBrazeBroadcastReceiver sliceBrazeBroadcastReceiver);
}
