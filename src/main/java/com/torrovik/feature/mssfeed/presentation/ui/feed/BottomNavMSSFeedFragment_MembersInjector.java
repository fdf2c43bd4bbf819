/*
 * Fills the injectable fields of a BottomNavMSSFeedFragment with a dispatchers provider and ten
 * launchers: dialogs, cart, past orders, rewards, shop menu, checkout, address and fulfillment,
 * support, recent item details and redeemable rewards. The constructor stores eleven providers.
 * Later, injectMembers resolves each one and hands the value to a matching static injectX method
 * that writes a single field. Because these writers assign the fragment's fields directly from
 * another class, those fields cannot be private. The fragment must exist before injectMembers
 * runs, and its fields stay unset until then.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.launchers.AddressAndOrderFulfillmentLauncher;
import com.torrovik.feature.launchers.CartLauncher;
import com.torrovik.feature.launchers.CheckoutLauncher;
import com.torrovik.feature.launchers.ContactSupportLauncher;
import com.torrovik.feature.launchers.PastOrdersLauncher;
import com.torrovik.feature.launchers.ShopMenuLauncher;
import com.torrovik.feature.launchers.dialogs.ErrorAlertDialogLauncher;
import com.torrovik.feature.loyalty.launcher.RewardsTabLauncher;
import com.torrovik.feature.loyalty.presentation.ui.redeemablerewards.RedeemableRewardsSheetLauncher;
import com.torrovik.feature.shophome.presentation.launchers.RecentItemDetailsLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each instance is unchanged after construction and may inject any number of fragments, and every
 * injectMembers call resolves the providers afresh.
 */
public final class BottomNavMSSFeedFragment_MembersInjector implements MembersInjector<BottomNavMSSFeedFragment> {

    /**
     * Kept as providers rather than values, so each injectMembers call gets whatever the binding
     * supplies at that moment.
     */
    private final javax.inject.Provider<DispatchersProvider> dispatchersProvider;

    private final javax.inject.Provider<ErrorAlertDialogLauncher> errorAlertDialogLauncherProvider;

    private final javax.inject.Provider<CartLauncher> cartLauncherProvider;

    private final javax.inject.Provider<PastOrdersLauncher> pastOrdersLauncherProvider;

    private final javax.inject.Provider<RewardsTabLauncher> rewardsTabLauncherProvider;

    private final javax.inject.Provider<ShopMenuLauncher> shopMenuLauncherProvider;

    private final javax.inject.Provider<CheckoutLauncher> checkOutPageLauncherProvider;

    private final javax.inject.Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider;

    private final javax.inject.Provider<ContactSupportLauncher> contactSupportLauncherProvider;

    private final javax.inject.Provider<RecentItemDetailsLauncher> recentItemDetailsLauncherProvider;

    private final javax.inject.Provider<RedeemableRewardsSheetLauncher> redeemableRewardsSheetLauncherProvider;

