/*
 * Declares one method that fills a BottomNavLoyaltyFragment's injected fields.
 */
package com.torrovik.feature.loyalty.presentation.ui;

public interface BottomNavLoyaltyFragment_GeneratedInjector {
  void injectBottomNavLoyaltyFragment(BottomNavLoyaltyFragment bottomNavLoyaltyFragment);
}
