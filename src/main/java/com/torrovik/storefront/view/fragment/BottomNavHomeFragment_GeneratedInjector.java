/*
 * Declares one method through which an implementer receives a BottomNavHomeFragment to inject
 * into.
 */
package com.torrovik.storefront.view.fragment;

public interface BottomNavHomeFragment_GeneratedInjector {
  void injectBottomNavHomeFragment(BottomNavHomeFragment bottomNavHomeFragment);
}
