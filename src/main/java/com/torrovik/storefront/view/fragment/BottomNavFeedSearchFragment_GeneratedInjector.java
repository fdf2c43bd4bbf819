/*
 * Declares the hook through which the injector fills a BottomNavFeedSearchFragment's fields.
 */
package com.torrovik.storefront.view.fragment;

public interface BottomNavFeedSearchFragment_GeneratedInjector {
  void injectBottomNavFeedSearchFragment(BottomNavFeedSearchFragment bottomNavFeedSearchFragment);
}
