/*
 * Gson model that maps the "coupons" JSON array to a list of Coupon.
 */
package com.torrovik.storefront.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponsResponse {

    @SerializedName("coupons") List<Coupon> coupons;

    public List<Coupon> getCoupons() {
        // Null when the JSON has no "coupons" key.
        return coupons;
    }
}
