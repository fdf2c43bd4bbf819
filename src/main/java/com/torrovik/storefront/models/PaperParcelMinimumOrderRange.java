/*
 * Parcels a MinimumOrderRange as two nullable BigDecimal values, max then min. It restores them in
 * that same order through the setters of a new instance.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelMinimumOrderRange {
  /**
   * BigDecimal goes through Java serialization rather than a dedicated Parcel method. This one
   * adapter instance serves both bounds on read and on write.
   */
  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER = new SerializableAdapter<BigDecimal>();

  static final Parcelable.Creator<MinimumOrderRange> CREATOR = new Parcelable.Creator<MinimumOrderRange>() {
    @Override
    public MinimumOrderRange createFromParcel(Parcel source) {
      BigDecimal max = Utils.<BigDecimal>readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      BigDecimal min = Utils.<BigDecimal>readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      MinimumOrderRange value0 = new MinimumOrderRange();
      value0.setMax(max);
      value0.setMin(min);
      return value0;
    }

    @Override
    public MinimumOrderRange[] newArray(int size) {
      return new MinimumOrderRange[size];
    }
  };

  private PaperParcelMinimumOrderRange() {
  }

  static void writeToParcel(MinimumOrderRange value, Parcel dest, int flags) {
    // The parcel stores no field names. Swapping these two writes without swapping the reads would
    // make min and max trade places on the other side.
    Utils.writeNullable(value.getMax(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getMin(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
  }
}
