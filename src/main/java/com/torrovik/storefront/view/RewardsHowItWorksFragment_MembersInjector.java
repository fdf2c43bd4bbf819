/*
 * Field-injects a RewardsHowItWorksFragment for Dagger, setting its application and web page
 * launcher fields. injectMembers takes one value from each of two providers per call, application
 * first, and assigns them through static setters that can also be used alone.
 */
package com.torrovik.storefront.view;

import com.torrovik.feature.launchers.WebPageLauncher;
import com.torrovik.storefront.StorefrontApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsHowItWorksFragment_MembersInjector implements MembersInjector {
    private final Provider applicationProvider;
    private final Provider webPageLauncherProvider;

    /**
     * Bridges the raw interface method to the typed overload by casting; any other object type
     * throws ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((RewardsHowItWorksFragment) o);
    }

    /**
     * The first provider must yield a StorefrontApplication and the second a WebPageLauncher; the
     * casts in injectMembers fail otherwise.
     */
    public RewardsHowItWorksFragment_MembersInjector(Provider provider, Provider provider2) {
        this.applicationProvider = provider;
        this.webPageLauncherProvider = provider2;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
        return new RewardsHowItWorksFragment_MembersInjector(provider, provider2);
    }

    public void injectMembers(RewardsHowItWorksFragment rewardsHowItWorksFragment) {
        injectApplication(rewardsHowItWorksFragment, (StorefrontApplication) this.applicationProvider.get());
        injectWebPageLauncher(rewardsHowItWorksFragment, (WebPageLauncher) this.webPageLauncherProvider.get());
    }

    public static void injectApplication(RewardsHowItWorksFragment rewardsHowItWorksFragment, StorefrontApplication storefrontApplication) {
        rewardsHowItWorksFragment.application = storefrontApplication;
    }

    public static void injectWebPageLauncher(RewardsHowItWorksFragment rewardsHowItWorksFragment, WebPageLauncher webPageLauncher) {
        rewardsHowItWorksFragment.webPageLauncher = webPageLauncher;
    }
}