    /**
     * Only stores the eleven providers; no provider is called here, so dependencies are created no
     * earlier than injection time.
     */
    public BottomNavMSSFeedFragment_MembersInjector(javax.inject.Provider<DispatchersProvider> dispatchersProvider, javax.inject.Provider<ErrorAlertDialogLauncher> errorAlertDialogLauncherProvider, javax.inject.Provider<CartLauncher> cartLauncherProvider, javax.inject.Provider<PastOrdersLauncher> pastOrdersLauncherProvider, javax.inject.Provider<RewardsTabLauncher> rewardsTabLauncherProvider, javax.inject.Provider<ShopMenuLauncher> shopMenuLauncherProvider, javax.inject.Provider<CheckoutLauncher> checkOutPageLauncherProvider, javax.inject.Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider, javax.inject.Provider<ContactSupportLauncher> contactSupportLauncherProvider, javax.inject.Provider<RecentItemDetailsLauncher> recentItemDetailsLauncherProvider, javax.inject.Provider<RedeemableRewardsSheetLauncher> redeemableRewardsSheetLauncherProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.errorAlertDialogLauncherProvider = errorAlertDialogLauncherProvider;
        this.cartLauncherProvider = cartLauncherProvider;
        this.pastOrdersLauncherProvider = pastOrdersLauncherProvider;
        this.rewardsTabLauncherProvider = rewardsTabLauncherProvider;
        this.shopMenuLauncherProvider = shopMenuLauncherProvider;
        this.checkOutPageLauncherProvider = checkOutPageLauncherProvider;
        this.addressAndOrderFulfillmentLauncherProvider = addressAndOrderFulfillmentLauncherProvider;
        this.contactSupportLauncherProvider = contactSupportLauncherProvider;
        this.recentItemDetailsLauncherProvider = recentItemDetailsLauncherProvider;
        this.redeemableRewardsSheetLauncherProvider = redeemableRewardsSheetLauncherProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers see only
     * injectMembers; the parameter order matches the constructor's exactly.
     */
    public static MembersInjector<BottomNavMSSFeedFragment> create(javax.inject.Provider<DispatchersProvider> dispatchersProvider, javax.inject.Provider<ErrorAlertDialogLauncher> errorAlertDialogLauncherProvider, javax.inject.Provider<CartLauncher> cartLauncherProvider, javax.inject.Provider<PastOrdersLauncher> pastOrdersLauncherProvider, javax.inject.Provider<RewardsTabLauncher> rewardsTabLauncherProvider, javax.inject.Provider<ShopMenuLauncher> shopMenuLauncherProvider, javax.inject.Provider<CheckoutLauncher> checkOutPageLauncherProvider, javax.inject.Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider, javax.inject.Provider<ContactSupportLauncher> contactSupportLauncherProvider, javax.inject.Provider<RecentItemDetailsLauncher> recentItemDetailsLauncherProvider, javax.inject.Provider<RedeemableRewardsSheetLauncher> redeemableRewardsSheetLauncherProvider) {
        return new BottomNavMSSFeedFragment_MembersInjector(dispatchersProvider, errorAlertDialogLauncherProvider, cartLauncherProvider, pastOrdersLauncherProvider, rewardsTabLauncherProvider, shopMenuLauncherProvider, checkOutPageLauncherProvider, addressAndOrderFulfillmentLauncherProvider, contactSupportLauncherProvider, recentItemDetailsLauncherProvider, redeemableRewardsSheetLauncherProvider);
    }

    /**
     * Expects a fragment that already exists; a null fragment fails with a NullPointerException at
     * the first field write, after the dispatchers provider has already been asked for its value.
     */
    @Override
    public void injectMembers(BottomNavMSSFeedFragment bottomNavMSSFeedFragment) {
        // Fields are set one after another in this order. If a provider throws, say the cart one,
        // dispatchersProvider and errorAlertDialogLauncher are already set while the rest stay as
        // they were, leaving the fragment half injected.
        injectDispatchersProvider(bottomNavMSSFeedFragment, this.dispatchersProvider.get());
        injectErrorAlertDialogLauncher(bottomNavMSSFeedFragment, this.errorAlertDialogLauncherProvider.get());
        injectCartLauncher(bottomNavMSSFeedFragment, this.cartLauncherProvider.get());
        injectPastOrdersLauncher(bottomNavMSSFeedFragment, this.pastOrdersLauncherProvider.get());
        injectRewardsTabLauncher(bottomNavMSSFeedFragment, this.rewardsTabLauncherProvider.get());
        injectShopMenuLauncher(bottomNavMSSFeedFragment, this.shopMenuLauncherProvider.get());
        injectCheckOutPageLauncher(bottomNavMSSFeedFragment, this.checkOutPageLauncherProvider.get());
        injectAddressAndOrderFulfillmentLauncher(bottomNavMSSFeedFragment, this.addressAndOrderFulfillmentLauncherProvider.get());
        injectContactSupportLauncher(bottomNavMSSFeedFragment, this.contactSupportLauncherProvider.get());
        injectRecentItemDetailsLauncher(bottomNavMSSFeedFragment, this.recentItemDetailsLauncherProvider.get());
        // The redeemable rewards sheet launcher is set last, so its field is only filled once all
        // ten earlier providers have returned without throwing.
        injectRedeemableRewardsSheetLauncher(bottomNavMSSFeedFragment, this.redeemableRewardsSheetLauncherProvider.get());
    }

    /**
     * Each static writer sets one field and nothing else, with no null check, so passing null
     * clears the field and calling it again overwrites the earlier value. Because they are public
     * and static, code can call them directly to set a single dependency.
     */
    public static void injectDispatchersProvider(BottomNavMSSFeedFragment bottomNavMSSFeedFragment, DispatchersProvider dispatchersProvider) {
        bottomNavMSSFeedFragment.dispatchersProvider = dispatchersProvider;
    }

    public static void injectErrorAlertDialogLauncher(BottomNavMSSFeedFragment bottomNavMSSFeedFragment, ErrorAlertDialogLauncher errorAlertDialogLauncher) {
        bottomNavMSSFeedFragment.errorAlertDialogLauncher = errorAlertDialogLauncher;
    }

    /**
     * The cart, past orders, rewards and shop menu writers follow the same single-assignment
     * pattern; none reads another field, so their relative order does not matter when they are
     * called directly.
     */
    public static void injectCartLauncher(BottomNavMSSFeedFragment bottomNavMSSFeedFragment, CartLauncher cartLauncher) {
        bottomNavMSSFeedFragment.cartLauncher = cartLauncher;
    }

    public static void injectPastOrdersLauncher(BottomNavMSSFeedFragment bottomNavMSSFeedFragment, PastOrdersLauncher pastOrdersLauncher) {
        bottomNavMSSFeedFragment.pastOrdersLauncher = pastOrdersLauncher;
    }

    public static void injectRewardsTabLauncher(BottomNavMSSFeedFragment bottomNavMSSFeedFragment, RewardsTabLauncher rewardsTabLauncher) {
        bottomNavMSSFeedFragment.rewardsTabLauncher = rewardsTabLauncher;
    }

    public static void injectShopMenuLauncher(BottomNavMSSFeedFragment bottomNavMSSFeedFragment, ShopMenuLauncher shopMenuLauncher) {
        bottomNavMSSFeedFragment.shopMenuLauncher = shopMenuLauncher;
    }

    /**
     * The value's type is CheckoutLauncher, but it is stored under the name checkOutPageLauncher,
     * following the provider field's naming rather than the type's.
     */
    public static void injectCheckOutPageLauncher(BottomNavMSSFeedFragment bottomNavMSSFeedFragment, CheckoutLauncher checkoutLauncher) {
        bottomNavMSSFeedFragment.checkOutPageLauncher = checkoutLauncher;
    }

    public static void injectAddressAndOrderFulfillmentLauncher(BottomNavMSSFeedFragment bottomNavMSSFeedFragment, AddressAndOrderFulfillmentLauncher addressAndOrderFulfillmentLauncher) {
        bottomNavMSSFeedFragment.addressAndOrderFulfillmentLauncher = addressAndOrderFulfillmentLauncher;
    }

    public static void injectContactSupportLauncher(BottomNavMSSFeedFragment bottomNavMSSFeedFragment, ContactSupportLauncher contactSupportLauncher) {
        bottomNavMSSFeedFragment.contactSupportLauncher = contactSupportLauncher;
    }

    public static void injectRecentItemDetailsLauncher(BottomNavMSSFeedFragment bottomNavMSSFeedFragment, RecentItemDetailsLauncher recentItemDetailsLauncher) {
        bottomNavMSSFeedFragment.recentItemDetailsLauncher = recentItemDetailsLauncher;
    }

    /**
     * Like the other writers, this one leaves the rest of the fragment untouched, so calling it
     * alone after injectMembers replaces just this launcher.
     */
    public static void injectRedeemableRewardsSheetLauncher(BottomNavMSSFeedFragment bottomNavMSSFeedFragment, RedeemableRewardsSheetLauncher redeemableRewardsSheetLauncher) {
        bottomNavMSSFeedFragment.redeemableRewardsSheetLauncher = redeemableRewardsSheetLauncher;
    }
}
