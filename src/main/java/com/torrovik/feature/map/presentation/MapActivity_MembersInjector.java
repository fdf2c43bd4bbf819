/*
 * Sets the shopMenuLauncher field of an existing MapActivity. create wraps a launcher provider,
 * injectMembers fetches one launcher from it, and the static injectShopMenuLauncher assigns that
 * launcher straight to the field.
 */
package com.torrovik.feature.map.presentation;

import com.torrovik.feature.launchers.ShopMenuLauncher;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MapActivity_MembersInjector implements MembersInjector {
    private final Provider shopMenuLauncherProvider;

    @Override
    public void injectMembers(Object obj) {
        // This Object overload casts and delegates, so passing anything other than a MapActivity
        // throws ClassCastException.
        injectMembers((MapActivity) obj);
    }

    private MapActivity_MembersInjector(Provider provider) {
        this.shopMenuLauncherProvider = provider;
    }

    public void injectMembers(MapActivity mapActivity) {
        injectShopMenuLauncher(mapActivity, (ShopMenuLauncher) this.shopMenuLauncherProvider.get());
    }

    public static MembersInjector create(Provider provider) {
        return new MapActivity_MembersInjector(provider);
    }

    public static void injectShopMenuLauncher(MapActivity mapActivity, ShopMenuLauncher shopMenuLauncher) {
        mapActivity.shopMenuLauncher = shopMenuLauncher;
    }
}
