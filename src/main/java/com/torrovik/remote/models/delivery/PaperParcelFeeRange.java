/*
 * Parcels a FeeRange as a nullable max, a nullable min and a nullable FeeType, which are read back
 * in that order into its constructor.
 */
package com.torrovik.remote.models.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelFeeRange {

  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<BigDecimal>();

  /**
   * FeeType values go through the enum adapter; this is a separate instance from the one in
   * PaperParcelDeliveryInfo.
   */
  static final TypeAdapter<FeeType> FEE_TYPE_ENUM_ADAPTER =
      new EnumAdapter<FeeType>(FeeType.class);

  @NonNull
  static final Parcelable.Creator<FeeRange> CREATOR = new Parcelable.Creator<FeeRange>() {
    @Override
    public FeeRange createFromParcel(Parcel parcel) {
      // Max is written before min, so the reads follow that order; swapping them would turn a
      // range with min 2 and max 5 into min 5 and max 2, with no error raised.
      BigDecimal max = Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      BigDecimal min = Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      FeeType type = Utils.readNullable(parcel, FEE_TYPE_ENUM_ADAPTER);



      FeeRange value__ = new FeeRange(max, min, type);
      return value__;
    }

    @Override
    public FeeRange[] newArray(int size) {
      return new FeeRange[size];
    }
  };

  private PaperParcelFeeRange() {
  }

  static void writeToParcel(@NonNull FeeRange value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getMax(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getMin(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getType(), dest, flags, FEE_TYPE_ENUM_ADAPTER);
  }
}
