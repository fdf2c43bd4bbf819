/*
 * Declares the single entry point that injects a BottomNavOrdersFragment's dependencies.
 */
package com.torrovik.feature.orders.presentation.ui;

public interface BottomNavOrdersFragment_GeneratedInjector {
  void injectBottomNavOrdersFragment(BottomNavOrdersFragment bottomNavOrdersFragment);
}
