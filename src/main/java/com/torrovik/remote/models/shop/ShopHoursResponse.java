/*
 * Wraps the shop_hours object from the ShopHours API result and forwards getOpenings and
 * getTimezone to it.
 */
package com.torrovik.remote.models.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The result of ShopHours API call
 */

public class ShopHoursResponse {

    @SerializedName("shop_hours")
    private ShopHours shopHours;

    public ShopHours getShopHours() {
        return shopHours;
    }

    public void setShopHours(ShopHours shopHours) {
        this.shopHours = shopHours;
    }

    /**
     * Throws NullPointerException when shopHours is null, for example when the JSON lacked the
     * key; getTimezone behaves the same.
     */
    public List<Opening> getOpenings(){
        return shopHours.getOpenings();
    }

    public String getTimezone(){
        return shopHours.getTimezone();
    }
}
