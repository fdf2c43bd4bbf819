/*
 * Holds the coupon list Gson reads from the JSON key "coupons"; it stays null when that key is
 * absent.
 */
package com.torrovik.remote.models.coupon;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponsResponse {
    @SerializedName("coupons")
    List<Coupon> coupons;

    public List<Coupon> getCoupons() {
        return coupons;
    }
}
