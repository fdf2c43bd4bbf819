/*
 * Declares the hook through which the injector fills a BottomNavAccountFragment's fields.
 */
package com.torrovik.storefront.view.fragment;

public interface BottomNavAccountFragment_GeneratedInjector {
  void injectBottomNavAccountFragment(BottomNavAccountFragment bottomNavAccountFragment);
}
