/*
 * Parcels a PromoCode made of three boolean flags, three optional BigDecimal amounts and a string
 * tag. writeToParcel and CREATOR must walk them in the same order: active, firstTimeOnly,
 * minimumOrder, flatAmount, percentAmount, singleUse, tag.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPromoCode {

  /**
   * Shared by all three amount fields; it carries each BigDecimal through Java serialization.
   */
  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER
      = new SerializableAdapter<BigDecimal>();

  static final Parcelable.Creator<PromoCode> CREATOR = new Parcelable.Creator<PromoCode>() {
    @Override
    public PromoCode createFromParcel(Parcel in) {
      // Each flag is an int in the parcel. Only 1 reads back as true, matching the 1 or 0 written
      // by writeToParcel.
      boolean active = in.readInt() == 1;
      boolean firstTimeOnly = in.readInt() == 1;
      // Each of the three amounts has its own nullable wrapper. A code with only percentAmount set
      // therefore round-trips with minimumOrder and flatAmount still null.
      BigDecimal minimumOrder = Utils.readNullable(in, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      BigDecimal flatAmount = Utils.readNullable(in, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      BigDecimal percentAmount = Utils.readNullable(in, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      // singleUse is read after the amounts rather than with the other flags, because that is
      // where writeToParcel writes it.
      boolean singleUse = in.readInt() == 1;
      String tag = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      PromoCode target = new PromoCode();
      target.setActive(active);
      target.setFirstTimeOnly(firstTimeOnly);
      target.setMinimumOrder(minimumOrder);
      target.setFlatAmount(flatAmount);
      target.setPercentAmount(percentAmount);
      target.setSingleUse(singleUse);
      target.setTag(tag);
      return target;
    }

    @Override
    public PromoCode[] newArray(int size) {
      return new PromoCode[size];
    }
  };

  static void writeToParcel(PromoCode target, Parcel dest, int flags) {
    dest.writeInt(target.isActive() ? 1 : 0);
    dest.writeInt(target.isFirstTimeOnly() ? 1 : 0);
    Utils.writeNullable(target.getMinimumOrder(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(target.getFlatAmount(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(target.getPercentAmount(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    dest.writeInt(target.isSingleUse() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTag(), dest, flags);
  }

  private PaperParcelPromoCode() {
  }
}
