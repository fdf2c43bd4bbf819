/*
 * Declares the hook through which a Hilt component injects fields into a GuestRewardsFragment.
 */
package com.torrovik.storefront.view.fragment;

public interface GuestRewardsFragment_GeneratedInjector {
    void injectGuestRewardsFragment(GuestRewardsFragment guestRewardsFragment);
}
