/*
 * Parcels a DeliveryInfo and rebuilds it through its seven-argument constructor. The four leading
 * scalar fields, a Boolean, two BigDecimal amounts and a FeeType, each go through writeNullable,
 * so nulls survive the round trip. The two nested ranges are handed to FeeRange.CREATOR and
 * MinimumOrderRange.CREATOR through parcelable adapters, and the uuid string comes last.
 * writeToParcel and createFromParcel must list the fields in the same order.
 */
package com.torrovik.remote.models.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelDeliveryInfo {

  /**
   * Used for both feeAmount and minimumOrder.
   */
  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<BigDecimal>();

  static final TypeAdapter<FeeType> FEE_TYPE_ENUM_ADAPTER =
      new EnumAdapter<FeeType>(FeeType.class);

  static final TypeAdapter<FeeRange> FEE_RANGE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FeeRange>(FeeRange.CREATOR);

  static final TypeAdapter<MinimumOrderRange> MINIMUM_ORDER_RANGE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<MinimumOrderRange>(MinimumOrderRange.CREATOR);

  @NonNull
  static final Parcelable.Creator<DeliveryInfo> CREATOR = new Parcelable.Creator<DeliveryInfo>() {
    @Override
    public DeliveryInfo createFromParcel(Parcel parcel) {
      // deliversToUser is a boxed Boolean read after a presence marker, so all three states, true,
      // false and null, come back as written.
      Boolean deliversToUser = Utils.readNullable(parcel, StaticAdapters.BOOLEAN_ADAPTER);
      BigDecimal feeAmount = Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      FeeType feeType = Utils.readNullable(parcel, FEE_TYPE_ENUM_ADAPTER);
      BigDecimal minimumOrder = Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      // The ranges are read through their adapters without a presence marker, mirroring the direct
      // writes in writeToParcel; each range marks its own nullable fields inside its layout.
      FeeRange feeRange = FEE_RANGE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      MinimumOrderRange minimumOrderRange = MINIMUM_ORDER_RANGE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      String uuid = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);



      DeliveryInfo value__ = new DeliveryInfo(deliversToUser, feeAmount, feeType, minimumOrder, feeRange, minimumOrderRange, uuid);
      return value__;
    }

    @Override
    public DeliveryInfo[] newArray(int size) {
      return new DeliveryInfo[size];
    }
  };

  private PaperParcelDeliveryInfo() {
  }

  static void writeToParcel(@NonNull DeliveryInfo value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getDeliversToUser(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getFeeAmount(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getFeeType(), dest, flags, FEE_TYPE_ENUM_ADAPTER);
    Utils.writeNullable(value.getMinimumOrder(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    FEE_RANGE_PARCELABLE_ADAPTER.writeToParcel(value.getFeeRange(), dest, flags);
    MINIMUM_ORDER_RANGE_PARCELABLE_ADAPTER.writeToParcel(value.getMinimumOrderRange(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUuid(), dest, flags);
  }
}
