/*
 * Holds an address's delivery terms, read by Gson from snake_case keys: whether delivery is
 * available, a minimum order, a flat fee and a percentage fee as BigDecimal, and a separate
 * delivers-to flag. Parceling goes entirely through PaperParcelDeliveryAddressInfo, for both
 * CREATOR and writeToParcel, so that class and these fields must change together.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class DeliveryAddressInfo implements Parcelable {
    public static final Parcelable.Creator<DeliveryAddressInfo> CREATOR = PaperParcelDeliveryAddressInfo.CREATOR;

    /**
     * A boolean whose key is missing from the JSON stays false.
     */
    @SerializedName("available_for_delivery") private boolean availableForDelivery;
    /**
     * BigDecimal fields stay null when their keys are missing, so check for null before doing
     * arithmetic with them.
     */
    @SerializedName("minimum_order") private BigDecimal minimumOrder;
    @SerializedName("delivery_fee_flat_rate") private BigDecimal deliveryFeeFlatRate;
    @SerializedName("delivery_fee_percent") private BigDecimal deliveryFeePercent;
    @SerializedName("delivers_to") private boolean deliversTo;

    /**
     * Empty constructor so an instance can be created first and filled through the setters.
     */
    public DeliveryAddressInfo() {
    }

    public boolean isAvailableForDelivery() {
        return availableForDelivery;
    }

    public void setAvailableForDelivery(boolean availableForDelivery) {
        this.availableForDelivery = availableForDelivery;
    }

    public BigDecimal getMinimumOrder() {
        return minimumOrder;
    }

    public void setMinimumOrder(BigDecimal minimumOrder) {
        this.minimumOrder = minimumOrder;
    }

    public BigDecimal getDeliveryFeeFlatRate() {
        return deliveryFeeFlatRate;
    }

    public void setDeliveryFeeFlatRate(BigDecimal deliveryFeeFlatRate) {
        this.deliveryFeeFlatRate = deliveryFeeFlatRate;
    }

    public BigDecimal getDeliveryFeePercent() {
        return deliveryFeePercent;
    }

    public void setDeliveryFeePercent(BigDecimal deliveryFeePercent) {
        this.deliveryFeePercent = deliveryFeePercent;
    }

    public boolean deliversTo() {
        return deliversTo;
    }

    public void setDeliversTo(boolean deliversTo) {
        this.deliversTo = deliversTo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        PaperParcelDeliveryAddressInfo.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }
}
