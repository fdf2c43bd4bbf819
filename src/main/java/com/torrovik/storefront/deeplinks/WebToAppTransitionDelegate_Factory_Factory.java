/*
 * Builds WebToAppTransitionDelegate.Factory from three Dagger providers: a deep linking manager, a
 * deep link action handler and a dispatchers provider. get() asks each provider for a value on
 * every call and passes the values to newInstance, so each get() returns a new Factory. The static
 * create and newInstance methods let other wiring build this factory, or the product itself,
 * directly.
 */
package com.torrovik.storefront.deeplinks;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.managers.deeplinking.DeepLinkingManager;
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebToAppTransitionDelegate_Factory_Factory implements Factory {
    private final Provider deepLinkingManagerProvider;
    private final Provider deepLinkActionHandlerProvider;
    private final Provider dispatchersProvider;

    /**
     * The providers are raw types in fixed positions: deep linking manager, then action handler,
     * then dispatchers. get() casts each value, so a provider of the wrong type fails with a
     * ClassCastException only when get() runs.
     */
    public WebToAppTransitionDelegate_Factory_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.deepLinkingManagerProvider = provider;
        this.deepLinkActionHandlerProvider = provider2;
        this.dispatchersProvider = provider3;
    }

    @Override // javax.inject.Provider
    public WebToAppTransitionDelegate.Factory get() {
        return newInstance((DeepLinkingManager) this.deepLinkingManagerProvider.get(), (DeepLinkActionHandler) this.deepLinkActionHandlerProvider.get(), (DispatchersProvider) this.dispatchersProvider.get());
    }

    public static WebToAppTransitionDelegate_Factory_Factory create(Provider deepLinkingManagerProvider, Provider deepLinkActionHandlerProvider, Provider dispatchersProvider) {
        return new WebToAppTransitionDelegate_Factory_Factory(deepLinkingManagerProvider, deepLinkActionHandlerProvider, dispatchersProvider);
    }

    public static WebToAppTransitionDelegate.Factory newInstance(DeepLinkingManager deepLinkingManager, DeepLinkActionHandler deepLinkActionHandler, DispatchersProvider dispatchersProvider) {
        return new WebToAppTransitionDelegate.Factory(deepLinkingManager, deepLinkActionHandler, dispatchersProvider);
    }
}
