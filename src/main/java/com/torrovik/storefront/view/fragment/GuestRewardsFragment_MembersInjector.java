/*
 * Field-injects a GuestRewardsFragment with an Authenticator, taken from the single provider on
 * each injectMembers call and assigned through the static injectAuthenticator setter.
 */
package com.torrovik.storefront.view.fragment;

import com.torrovik.feature.authentication.domain.model.Authenticator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestRewardsFragment_MembersInjector implements MembersInjector {
    private final Provider authenticatorProvider;

    /**
     * Casts the untyped argument; anything other than a GuestRewardsFragment throws
     * ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((GuestRewardsFragment) o);
    }

    public GuestRewardsFragment_MembersInjector(Provider provider) {
        this.authenticatorProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new GuestRewardsFragment_MembersInjector(provider);
    }

    /**
     * Calling this again replaces the fragment's authenticator with whatever the provider returns
     * at that time.
     */
    public void injectMembers(GuestRewardsFragment guestRewardsFragment) {
        injectAuthenticator(guestRewardsFragment, (Authenticator) this.authenticatorProvider.get());
    }

    public static void injectAuthenticator(GuestRewardsFragment guestRewardsFragment, Authenticator authenticator) {
        guestRewardsFragment.authenticator = authenticator;
    }
}
