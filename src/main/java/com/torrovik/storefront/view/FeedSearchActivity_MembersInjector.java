/*
 * Fills the single address-and-order-fulfillment launcher field of a FeedSearchActivity through
 * Dagger's MembersInjector contract. The static create factory wraps the provider. Each
 * injectMembers call takes one value from it and passes it to the public static setter, which
 * writes the activity's field directly.
 */
package com.torrovik.storefront.view;

import com.torrovik.feature.launchers.AddressAndOrderFulfillmentLauncher;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FeedSearchActivity_MembersInjector implements MembersInjector<FeedSearchActivity> {

    private final Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider;

    // The constructor is private, so instances come only from create.
    private FeedSearchActivity_MembersInjector(Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider) {
        this.addressAndOrderFulfillmentLauncherProvider = addressAndOrderFulfillmentLauncherProvider;
    }

    @Override
    public void injectMembers(FeedSearchActivity instance) {
        injectAddressAndOrderFulfillmentLauncher(instance, addressAndOrderFulfillmentLauncherProvider.get());
    }

    public static MembersInjector<FeedSearchActivity> create(
            Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider) {
        return new FeedSearchActivity_MembersInjector(addressAndOrderFulfillmentLauncherProvider);
    }

    // Assigns the given value with no null check, replacing any earlier value in the field.
    public static void injectAddressAndOrderFulfillmentLauncher(FeedSearchActivity instance,
            AddressAndOrderFulfillmentLauncher addressAndOrderFulfillmentLauncher) {
        instance.addressAndOrderFulfillmentLauncher = addressAndOrderFulfillmentLauncher;
    }
}
