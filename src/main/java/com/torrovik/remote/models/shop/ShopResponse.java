/*
 * Wraps the shop object read from the JSON key "shop"; createInstance builds one around an
 * existing Shop without going through Gson.
 */
package com.torrovik.remote.models.shop;

import com.google.gson.annotations.SerializedName;

public class ShopResponse {

    @SerializedName("shop")
    private Shop mShop;

    public Shop getShop() {
        return mShop;
    }

    public static ShopResponse createInstance(Shop shop) {
        ShopResponse shopResponse = new ShopResponse();
        shopResponse.mShop = shop;

        return shopResponse;
    }

}
