/*
 * Declares the hook through which a BottomNavMSSFeedFragment's fields get filled.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed;

public interface BottomNavMSSFeedFragment_GeneratedInjector {
    void injectBottomNavMSSFeedFragment(BottomNavMSSFeedFragment bottomNavMSSFeedFragment);
}
