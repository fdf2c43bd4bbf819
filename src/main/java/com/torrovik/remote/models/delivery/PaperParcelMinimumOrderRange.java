/*
 * Parcels a MinimumOrderRange as two nullable BigDecimal bounds, max then min, and rebuilds it
 * through its constructor.
 */
package com.torrovik.remote.models.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelMinimumOrderRange {

  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<BigDecimal>();

  @NonNull
  static final Parcelable.Creator<MinimumOrderRange> CREATOR = new Parcelable.Creator<MinimumOrderRange>() {
    @Override
    public MinimumOrderRange createFromParcel(Parcel parcel) {
      // Each bound reads its presence marker first, so a range with only min set comes back with
      // max null and min intact.
      BigDecimal max = Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      BigDecimal min = Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);


      MinimumOrderRange value__ = new MinimumOrderRange(max, min);
      return value__;
    }

    @Override
    public MinimumOrderRange[] newArray(int size) {
      return new MinimumOrderRange[size];
    }
  };

  private PaperParcelMinimumOrderRange() {
  }

  static void writeToParcel(@NonNull MinimumOrderRange value, @NonNull Parcel dest, int flags) {
    // Max must stay first here to match the read order; both bounds use the same serializable
    // adapter, so their types give no protection against a swap.
    Utils.writeNullable(value.getMax(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getMin(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
  }
}
