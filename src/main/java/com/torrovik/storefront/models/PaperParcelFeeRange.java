/*
 * Converts a FeeRange to parcel data and back. writeToParcel writes max, min and type in that
 * order. CREATOR reads them back in the same order and applies them to a new FeeRange through its
 * setters. Both sides share the two static adapters, so any change to the field order has to be
 * made in both places.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelFeeRange {
  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER = new SerializableAdapter<BigDecimal>();

  static final TypeAdapter<FeeType> FEE_TYPE_ENUM_ADAPTER = new EnumAdapter<FeeType>(FeeType.class);

  static final Parcelable.Creator<FeeRange> CREATOR = new Parcelable.Creator<FeeRange>() {
    @Override
    public FeeRange createFromParcel(Parcel source) {
      // Each nullable read consumes the null marker and value that writeNullable produced, so a
      // null max on the writing side comes back as null here.
      BigDecimal max = Utils.<BigDecimal>readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      BigDecimal min = Utils.<BigDecimal>readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      com.torrovik.storefront.models.FeeType type = Utils.<com.torrovik.storefront.models.FeeType>readNullable(source, FEE_TYPE_ENUM_ADAPTER);
      FeeRange value0 = new FeeRange();
      value0.setMax(max);
      value0.setMin(min);
      value0.setType(type);
      return value0;
    }

    @Override
    public FeeRange[] newArray(int size) {
      return new FeeRange[size];
    }
  };

  private PaperParcelFeeRange() {
  }

  static void writeToParcel(FeeRange value, Parcel dest, int flags) {
    Utils.writeNullable(value.getMax(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getMin(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getType(), dest, flags, FEE_TYPE_ENUM_ADAPTER);
  }
}
