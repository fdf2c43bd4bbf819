/*
 * Converts a CouponCondition.OrderSubtotalParams, whose single field is a nullable BigDecimal
 * subtotal, to and from an Android Parcel. writeToParcel stores the subtotal, and
 * CREATOR.createFromParcel builds a new object and restores the subtotal through the same shared
 * adapter.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelCouponCondition_OrderSubtotalParams {
    static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER;
    static final Parcelable.Creator<CouponCondition.OrderSubtotalParams> CREATOR;

    private PaperParcelCouponCondition_OrderSubtotalParams() {
    }

    static {
        // BigDecimal goes through Java serialization, which keeps the scale as well as the digits,
        // so 12.50 comes back as 12.50 rather than 12.5.
        BIG_DECIMAL_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();
        CREATOR = new Parcelable.Creator<CouponCondition.OrderSubtotalParams>() {
            @Override // android.os.Parcelable.Creator
            public CouponCondition.OrderSubtotalParams createFromParcel(Parcel parcel) {
                CouponCondition.OrderSubtotalParams orderSubtotalParams = new CouponCondition.OrderSubtotalParams();
                orderSubtotalParams.setOrderSubtotal(Utils.readNullable(parcel, PaperParcelCouponCondition_OrderSubtotalParams.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
                return orderSubtotalParams;
            }

            @Override // android.os.Parcelable.Creator
            public CouponCondition.OrderSubtotalParams[] newArray(int size) {
                return new CouponCondition.OrderSubtotalParams[size];
            }
        };
    }

    static void writeToParcel(CouponCondition.OrderSubtotalParams orderSubtotalParams, Parcel parcel, int i) {
        // The i flags value is passed to the adapter unchanged, and the nullable wrapper lets a
        // null subtotal come back as null.
        Utils.writeNullable(orderSubtotalParams.getOrderSubtotal(), parcel, i, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    }
}
