/*
 * Converts a PromoCode to and from an Android Parcel. writeToParcel stores seven values: three
 * booleans as 1/0 ints, three nullable BigDecimal amounts through Java serialization, and the tag
 * string. createFromParcel reads them in the same order and passes them to PromoCode's
 * constructor. If the read order drifts from the write order, every later value lands in the wrong
 * field.
 */
package com.torrovik.remote.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPromoCode {

  private PaperParcelPromoCode() {
  }

  /**
   * BigDecimal does not implement Parcelable, so the three money fields go through
   * SerializableAdapter. One shared instance serves both reading and writing.
   */
  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER
      = new SerializableAdapter<BigDecimal>();

  @NonNull
  static final Parcelable.Creator<PromoCode> CREATOR
      = new Parcelable.Creator<PromoCode>() {

    @Override
    public PromoCode createFromParcel(Parcel source) {
      boolean isActive = source.readInt() == 1;
      boolean isFirstTimeOnly = source.readInt() == 1;
      // A minimum order, flat amount or percent amount that was absent when written comes back as
      // null, not as zero.
      BigDecimal minimumOrder = Utils.readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      BigDecimal flatAmount = Utils.readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      BigDecimal percentAmount = Utils.readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      boolean isSingleUse = source.readInt() == 1;
      String tag = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // isSetFromLink is not in this parcel layout, so it takes PromoCode's default, false.
      PromoCode target = new PromoCode(isActive, isFirstTimeOnly, minimumOrder, flatAmount,
          percentAmount, isSingleUse, tag, false);
      return target;
    }

    @Override
    public PromoCode[] newArray(int i) {
      return new PromoCode[i];
    }
  };

  static void writeToParcel(@NonNull PromoCode target, @NonNull Parcel dest, int flags) {
    // Each boolean is written as 1 or 0, and the read side turns only 1 back into true.
    dest.writeInt(target.isActive() ? 1 : 0);
    dest.writeInt(target.isFirstTimeOnly() ? 1 : 0);
    Utils.writeNullable(target.getMinimumOrder(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(target.getFlatAmount(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(target.getPercentAmount(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    dest.writeInt(target.isSingleUse() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTag(), dest, flags);
  }
}
