/*
 * Serializes a DeliveryInfo to a Parcel and back, field by field in a fixed order: a nullable
 * Boolean, a nullable fee amount, a nullable FeeType, a nullable minimum order, then two nested
 * parcelable ranges. The static block builds the shared adapters first and then CREATOR, whose
 * createFromParcel undoes writeToParcel step for step.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelDeliveryInfo {
    static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER;
    static final Parcelable.Creator<DeliveryInfo> CREATOR;
    static final TypeAdapter<FeeRange> FEE_RANGE_PARCELABLE_ADAPTER;
    static final TypeAdapter<FeeType> FEE_TYPE_ENUM_ADAPTER;
    static final TypeAdapter<MinimumOrderRange> MINIMUM_ORDER_RANGE_PARCELABLE_ADAPTER;

    private PaperParcelDeliveryInfo() {
    }

    static {
        BIG_DECIMAL_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();
        // The enum adapter, FeeRange adapter and MinimumOrderRange adapter rely on the nested
        // types' own enum class and CREATORs, so a change in how those types parcel themselves
        // carries through here.
        FEE_TYPE_ENUM_ADAPTER = new EnumAdapter<>(FeeType.class);
        FEE_RANGE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(FeeRange.CREATOR);
        MINIMUM_ORDER_RANGE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(MinimumOrderRange.CREATOR);
        CREATOR = new Parcelable.Creator<DeliveryInfo>() {
            @Override // android.os.Parcelable.Creator
            public DeliveryInfo createFromParcel(Parcel parcel) {
                DeliveryInfo deliveryInfo = new DeliveryInfo();
                // deliversToUser is read as a nullable Boolean, unlike the 1/0 int flags in the
                // other models, so all three states survive: true, false and null.
                deliveryInfo.setDeliversToUser(Utils.readNullable(parcel, StaticAdapters.BOOLEAN_ADAPTER));
                deliveryInfo.setFeeAmount(Utils.readNullable(parcel, PaperParcelDeliveryInfo.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
                deliveryInfo.setFeeType(Utils.readNullable(parcel, PaperParcelDeliveryInfo.FEE_TYPE_ENUM_ADAPTER));
                deliveryInfo.setMinimumOrder(Utils.readNullable(parcel, PaperParcelDeliveryInfo.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
                // Both ranges are read straight through their adapters with no nullable wrapper,
                // mirroring the last two writes. Adding or dropping a wrapper on only one side
                // would shift every later read.
                deliveryInfo.setFeeRange(PaperParcelDeliveryInfo.FEE_RANGE_PARCELABLE_ADAPTER.readFromParcel(parcel));
                deliveryInfo.setMinimumOrderRange(PaperParcelDeliveryInfo.MINIMUM_ORDER_RANGE_PARCELABLE_ADAPTER.readFromParcel(parcel));
                return deliveryInfo;
            }

            @Override // android.os.Parcelable.Creator
            public DeliveryInfo[] newArray(int size) {
                return new DeliveryInfo[size];
            }
        };
    }

    static void writeToParcel(DeliveryInfo deliveryInfo, Parcel parcel, int i) {
        Utils.writeNullable(deliveryInfo.getDeliversToUser(), parcel, i, StaticAdapters.BOOLEAN_ADAPTER);
        Utils.writeNullable(deliveryInfo.getFeeAmount(), parcel, i, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(deliveryInfo.getFeeType(), parcel, i, FEE_TYPE_ENUM_ADAPTER);
        Utils.writeNullable(deliveryInfo.getMinimumOrder(), parcel, i, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        FEE_RANGE_PARCELABLE_ADAPTER.writeToParcel(deliveryInfo.getFeeRange(), parcel, i);
        MINIMUM_ORDER_RANGE_PARCELABLE_ADAPTER.writeToParcel(deliveryInfo.getMinimumOrderRange(), parcel, i);
    }
}
