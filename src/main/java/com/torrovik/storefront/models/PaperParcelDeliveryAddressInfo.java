/*
 * Flattens a DeliveryAddressInfo into a Parcel as two flags followed by three nullable BigDecimal
 * amounts, and rebuilds it through CREATOR in the same order. Both sides share one serializable
 * adapter held in a static field, which the static block assigns before it builds CREATOR.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelDeliveryAddressInfo {
    static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER;
    static final Parcelable.Creator<DeliveryAddressInfo> CREATOR;

    private PaperParcelDeliveryAddressInfo() {
    }

    static {
        BIG_DECIMAL_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();
        CREATOR = new Parcelable.Creator<DeliveryAddressInfo>() {
            @Override // android.os.Parcelable.Creator
            public DeliveryAddressInfo createFromParcel(Parcel parcel) {
                DeliveryAddressInfo deliveryAddressInfo = new DeliveryAddressInfo();
                // A flag reads as true only when the stored int is exactly 1; writeToParcel stores
                // 1 or 0, so any other value would read as false.
                deliveryAddressInfo.setAvailableForDelivery(parcel.readInt() == 1);
                deliveryAddressInfo.setDeliversTo(parcel.readInt() == 1);
                // Minimum order, flat fee and percent fee must stay in this order to match the
                // three writeNullable calls, and a null amount comes back as null.
                deliveryAddressInfo.setMinimumOrder(Utils.readNullable(parcel, PaperParcelDeliveryAddressInfo.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
                deliveryAddressInfo.setDeliveryFeeFlatRate(Utils.readNullable(parcel, PaperParcelDeliveryAddressInfo.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
                deliveryAddressInfo.setDeliveryFeePercent(Utils.readNullable(parcel, PaperParcelDeliveryAddressInfo.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
                return deliveryAddressInfo;
            }

            @Override // android.os.Parcelable.Creator
            public DeliveryAddressInfo[] newArray(int size) {
                return new DeliveryAddressInfo[size];
            }
        };
    }

    static void writeToParcel(DeliveryAddressInfo deliveryAddressInfo, Parcel parcel, int i) {
        // The flags are written as plain 1 or 0 ints with no null marker, unlike the amounts
        // below.
        parcel.writeInt(deliveryAddressInfo.isAvailableForDelivery() ? 1 : 0);
        parcel.writeInt(deliveryAddressInfo.deliversTo() ? 1 : 0);
        Utils.writeNullable(deliveryAddressInfo.getMinimumOrder(), parcel, i, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(deliveryAddressInfo.getDeliveryFeeFlatRate(), parcel, i, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(deliveryAddressInfo.getDeliveryFeePercent(), parcel, i, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    }
}
