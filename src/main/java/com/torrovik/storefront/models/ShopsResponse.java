/*
 * Holds the shop list that Gson reads from the JSON key shops; it is null when that key is absent.
 */
package com.torrovik.storefront.models;

import com.google.gson.annotations.SerializedName;
import com.torrovik.remote.models.shop.Shop;

import java.util.List;

public class ShopsResponse {

    @SerializedName("shops")
    private List<Shop> mShops;

    public List<Shop> getShops() {
        return mShops;
    }
}
