/*
 * Gson wrapper for the "delivery_address_info" object; getDeliveryAddressInfo returns null when
 * the response lacks that key. The m prefix on the field has no effect on the JSON key.
 */
package com.torrovik.storefront.models;

import com.google.gson.annotations.SerializedName;

public class DeliveryAddressResponse {

    @SerializedName("delivery_address_info")
    private DeliveryAddressInfo mDeliveryAddressInfo;

    public DeliveryAddressInfo getDeliveryAddressInfo() {
        return mDeliveryAddressInfo;
    }

    public void setDeliveryAddressInfo(DeliveryAddressInfo deliveryAddressInfo) {
        mDeliveryAddressInfo = deliveryAddressInfo;
    }
}
