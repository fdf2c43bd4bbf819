/*
 * Wraps one Shop, which Gson fills from the JSON key shop or createInstance sets directly.
 */
package com.torrovik.storefront.models;

import com.google.gson.annotations.SerializedName;

public class ShopResponse {

    @SerializedName("shop")
    private Shop mShop;

    public Shop getShop() {
        return mShop;
    }

    public static ShopResponse createInstance(Shop shop) {
        ShopResponse sr = new ShopResponse();
        sr.mShop = shop;
        return sr;
    }
}
