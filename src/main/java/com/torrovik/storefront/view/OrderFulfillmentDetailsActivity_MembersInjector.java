/*
 * Field-injects an OrderFulfillmentDetailsActivity for Dagger. The instance holds four providers;
 * injectMembers reads each once per call and hands the value to a static setter that assigns the
 * activity's field, in the order user manager, cart manager, shipping-type use case, analytics.
 * The static setters can also be called directly to set a single field.
 */
package com.torrovik.storefront.view;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.managers.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFulfillmentDetailsActivity_MembersInjector implements MembersInjector {
    private final Provider analyticsProvider;
    private final Provider cartManagerProvider;
    private final Provider changeShippingTypeUseCaseProvider;
    private final Provider userManagerProvider;

    /**
     * Untyped entry point from the MembersInjector interface; an argument that is not an
     * OrderFulfillmentDetailsActivity throws ClassCastException here.
     */
    public void injectMembers(Object o) {
        injectMembers((OrderFulfillmentDetailsActivity) o);
    }

    /**
     * Parameters are positional: provider feeds the user manager, provider2 the cart manager,
     * provider3 the shipping-type use case and provider4 analytics, which differs from the
     * alphabetical order of the field declarations.
     */
    public OrderFulfillmentDetailsActivity_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.userManagerProvider = provider;
        this.cartManagerProvider = provider2;
        this.changeShippingTypeUseCaseProvider = provider3;
        this.analyticsProvider = provider4;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new OrderFulfillmentDetailsActivity_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Each provider's get() runs on every call, so repeated injection may assign new instances
     * unless the providers return shared ones.
     */
    public void injectMembers(OrderFulfillmentDetailsActivity orderFulfillmentDetailsActivity) {
        injectUserManager(orderFulfillmentDetailsActivity, (UserManager) this.userManagerProvider.get());
        injectCartManager(orderFulfillmentDetailsActivity, (CartManager) this.cartManagerProvider.get());
        injectChangeShippingTypeUseCase(orderFulfillmentDetailsActivity, (ChangeShippingTypeUseCase) this.changeShippingTypeUseCaseProvider.get());
        injectAnalytics(orderFulfillmentDetailsActivity, (Analytics) this.analyticsProvider.get());
    }

    public static void injectUserManager(OrderFulfillmentDetailsActivity orderFulfillmentDetailsActivity, UserManager userManager) {
        orderFulfillmentDetailsActivity.userManager = userManager;
    }

    public static void injectCartManager(OrderFulfillmentDetailsActivity orderFulfillmentDetailsActivity, CartManager cartManager) {
        orderFulfillmentDetailsActivity.cartManager = cartManager;
    }

    public static void injectChangeShippingTypeUseCase(OrderFulfillmentDetailsActivity orderFulfillmentDetailsActivity, ChangeShippingTypeUseCase changeShippingTypeUseCase) {
        orderFulfillmentDetailsActivity.changeShippingTypeUseCase = changeShippingTypeUseCase;
    }

    public static void injectAnalytics(OrderFulfillmentDetailsActivity orderFulfillmentDetailsActivity, Analytics analytics) {
        orderFulfillmentDetailsActivity.analytics = analytics;
    }
}
