package com.torrovik.remote.models.shop;

/**
 * Shops availability enumeration class.
 */
public enum ShopAvailability {
    /**
     * Shop support only pickup orders
     */
    PICKUP_ONLY("pickup_only"),
    /**
     * Shop support only delivery orders
     */
    DELIVERY_ONLY("delivery_only"),
    /**
     * Shop support both types of order (i.e. pickup and delivery)
     */
    BOTH("both"),
    /**
     * The shop support neither pickup nor delivery orders
     */
    NEITHER("neither");

    /**
     * Lowercase string form of each constant; BOTH, for example, carries "both". Renaming a
     * constant leaves this string unchanged.
     */
    public final String value;

    ShopAvailability(String value) {
        this.value = value;
    }
}
