/*
 * Declares the single method through which an implementation injects dependencies into a given
 * BottomNavDiscoverFeedFragment.
 */
package com.torrovik.feature.discoverfeed.presentation;

public interface BottomNavDiscoverFeedFragment_GeneratedInjector {
  void injectBottomNavDiscoverFeedFragment(
      BottomNavDiscoverFeedFragment bottomNavDiscoverFeedFragment);
}
