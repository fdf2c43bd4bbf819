/*
 * Declares the hook through which a Hilt component injects fields into an
 * OrderFulfillmentDetailsActivity.
 */
package com.torrovik.storefront.view;

public interface OrderFulfillmentDetailsActivity_GeneratedInjector {
    void injectOrderFulfillmentDetailsActivity(OrderFulfillmentDetailsActivity orderFulfillmentDetailsActivity);
}
