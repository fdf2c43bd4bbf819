/*
 * Fills the two launcher fields of a CartV2Activity through Dagger's MembersInjector contract. The
 * static create factory wraps two providers. Each injectMembers call takes one value from each
 * provider and hands it to a static setter that writes the activity's field directly. The setters
 * are public, so code that already holds a launcher can assign that one field without a provider.
 */
package com.torrovik.storefront.view;

import com.torrovik.feature.launchers.ReviewOrderV2Launcher;
import com.torrovik.feature.shopmenuv2.presentation.launchers.ItemDetailsLauncher;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CartV2Activity_MembersInjector implements MembersInjector<CartV2Activity> {

    private final Provider<ItemDetailsLauncher> itemDetailsLauncherProvider;

    private final Provider<ReviewOrderV2Launcher> reviewOrderLauncherProvider;

    private CartV2Activity_MembersInjector(
            Provider<ItemDetailsLauncher> itemDetailsLauncherProvider,
            Provider<ReviewOrderV2Launcher> reviewOrderLauncherProvider) {
        this.itemDetailsLauncherProvider = itemDetailsLauncherProvider;
        this.reviewOrderLauncherProvider = reviewOrderLauncherProvider;
    }

    // The item details launcher is resolved and written before the review order launcher, so if
    // the second provider throws, the first field is already assigned.
    @Override
    public void injectMembers(CartV2Activity instance) {
        injectItemDetailsLauncher(instance, itemDetailsLauncherProvider.get());
        injectReviewOrderLauncher(instance, reviewOrderLauncherProvider.get());
    }

    public static MembersInjector<CartV2Activity> create(
            Provider<ItemDetailsLauncher> itemDetailsLauncherProvider,
            Provider<ReviewOrderV2Launcher> reviewOrderLauncherProvider) {
        return new CartV2Activity_MembersInjector(itemDetailsLauncherProvider, reviewOrderLauncherProvider);
    }

    public static void injectItemDetailsLauncher(CartV2Activity instance,
            ItemDetailsLauncher itemDetailsLauncher) {
        instance.itemDetailsLauncher = itemDetailsLauncher;
    }

    public static void injectReviewOrderLauncher(CartV2Activity instance,
            ReviewOrderV2Launcher reviewOrderLauncher) {
        instance.reviewOrderLauncher = reviewOrderLauncher;
    }
}
